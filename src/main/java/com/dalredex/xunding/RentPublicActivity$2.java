/*
 * Handles the response to the options request sent in onCreate. On success it reads the
 * rental-type and facility string arrays and the fee from the "data" object and stores them in the
 * activity. It then builds one TextView per option, wires each to a handler fixed to that option's
 * index, and splits each group across two rows. A request failure or any JSON error shows the
 * shared error toast instead, and no options are drawn.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RentPublicActivity$2
  extends RequestCallBack<String>
{
  final RentPublicActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{16957, 16958});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$2(RentPublicActivity activity) {
    super();
    this.this$0 = activity;
  }

  @Override
  public void onFailure(HttpException error, String msg) {
    Toast.makeText(RentPublicActivity.access$500(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    try {
      // getJSONObject throws when "data" is missing or is not an object, and so does getJSONArray
      // for either array; every such case lands in the catch below.
      JSONObject data = new JSONObject(responseInfo.result).getJSONObject("data");
      List<String> livetype = new ArrayList<String>();
      List<String> facility = new ArrayList<String>();
      JSONArray array = data.getJSONArray("livetype");
      for (int i = 0; i < array.length(); i++) {
        livetype.add(array.getString(i));
      }
      array = data.getJSONArray("facility");
      for (int i = 0; i < array.length(); i++) {
        facility.add(array.getString(i));
      }
      RentPublicActivity.access$002(this$0, livetype);
      RentPublicActivity.access$102(this$0, facility);
      // optInt yields 0 when "fee" is absent, and the pay dialog then shows 0.
      RentPublicActivity.access$202(this$0, data.optInt("fee"));
      // 前 6 个为出租方式（单选），后 15 个为配套设施（多选）；各分两行
      View.OnClickListener[] listeners = {new RentPublicActivity$2$1(this), new RentPublicActivity$2$2(this), new RentPublicActivity$2$3(this), new RentPublicActivity$2$4(this), new RentPublicActivity$2$5(this), new RentPublicActivity$2$6(this), new RentPublicActivity$2$7(this), new RentPublicActivity$2$8(this), new RentPublicActivity$2$9(this), new RentPublicActivity$2$10(this), new RentPublicActivity$2$11(this), new RentPublicActivity$2$12(this), new RentPublicActivity$2$13(this), new RentPublicActivity$2$14(this), new RentPublicActivity$2$15(this), new RentPublicActivity$2$16(this), new RentPublicActivity$2$17(this), new RentPublicActivity$2$18(this), new RentPublicActivity$2$19(this), new RentPublicActivity$2$20(this), new RentPublicActivity$2$21(this)};
      // The caps match the number of handlers. For example, 8 rental types and 3 facilities give
      // lt=6 and fl=3, so the loop makes 9 views and ignores the extra types.
      int lt = Math.min(livetype.size(), 6), fl = Math.min(facility.size(), 15);
      for (int i = 0; i < lt + fl; i++) {
        TextView tv = new TextView(RentPublicActivity.access$500(this$0));
        // Facility views follow the rental-type views, so loop index i maps to facility i - lt.
        tv.setText(i < lt ? livetype.get(i) : facility.get(i - lt));
        tv.setPadding(16, 8, 16, 8);
        tv.setBackgroundResource(R.drawable.life_option_bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(6, 6, 6, 6);
        if (i < lt) {
          tv.setOnClickListener(listeners[i]);
          // The map is keyed by position so a single-choice handler can deselect all of them. The
          // first (lt+1)/2 views go to the first row: lt=5 puts 3 in xingshi and 2 in xingshi2.
          RentPublicActivity.access$700(this$0).put(i, tv);
          (i < (lt + 1) / 2 ? RentPublicActivity.access$600(this$0) : RentPublicActivity.access$300(this$0)).addView(tv, lp);
        } else {
          // The offset is always 6, not lt, so the facility index alone picks the handler. With
          // lt=4 and i=5, facility 1 gets listeners[7], which toggles index 1.
          tv.setOnClickListener(listeners[6 + i - lt]);
          // The row split works like the rental types: fl=5 sends facilities 0 to 2 to have and 3
          // to 4 to have2.
          RentPublicActivity.access$1000(this$0).put(i - lt, tv);
          (i - lt < (fl + 1) / 2 ? RentPublicActivity.access$900(this$0) : RentPublicActivity.access$400(this$0)).addView(tv, lp);
        }
      }
    } catch (JSONException e) {
      // Any views already added before a parse error stay on screen.
      Toast.makeText(RentPublicActivity.access$500(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  }
}
