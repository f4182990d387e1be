/*
 * Handles the response to the taskdetail request that onStart sends. On a success code it fills
 * the header, the task text, the phone number, the account to follow and the follow counter,
 * stores the image list in the activity, and lays out the image grid. Every field is reached
 * through the activity's static accessors; the tel and image_list values it stores are later read
 * by the dial branch and by the cell click listeners.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.NetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class FollowDetailsActivity$23 extends RequestCallBack<String> {
    final FollowDetailsActivity this$0;

    FollowDetailsActivity$23(FollowDetailsActivity followDetailsActivity) {
        this.this$0 = followDetailsActivity;
    }

    @Override  // com.lidroid.xutils.http.callback.RequestCallBack
    public void onFailure(HttpException httpException, String str) {
        // Any transport failure shows only the generic NetUtils.ERROR_MSG; the server's own
        // message is not available on this path.
        Toast.makeText(FollowDetailsActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override  // com.lidroid.xutils.http.callback.RequestCallBack
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // A code other than NetUtils.SUCCES_CODE stops processing: the server's msg is shown
            // and no view is changed. A missing code key throws JSONException, which the catch
            // below handles.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(FollowDetailsActivity.access$100(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // getString and getInt throw on a missing key. The fields are set in order, so a
            // missing key leaves the views before it filled and every view after it unchanged.
            JSONObject data = jo.getJSONObject("data");
            FollowDetailsActivity.access$300(this$0).setText(data.getString("user_name"));
            FollowDetailsActivity.access$400(this$0).setText(data.getString("time"));
            // The money value is inserted between fixed prefix and suffix text, for example money
            // 5 gives 每次关注奖励5积分.
            FollowDetailsActivity.access$500(this$0).setText("每次关注奖励" + data.getString("money") + "积分");
            FollowDetailsActivity.access$600(this$0).setText(data.getString("title"));
            FollowDetailsActivity.access$700(this$0).setText(data.getString("content"));
            FollowDetailsActivity.access$800(this$0).setText(data.getString("address"));
            // tel is stored so the activity's tv_tel click handler can dial it; that handler
            // ignores a null or empty value.
            FollowDetailsActivity.access$1002(this$0, data.getString("tel"));
            ((TextView) this$0.findViewById(R.id.tv_tel)).setText(data.getString("tel"));
            // 要关注的账号
            FollowDetailsActivity.access$1100(this$0).setText(data.optString("object"));
            // Shows progress as done over total, for example do_num 3 and num 10 give 已关注3/10次.
            FollowDetailsActivity.access$900(this$0).setText("已关注" + data.getInt("do_num") + "/" + data.getInt("num") + "次");
            // Avatar and image paths from the server are suffixes, joined to Config.ImageURL
            // before display.
            BitmapManager.getInstance(this$0).display(FollowDetailsActivity.access$1200(this$0), Config.ImageURL + data.getString("user_head"));
            ArrayList<String> images = new ArrayList<>();
            JSONArray imgs = data.getJSONArray("imgs");
            for (int i = 0; i < imgs.length(); i++) {
                images.add(imgs.getString(i));
            }
            // The list is stored before the grid is drawn so the cell listeners pass the same list
            // to the viewer.
            FollowDetailsActivity.access$202(this$0, images);
            // 1 到 6 张图各有一行：只显示张数对应的那一行，每张按屏宽平分
            View[] rows = {this$0.findViewById(R.id.ll1), FollowDetailsActivity.access$1500(this$0), FollowDetailsActivity.access$1800(this$0),
                    FollowDetailsActivity.access$2200(this$0), FollowDetailsActivity.access$2700(this$0), FollowDetailsActivity.access$3300(this$0)};
            ImageView[][] cells = {{FollowDetailsActivity.access$1300(this$0)},
                    {FollowDetailsActivity.access$1600(this$0), FollowDetailsActivity.access$1700(this$0)},
                    {FollowDetailsActivity.access$1900(this$0), FollowDetailsActivity.access$2000(this$0), FollowDetailsActivity.access$2100(this$0)},
                    {FollowDetailsActivity.access$2300(this$0), FollowDetailsActivity.access$2400(this$0), FollowDetailsActivity.access$2500(this$0), FollowDetailsActivity.access$2600(this$0)},
                    {FollowDetailsActivity.access$2800(this$0), FollowDetailsActivity.access$2900(this$0), FollowDetailsActivity.access$3000(this$0), FollowDetailsActivity.access$3100(this$0), FollowDetailsActivity.access$3200(this$0)},
                    {FollowDetailsActivity.access$3400(this$0), FollowDetailsActivity.access$3500(this$0), FollowDetailsActivity.access$3600(this$0), FollowDetailsActivity.access$3700(this$0), FollowDetailsActivity.access$3800(this$0), FollowDetailsActivity.access$3900(this$0)}};
            // The number of shown images is capped at six, the number of rows. For example 8
            // images give count 6, and an empty imgs array gives count 0.
            int count = Math.min(images.size(), rows.length);
            for (int i = 0; i < rows.length; i++) {
                // Only the row at index count-1 stays visible. With count 3 only ll3 is shown;
                // with count 0 the index is -1, so every row is hidden and the loop below does
                // nothing.
                rows[i].setVisibility(i == count - 1 ? View.VISIBLE : View.GONE);
            }
            for (int i = 0; i < count; i++) {
                // Row count-1 holds exactly count cells, so index i always stays inside it.
                ImageView iv = cells[count - 1][i];
                // Each cell's height is the screen width divided by the count, for example 1080 px
                // over 3 images gives 360 px.
                iv.getLayoutParams().height = FollowDetailsActivity.access$1400(this$0) / count;
                BitmapManager.getInstance(this$0).display(iv, Config.ImageURL + images.get(i));
            }
        } catch (JSONException e) {
            // A malformed response is only logged; the screen keeps whatever had been filled
            // before the exception.
            e.printStackTrace();
        }
    }

    static {
        fixHelper.fixfunc(new int[]{19752, 19753});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
