/*
 * Drives the browse-task screens end to end against the backend server. A helper posts a new task
 * through the app's HTTP client as a given owner. The tests then sign in as other users and open
 * the browse list, the detail screen, the full-screen photo viewer and the list of users who did
 * the task. The signed-in user is shared state held in the app's preferences, so each signIn call
 * switches who the screens act as. The order of sign-ins in a test therefore decides who is owner
 * and who is doer, and balances are read back from the backend's points ledger to check what each
 * claim paid.
 */
package com.dalredex.xunding;

import static com.dalredex.xunding.TaskPublicTest.signIn;
import static com.dalredex.xunding.TaskPublicTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dalredex.xunding.utils.HttpUrl;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.BackendServer;
import standin.CrowdfundingEndpoints;
import standin.TaskEndpoints;

public class TaskDetailTest extends AppTestBase {

    /** A browse task of `num` views with `photos` photos, published by the signed-in user. */
    private static TaskEndpoints.Task publish(BackendServer.User owner, int num, int photos) throws Exception {
        // Builds the same multipart form the publish screen would send: action taskinfo, task type
        // 1 (the type the browse list shows), the owner's token and the pay password 123456 that
        // signIn gives every user.
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "taskinfo");
        params.addBodyParameter("token", owner.token);
        params.addBodyParameter("task_type", "1");
        params.addBodyParameter("task_title", "新店开张");
        params.addBodyParameter("task_content", "全场八折");
        params.addBodyParameter("task_num", String.valueOf(num));
        params.addBodyParameter("phone", "057188880000");
        params.addBodyParameter("pay_password", "123456");
        // Each photo is a fresh 40×30 PNG in the temp directory named task0.png, task1.png and so
        // on, overwriting any earlier file of that name; the 40 px width is what the photo viewer
        // test checks later.
        for (int i = 0; i < photos; i++) {
            File f = new File(System.getProperty("java.io.tmpdir"), "task" + i + ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
            params.addBodyParameter("task_img" + i, f);
        }
        // The send is asynchronous and done flips only in onSuccess, so waitFor(done::get) holds
        // the test until the server has answered and the task can be looked up.
        AtomicBoolean done = new AtomicBoolean();
        new HttpUtils().send(HttpRequest.HttpMethod.POST, HttpUrl.COMMON, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                done.set(true);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
        waitFor(done::get);
        // The owner's last task in the backend's list is the one just posted.
        return TaskPublicTest.last(owner);
    }

    @Test
    public void theBrowseListShowsOnlyBrowseTasksAndOpensTheirDetail() throws Exception {
        // The owner needs points to pay for 2 views at 0.5 each; the second sign-in then makes a
        // different user the one viewing the list.
        BackendServer.User owner = signIn("13900001407", "100");
        TaskEndpoints.Task t = publish(owner, 2, 0);
        signIn("13900001408", "0");
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its list view can be found on the next
        // line.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new com.dalredex.xunding.Fragment.BrowseFragment()).commitNow();
        XListView xlv = host.findViewById(R.id.teace_xv);
        // Rows arrive from a network load, so the test waits for at least one before checking that
        // every row is of type 1.
        waitFor(() -> CircleTest.rows(xlv).getCount() > 0);
        for (int i = 0; i < CircleTest.rows(xlv).getCount(); i++) {
            assertEquals("1", ((com.dalredex.xunding.bean.BrowseBean) CircleTest.rows(xlv).getItem(i)).getTask_type());
        }
        assertEquals("新店开张", CircleTest.rowText(xlv, 0, R.id.title));
        // 0 of 2 done, matching num = 2 with no claims yet.
        assertEquals("已完成0/2", CircleTest.rowText(xlv, 0, R.id.state));
        // Position 1 is clicked while adapter row 0 is the one checked above; the test expects
        // that click to open the task just published.
        xlv.performItemClick(null, 1, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(t.id, detail.getStringExtra("id"));
    }

    /**
     * Starts the detail screen with the task id as the id extra and waits until the title has
     * loaded, so callers see filled fields.
     */
    private static BrowseDetailsActivity open(TaskEndpoints.Task t) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseDetailsActivity.class);
        intent.putExtra("id", t.id);
        BrowseDetailsActivity d = Robolectric.buildActivity(BrowseDetailsActivity.class, intent).setup().get();
        waitFor(() -> "新店开张".equals(text(d, R.id.tv_title)));
        return d;
    }

