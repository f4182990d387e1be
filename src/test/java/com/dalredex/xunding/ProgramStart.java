/*
 * Runs the app from the splash screen through the guide pages, login and each main tab, and draws
 * every screen it reaches into a numbered PNG. Robolectric does not launch started activities
 * itself. Each hop therefore takes the intent the current screen fired and builds that activity by
 * hand through next. Native graphics mode makes drawing the decor view produce real pixels.
 */
package com.dalredex.xunding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.dalredex.xunding.presenter.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (mvn test -Pstart): the launcher activity with the stand-in servers up, walked
 * as a user would, with a PNG of each screen reached in target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart extends AppTestBase {
    /**
     * Count of screenshots saved so far. It becomes the two-digit file prefix, so the PNGs sort in
     * the order they were taken.
     */
    private int shot;

    @Test
    public void walk() throws Exception {
        // Login below uses this phone and password, so the account must exist on the backend
        // before the button is pressed.
        backend.addUser("13800000000", "123456", "寻鼎用户");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(screen, "splash");
        // Moves the main looper's clock on by three seconds so the splash screen's delayed hop
        // runs. The next call needs that intent to have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen = next(screen);
        ViewPager pager = screen.findViewById(R.id.vp_activity_guide);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            save(screen, "guide-" + (page + 1));
        }
        // Tapping the last pager child leaves the guide. The screen built from that intent starts
        // another one at once, hence the double next.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        screen = next(next(screen));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("123456");
        save(screen, "login");
        screen.findViewById(R.id.btn_login).performClick();
        Activity login = screen;
        // Login is a network round trip. The test polls until the login screen finishes, and only
        // then reads what it started.
        waitFor(login::isFinishing);
        screen = next(next(login));
        save(screen, "main-home");
        // Each bottom tab is clicked in turn on the same main activity. The tab's resource entry
        // name goes into the file name, for example main-tvMy.
        for (int tab : new int[]{R.id.tvMoney, R.id.tvConversation, R.id.tvMy}) {
            screen.findViewById(tab).performClick();
            save(screen, "main-" + screen.getResources().getResourceEntryName(tab));
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each intent is followed only once.
     * Building with setup runs create, start and resume, and the printed class name logs the path
     * taken.
     */
    private Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("screen: " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void save(Activity activity, String name) throws Exception {
        // Running pending main-looper work first lets layout and posted updates settle before the
        // screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the view must already have been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shot is incremented before formatting, so the first file is 01-splash.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
