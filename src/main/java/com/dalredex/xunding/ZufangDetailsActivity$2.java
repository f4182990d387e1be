/*
 * Handles the reply to the rental details request. A code other than NetUtils.SUCCES_CODE shows
 * the server's "msg" text. Otherwise the handler fills the activity's image banner, its four text
 * views, its facility tag row and the phone number used for dialing. Any JSON error shows
 * NetUtils.ERROR_MSG, and so does a network failure.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.RequiresApi;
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

class ZufangDetailsActivity$2 extends RequestCallBack<String> {
    final ZufangDetailsActivity outer;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{13459, 13460});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZufangDetailsActivity$2(ZufangDetailsActivity outer) {
        this.outer = outer;
    }

    @Override
    @RequiresApi(api = 16)
	public void onSuccess(ResponseInfo<String> responseInfo) {
	    try {
	        JSONObject json = new JSONObject(responseInfo.result);
	        // A missing "code" reads as 0 through optInt, so the reply is then treated as an error
	        // unless SUCCES_CODE is 0.
	        if (json.optInt("code") != NetUtils.SUCCES_CODE) {
	            Toast.makeText(outer, json.optString("msg"), Toast.LENGTH_SHORT).show();
	            return;
	        }
	        // getJSONObject throws when "data" is missing or not an object, which leads to the
	        // catch below.
	        JSONObject data = json.getJSONObject("data");
	        List<String> images = new ArrayList<String>();
	        JSONArray array = data.optJSONArray("images");
	        // The null check sits in the loop condition, so a missing "images" array just leaves
	        // the list empty.
	        for (int i = 0; array != null && i < array.length(); i++) {
	            images.add(array.getString(i));
	        }
	        ZufangDetailsActivity.access$002(outer, images);
	        // The activity's image list is set first, then the banner gets the same list and
	        // starts.
	        ZufangDetailsActivity.access$100(outer).setImages(images).start();
	        // The array order is tv_title, money, jianjie, mianji, and the indexes 0 to 3 below
	        // depend on it.
	        TextView[] texts = ZufangDetailsActivity.access$200(outer);
	        texts[0].setText(data.optString("title"));
	        // For example, money 2000 and livetype "整租" show as "2000元/月  整租".
	        texts[1].setText(data.optString("money") + "元/月  " + data.optString("livetype"));
	        // The address parts pname, cname, xname and address are joined with no separators.
	        texts[2].setText(data.optString("content") + "\n地址：" + data.optString("pname") + data.optString("cname")
	                + data.optString("xname") + data.optString("address"));
	        texts[3].setText("面积：" + data.optString("area") + "  户型：" + data.optString("huxing"));
	        // Old tags are cleared first, because this runs after every onStart request and would
	        // otherwise add duplicates.
	        ZufangDetailsActivity.access$300(outer).removeAllViews();
	        JSONArray facility = data.optJSONArray("facility");
	        for (int i = 0; facility != null && i < facility.length(); i++) {
	            TextView tv = new TextView(outer);
	            tv.setText(facility.getString(i));
	            tv.setPadding(12, 6, 12, 6);
	            // The setBackground call is why this method is marked as needing API 16.
	            tv.setBackground(outer.getResources().getDrawable(R.drawable.life_option_bg));
	            ZufangDetailsActivity.access$300(outer).addView(tv);
	        }
	        // The phone is stored only at the end of a fully parsed reply. optString gives ""
	        // rather than null when "tel" is missing, so dialing is then enabled with an empty
	        // number.
	        ZufangDetailsActivity.access$402(outer, data.optString("tel"));
	    } catch (JSONException e) {
	        Toast.makeText(outer, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
	    }
	}

    @Override
	public void onFailure(HttpException error, String msg) {
	    Toast.makeText(outer, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
	}
}