    @Test
    public void seeABrowseTasksDetailDoItAndSeeWhoDid() throws Exception {
        BackendServer.User owner = signIn("13900001401", "100");
        // 3 views and 2 photos, so the counter starts at 0/3.
        TaskEndpoints.Task t = publish(owner, 3, 2);
        BackendServer.User doer = signIn("13900001402", "0");
        BrowseDetailsActivity d = open(t);
        assertEquals("全场八折", text(d, R.id.tv_content));
        // The display name comes from signIn: 任务用户 plus phone.substring(9), which for the owner's
        // number is 01.
        assertEquals("任务用户01", text(d, R.id.username));
        assertEquals("057188880000", text(d, R.id.tv_tel));
        assertEquals("每次浏览奖励0.5积分", text(d, R.id.money));
        assertEquals("已浏览0/3次", text(d, R.id.tv_num));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll1).getVisibility());

        // One claim raises the counter to 1/3 and credits 0.5; BigDecimal.equals is
        // scale-sensitive, so the ledger must report 0.5 and not 0.50.
        d.findViewById(R.id.buy).performClick();
        waitFor(() -> "已浏览1/3次".equals(text(d, R.id.tv_num)));
        assertEquals("领取成功，获得0.5积分", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("0.5"), CrowdfundingEndpoints.of(backend).balance(doer.uid));
        // A second claim by the same user is refused with a toast and the balance stays at 0.5.
        d.findViewById(R.id.buy).performClick();
        waitFor(() -> "您已经领取过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("0.5"), CrowdfundingEndpoints.of(backend).balance(doer.uid));

        // btnLook starts the list of users who did the task, and the intent it started is replayed
        // into a real TaskLookUser so that list loads.
        d.findViewById(R.id.btnLook).performClick();
        Intent look = shadowOf(d).getNextStartedActivity();
        TaskLookUser users = Robolectric.buildActivity(TaskLookUser.class, look).setup().get();
        XListView xlv = users.findViewById(R.id.xlv);
        waitFor(() -> CircleTest.rows(xlv).getCount() == 1);
        // The only row is the doer, whose number ends in 02, with the 0.5 reward.
        assertEquals("任务用户02", CircleTest.rowText(xlv, 0, R.id.username));
        assertEquals("+0.5积分", CircleTest.rowText(xlv, 0, R.id.money));
    }

    @Test
    public void aTaskPhotoOpensFullScreenAtThatPhoto() throws Exception {
        BackendServer.User owner = signIn("13900001403", "100");
        // Three photos, so the viewer's pager should hold 3 pages.
        TaskEndpoints.Task t = publish(owner, 1, 3);
        BrowseDetailsActivity d = open(t);
        // The viewer is expected to open at index 1 from this tile, the second photo.
        d.findViewById(R.id.image32).performClick();
        Intent full = shadowOf(d).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), full.getComponent().getClassName());
        PhotoViewActivity p = Robolectric.buildActivity(PhotoViewActivity.class, full).setup().get();
        ViewPager pager = p.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Pages get their image after a decode, so the test waits until page 1 is an ImageView
        // with a drawable.
        waitFor(() -> {
            View page = pager.getChildAt(1);
            return page instanceof ImageView && ((ImageView) page).getDrawable() != null;
        });
        // 40 is the BufferedImage width set in publish, so the shown image is the uploaded file.
        assertEquals(40, ((ImageView) pager.getChildAt(1)).getDrawable().getIntrinsicWidth());
        p.findViewById(R.id.close).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void ownTasksAndTasksDoneByAllCannotBeDone() throws Exception {
        BackendServer.User owner = signIn("13900001404", "100");
        // num = 1 leaves room for a single claim.
        TaskEndpoints.Task t = publish(owner, 1, 0);
        BrowseDetailsActivity d = open(t);
        assertEquals(View.GONE, d.findViewById(R.id.ll1).getVisibility());
        d.findViewById(R.id.buy).performClick();
        waitFor(() -> "不能领取自己发布的任务".equals(ShadowToast.getTextOfLatestToast()));

        // A second user takes the only claim.
        signIn("13900001405", "0");
        open(t).findViewById(R.id.buy).performClick();
        waitFor(() -> "领取成功，获得0.5积分".equals(ShadowToast.getTextOfLatestToast()));
        // A third user then sees 1/1 and is refused because the task is used up.
        BackendServer.User late = signIn("13900001406", "0");
        BrowseDetailsActivity again = open(t);
        assertEquals("已浏览1/1次", text(again, R.id.tv_num));
        again.findViewById(R.id.buy).performClick();
        waitFor(() -> "任务已被领完".equals(ShadowToast.getTextOfLatestToast()));
        // compareTo ignores scale, so a zero balance passes whether the ledger holds 0 or 0.00.
        assertEquals(BigDecimal.ZERO.compareTo(CrowdfundingEndpoints.of(backend).balance(late.uid)), 0);
    }
}
