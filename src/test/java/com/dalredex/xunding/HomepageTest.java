/*
 * Checks one user's profile screen from start to finish. Two users sign in in turn and post
 * through the same HTTP publish request the app makes, and the second user also gets a shop
 * record. HomepageActivity is then launched for that second user. The test waits for the post
 * list, which loads asynchronously, and checks the post order, photo visibility and the
 * photo-detail launch. It then switches to the promotion panel and the shop panel in turn. post
 * reads the token that signIn saved last, so each post belongs to whichever user signed in most
 * recently.
 */
package com.dalredex.xunding;

import static com.dalredex.xunding.TaskPublicTest.signIn;
import static com.dalredex.xunding.TaskPublicTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalredex.xunding.activity.ShowPhotoDetailActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.view.XListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.BackendServer;
import standin.CircleEndpoints;

public class HomepageTest extends AppTestBase {

    /** A post by the signed-in user, sent the way the publish screen sends it. */
    private static void post(String text, File photo) throws Exception {
        RequestParams params = new RequestParams();
        // The token is read at call time, not captured earlier. The first post in the test
        // therefore belongs to the other user, and that post must not appear on the opened
        // homepage.
        params.addBodyParameter("token", com.dalredex.xunding.utils.SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("content", text);
        params.addBodyParameter("city", "杭州");
        // A null photo sends no photo0 part at all, which is how the text-only posts are made.
        if (photo != null) {
            params.addBodyParameter("photo0", photo);
        }
        // The callback runs off the test thread, so an AtomicBoolean carries the completion flag
        // back. It also satisfies the lambda's effectively-final rule. onFailure leaves it false.
        AtomicBoolean done = new AtomicBoolean();
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziPublic, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                done.set(true);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
        waitFor(done::get);
    }

    private static HomepageActivity open(BackendServer.User user) {
        // HomepageActivity takes the profile to show from these four extras, not from the saved
        // session. setup() runs the activity through create, start and resume before it is
        // returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomepageActivity.class);
        intent.putExtra("uid", user.uid);
        intent.putExtra("user_name", user.username);
        intent.putExtra("user_phone", user.phone);
        intent.putExtra("user_head", user.user_head);
        return Robolectric.buildActivity(HomepageActivity.class, intent).setup().get();
    }

    @Test
    public void aUsersHomepageShowsTheirPostsPromotionAndShop() throws Exception {
        signIn("13900001601", "0");
        post("别人的说说", null);
        BackendServer.User user = signIn("13900001602", "0");
        // ImageIO is available because Robolectric runs on the desktop JVM. That lets the test
        // write a real 20 by 20 PNG file to the temp directory and upload it as photo0.
        File photo = new File(System.getProperty("java.io.tmpdir"), "home.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(20, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        post("第一条", photo);
        post("第二条", null);
        CircleEndpoints.of(backend).setShop(user.uid, "老王水果店", "西湖路1号", "营业中", "057112345678", "/upload/none.png");

        HomepageActivity home = open(user);
        assertEquals("任务用户02", text(home, R.id.username));
        XListView xlv = home.findViewById(R.id.xlv);
        // The list must hold exactly two rows, because the other user's post is left out. Rows
        // come newest first, so row 0 is the second, text-only post and row 1 is the first post,
        // which carries the photo.
        waitFor(() -> CircleTest.rows(xlv).getCount() == 2);
        assertEquals("第二条", CircleTest.rowText(xlv, 0, R.id.tv_shuoshuo));
        View first = CircleTest.rows(xlv).getView(1, null, xlv);
        assertEquals(View.GONE, CircleTest.rows(xlv).getView(0, null, xlv).findViewById(R.id.iv_image).getVisibility());
        first.findViewById(R.id.iv_image).performClick();
        Intent photoIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowPhotoDetailActivity.class.getName(), photoIntent.getComponent().getClassName());
        // The photo detail screen must receive the stored path of the first post's first image.
        // The test looks that path up in the backend by the post title instead of hard-coding the
        // upload name.
        assertEquals(CircleEndpoints.of(backend).posts().stream().filter(p -> p.title.equals("第一条")).findFirst().get().imgs.get(0),
                photoIntent.getStringExtra("path"));

        home.findViewById(R.id.rl_tuiguang).performClick();
        // Idling the main looper runs the work the tab click queued, before the panel's views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.findViewById(R.id.xlv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_tuiguang).getVisibility());

        home.findViewById(R.id.rl_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View shop = home.findViewById(R.id.fl);
        // The shop panel fills in from a request, so the title is polled first. The other fields
        // are asserted once the title has arrived.
        waitFor(() -> "老王水果店".equals(((TextView) shop.findViewById(R.id.title)).getText().toString()));
        assertEquals("西湖路1号", ((TextView) shop.findViewById(R.id.address)).getText().toString());
        assertEquals("营业中", ((TextView) shop.findViewById(R.id.why)).getText().toString());
        assertEquals("057112345678", ((TextView) shop.findViewById(R.id.tel)).getText().toString());
    }
}
