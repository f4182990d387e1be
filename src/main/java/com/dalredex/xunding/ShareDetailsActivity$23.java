/*
 * Handles the reply to the taskdetail request that the activity's onStart sends. A transport
 * failure, or a reply whose code differs from NetUtils.SUCCES_CODE, ends in a toast. Otherwise the
 * data object fills the text views and the avatar, and its imgs array is copied into a list. That
 * list goes to setDetail together with phone, title, content and url. Exactly one of six image
 * rows is then shown, with each of its cells given a height equal to an equal share of the screen
 * width.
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

class ShareDetailsActivity$23 extends RequestCallBack<String>
{
  final ShareDetailsActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{13552, 13553});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ShareDetailsActivity$23(ShareDetailsActivity activity)
  {
    this.this$0 = activity;
  }

  public void onFailure(HttpException error, String message) {
    Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }

  public void onSuccess(ResponseInfo<String> responseInfo) {
    try {
      JSONObject jo = new JSONObject(responseInfo.result);
      // getInt throws JSONException when code is absent or not numeric. The catch below only
      // prints the stack trace, so the screen is left as it was.
      if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
        Toast.makeText(this$0, jo.optString("msg"), Toast.LENGTH_SHORT).show();
        return;
      }
      JSONObject data = jo.getJSONObject("data");
      text(R.id.username, data.getString("user_name"));
      text(R.id.time, data.getString("time"));
      text(R.id.money, "每次分享奖励" + data.getString("money") + "积分");
      text(R.id.tv_title, data.getString("title"));
      text(R.id.tv_content, data.getString("content"));
      text(R.id.tv_address, data.getString("address"));
      text(R.id.tv_tel, data.getString("tel"));
      // 要分享的链接
      text(R.id.tv_share_url, data.optString("url"));
      text(R.id.tv_num, "已分享" + data.getInt("do_num") + "/" + data.getInt("num") + "次");
      BitmapManager.getInstance(this$0).display((ImageView) this$0.findViewById(R.id.photo), Config.ImageURL + data.getString("user_head"));
      ArrayList<String> images = new ArrayList<>();
      JSONArray imgs = data.getJSONArray("imgs");
      for (int i = 0; i < imgs.length(); i++) {
        images.add(imgs.getString(i));
      }
      // setDetail must run before the user taps an image or shares, because showPhoto and share
      // read the fields it fills. A JSONException thrown earlier in this block skips this call,
      // leaving those fields unset.
      this$0.setDetail(data.getString("tel"), images, data.getString("title"), data.getString("content"), data.optString("url"));
      // 1 到 6 张图各有一行：只显示张数对应的那一行，每张按屏宽平分
      int[] rows = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6};
      int[][] cells = {{R.id.image11}, {R.id.image21, R.id.image22}, {R.id.image31, R.id.image32, R.id.image33},
          {R.id.image41, R.id.image42, R.id.image43, R.id.image44}, {R.id.image51, R.id.image52, R.id.image53, R.id.image54, R.id.image55},
          {R.id.image61, R.id.image62, R.id.image63, R.id.image64, R.id.image65, R.id.image66}};
      // The count is capped at the six prepared rows. For example, 8 images give a count of 6, so
      // only the first six are shown. 0 images give a count of 0: no row index equals -1, so every
      // row is hidden and the sizing loop does not run.
      int count = Math.min(images.size(), rows.length);
      for (int i = 0; i < rows.length; i++) {
        this$0.findViewById(rows[i]).setVisibility(i == count - 1 ? View.VISIBLE : View.GONE);
      }
      int width = this$0.getResources().getDisplayMetrics().widthPixels;
      for (int i = 0; i < count; i++) {
        ImageView iv = (ImageView) this$0.findViewById(cells[count - 1][i]);
        // Each cell's height is an equal share of the screen width. For example, a 1080 px wide
        // screen with 3 images gives cells 360 px tall.
        iv.getLayoutParams().height = width / count;
        BitmapManager.getInstance(this$0).display(iv, Config.ImageURL + images.get(i));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Looks up a view on the activity by id and sets its text. The view must be a TextView, or the
   * cast fails.
   */
  private void text(int id, String value) {
    ((TextView) this$0.findViewById(id)).setText(value);
  }
}
