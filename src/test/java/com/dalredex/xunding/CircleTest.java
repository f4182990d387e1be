/*
 * Exercises writing and browsing posts through PublicOneActivityTemp, QuanziHomeActivity and
 * QuanziActivity, checking what the screens show and what the backend's post list holds. publish
 * fills in and submits the publish screen, and can answer its camera request with a real PNG file.
 * It does not wait for the server, so each test then waits for the screen to finish or for posts()
 * to change. rows and rowText read a list's own adapter without the XListView header and footer,
 * and CircleTaskTest uses them too. Default.cityName is static and sets the city a post gets and
 * the city the first list shows.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.BackendServer;
import standin.CircleEndpoints;

public class CircleTest extends AppTestBase {

    private BackendServer.User signIn(String phone, String name) {
        // The same token is stored on the backend user and in the app's saved preferences, so the
        // app's requests are matched to this user; the uid is saved as well.
        BackendServer.User user = backend.addUser(phone, "secret", name);
        user.token = "token" + phone;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserUid(user.uid);
        return user;
    }

    private static List<CircleEndpoints.Post> posts() {
        // This reads the backend's own list, so assertions see what the server stored rather than
        // what a screen shows.
        return CircleEndpoints.of(backend).posts();
    }

    /** Writes a post on the publish screen, with a photo taken by the camera when photo is set. */
    private static PublicOneActivityTemp publish(String text, boolean photo) throws Exception {
        // setup returns as soon as the screen is ready, before anything has been typed or sent.
        PublicOneActivityTemp p = Robolectric.buildActivity(PublicOneActivityTemp.class).setup().get();
        if (photo) {
            p.findViewById(R.id.select_potho).performClick();
            // Choosing a photo must start an image-capture intent for a result; the test answers
            // it in place of a camera.
            Intent camera = shadowOf(p).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The picture is written where the app looks for it: the file named by the last
            // segment of the EXTRA_OUTPUT URI, inside the app's external Pictures folder. This
            // depends on that URI ending in the file name.
            File file = new File(p.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
            try (FileOutputStream f = new FileOutputStream(file)) {
                // A 64×64 PNG is enough, because the upload check below needs only a stored image
                // longer than zero bytes.
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, f);
            }
            // RESULT_OK with no data tells the screen the photo is in the file it named.
            shadowOf(p).receiveResult(camera, Activity.RESULT_OK, null);
        }
        ((EditText) p.findViewById(R.id.et_content)).setText(text);
        // The publish click returns before the server replies; callers wait on isFinishing or on
        // posts().
        p.findViewById(R.id.tv_public).performClick();
        return p;
    }

    /** The list's own rows (without the refresh header and the load-more footer). */
    static ListAdapter rows(XListView xlv) {
        // The cast holds because XListView wraps its adapter to add a header and a footer.
        // getWrappedAdapter gives the app's own adapter, whose index 0 is the first real row.
        return ((HeaderViewListAdapter) xlv.getAdapter()).getWrappedAdapter();
    }

    static String rowText(XListView xlv, int row, int id) {
        // getView with a null convertView builds a new row, so this reads the adapter's data, not
        // whatever is on screen.
        return ((TextView) rows(xlv).getView(row, null, xlv).findViewById(id)).getText().toString();
    }

    @Test
    public void browseNearbyPopularNationwideAndPostFromTheCircleHome() throws Exception {
        BackendServer.User user = signIn("13900001201", "圈友甲");
        // The city is set before the publish screen opens, and the post is expected to carry it.
        Default.cityName = "杭州";
        QuanziHomeActivity home = Robolectric.buildActivity(QuanziHomeActivity.class).setup().get();
        home.findViewById(R.id.fabu).performClick();
        assertEquals(PublicOneActivityTemp.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // New posts are added at the end of the backend list, so before is the index the next post
        // will take.
        int before = posts().size();
        PublicOneActivityTemp p = publish("西湖边散步", true);
        // The publish screen closes itself once the post succeeds, and the success toast follows.
        waitFor(p::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        CircleEndpoints.Post post = posts().get(before);
        assertEquals("西湖边散步", post.title);
        assertEquals(user.uid, post.uid);
        assertEquals("杭州", post.city);
        assertEquals(1, post.imgs.size());
        // The post's image entry is a key into backend.uploads, and the bytes stored under it must
        // not be empty.
        assertTrue(backend.uploads.get(post.imgs.get(0)).length > 0);

        Default.cityName = "宁波";
        publish("宁波的海", false);
        // publish does not wait for the reply, so the second post is awaited by count.
        waitFor(() -> posts().size() == before + 2);

        // 附近：只有同城的；全国：新的在前
        Default.cityName = "杭州";
        // A new home screen is built once the city is back to 杭州, so its first list loads for that
        // city.
        home = Robolectric.buildActivity(QuanziHomeActivity.class).setup().get();
        XListView near = home.findViewById(R.id.xlv);
        waitFor(() -> rows(near).getCount() > 0);
        assertEquals("西湖边散步", rowText(near, 0, R.id.content));
        assertEquals("圈友甲", rowText(near, 0, R.id.username));
        // Every row in this first list must come from the current city.
        for (int i = 0; i < rows(near).getCount(); i++) {
            assertEquals("杭州", rowText(near, i, R.id.city));
        }
        home.findViewById(R.id.quanguo).performClick();
        // Idling lets the tab switch finish before the list is looked up again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        XListView all = home.findViewById(R.id.xlv);
        waitFor(() -> rows(all).getCount() > 1);
        // 宁波的海 was posted last, and it comes first in the quanguo list.
        assertEquals("宁波的海", rowText(all, 0, R.id.content));
        home.findViewById(R.id.renqi).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        XListView popular = home.findViewById(R.id.xlv);
        waitFor(() -> rows(popular).getCount() > 1);
    }

    @Test
    public void emptyPostIsRefusedAndNothingIsSent() throws Exception {
        signIn("13900001202", "圈友乙");
        int before = posts().size();
        // Text made only of spaces counts as empty; the screen shows a toast and stays open.
        PublicOneActivityTemp p = publish("   ", false);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!p.isFinishing());
        // The pause gives any request sent in error time to reach the backend before the count is
        // compared.
        Thread.sleep(200);
        assertEquals(before, posts().size());
    }

    @Test
    public void nationwideListPagesOnAndRefreshStartsOver() throws Exception {
        BackendServer.User user = signIn("13900001203", "圈友丙");
        // Fourteen posts, 第0条 to 第13条, fill one page of 10 and spill onto a second.
        for (int i = 0; i < 14; i++) {
            publish("第" + i + "条", false);
        }
        waitFor(() -> posts().stream().filter(x -> x.uid.equals(user.uid)).count() == 14);
        QuanziHomeActivity home = Robolectric.buildActivity(QuanziHomeActivity.class).setup().get();
        home.findViewById(R.id.quanguo).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        XListView all = home.findViewById(R.id.xlv);
        ListAdapter adapter = rows(all);
        // The adapter object is kept, and its count is read again after each load.
        waitFor(() -> adapter.getCount() == 10);
        // The fragment in fl_quanzi is the list's listener, so loading and refreshing are called
        // on it directly instead of by scrolling.
        XListView.IXListViewListener list = (XListView.IXListViewListener) home.getFragmentManager().findFragmentById(R.id.fl_quanzi);
        list.onLoadMore();
        waitFor(() -> adapter.getCount() > 10);
        // Newest first, page one holds 第13条 down to 第4条, so row index 10 is 第3条.
        assertEquals("第3条", ((TextView) adapter.getView(10, null, all).findViewById(R.id.content)).getText().toString());
        // A refresh starts again from page one, so the count drops back to 10, and the next load
        // gives the same 第3条 at index 10.
        list.onRefresh();
        waitFor(() -> adapter.getCount() == 10);
        list.onLoadMore();
        waitFor(() -> adapter.getCount() > 10);
        assertEquals("第3条", ((TextView) adapter.getView(10, null, all).findViewById(R.id.content)).getText().toString());

        // 换到人气再换回来：列表重新从第一页开始
        home.findViewById(R.id.renqi).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.quanguo).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        XListView again = home.findViewById(R.id.xlv);
        waitFor(() -> rows(again).getCount() == 10);
        // list is the fragment found before the tab switches; the growth of again shows it still
        // drives the list on screen.
        list.onLoadMore();
        waitFor(() -> rows(again).getCount() > 10);
        assertEquals("第3条", ((TextView) rows(again).getView(10, null, again).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aPostsDetailTakesCommentsAndItsOwnerDeletesIt() throws Exception {
        BackendServer.User owner = signIn("13900001204", "圈主");
        Default.cityName = "苏州";
        PublicOneActivityTemp p = publish("园林一日游", true);
        waitFor(p::isFinishing);
        // A second user signs in, so the detail screen below shows this post as someone else's and
        // hides delete.
        signIn("13900001205", "路人");
        QuanziHomeActivity home = Robolectric.buildActivity(QuanziHomeActivity.class).setup().get();
        XListView near = home.findViewById(R.id.xlv);
        waitFor(() -> rows(near).getCount() > 0 && "园林一日游".equals(rowText(near, 0, R.id.content)));
        // Position 1 is the first post, because the header takes position 0.
        near.performItemClick(null, 1, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        // The recorded intent is turned into a real detail screen. The same intent is used again
        // below for the owner.
        QuanziActivity d = Robolectric.buildActivity(QuanziActivity.class, open).setup().get();
        XListView comments = d.findViewById(R.id.xlv);
        assertEquals("园林一日游", ((TextView) d.findViewById(R.id.content)).getText().toString());
        // Delete is hidden for a user who is not the post's owner.
        assertEquals(android.view.View.GONE, d.findViewById(R.id.delete).getVisibility());

        d.findViewById(R.id.send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_send)).setText("真美");
        d.findViewById(R.id.send).performClick();
        waitFor(() -> rows(comments).getCount() == 1);
        assertEquals("路人", rowText(comments, 0, R.id.username));
        assertEquals("真美", rowText(comments, 0, R.id.content));
        // Once the comment is sent, the input box is cleared.
        assertEquals("", ((EditText) d.findViewById(R.id.et_send)).getText().toString());

        // 图片全屏
        android.widget.ListView images = d.findViewById(R.id.lv_images);
        // Tapping the single image in lv_images opens it in PhotoViewActivity.
        images.getAdapter().getView(0, null, images).findViewById(R.id.img_avatar).performClick();
        assertEquals(PhotoViewActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        // Saving the owner's token and uid and building a second detail screen from the same
        // intent shows the post as the owner sees it, with delete available.
        SharePrefrenceUtil.setUserToken(owner.token);
        SharePrefrenceUtil.setUserUid(owner.uid);
        QuanziActivity mine = Robolectric.buildActivity(QuanziActivity.class, open).setup().get();
        // The test waits for the comment made above before tapping delete, so the screen has
        // finished loading first.
        waitFor(() -> rows((XListView) mine.findViewById(R.id.xlv)).getCount() == 1);
        mine.findViewById(R.id.delete).performClick();
        waitFor(mine::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(posts().stream().noneMatch(x -> x.title.equals("园林一日游")));
    }
}
