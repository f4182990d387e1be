/*
 * Handles the rental-list response for the life page. It fills up to three rental rows with price,
 * address and image, and stores each listing's id. onClick later uses those ids to open the
 * details screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Default;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LifeIndexActivity$4 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{25035, 25036});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$4(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        try {
            JSONArray array = new JSONObject(stringResponseInfo.result).optJSONArray("data");
            // This loop is capped at three rows in the same way as the job list; a missing "data"
            // array leaves every row unchanged.
            for (int i = 0; array != null && i < array.length() && i < 3; i++) {
                JSONObject zufang = array.getJSONObject(i);
                // The price text is the "money" value followed by the per-month suffix; "1200"
                // shows as "1200元/月".
                LifeIndexActivity.access$900(this$0)[i].setText(zufang.optString("money") + "元/月");
                LifeIndexActivity.access$1000(this$0)[i].setText(zufang.optString("address"));
                // The image is loaded only when an "image" path is present. The path is appended
                // to Default.ip, so a row without an image keeps whatever its ImageView already
                // showed.
                if (!zufang.optString("image").isEmpty()) {
                    Glide.with(LifeIndexActivity.access$1200(this$0)).load(Default.ip + zufang.optString("image"))
                            .into(LifeIndexActivity.access$1100(this$0)[i]);
                }
                // The stored id becomes the "id" extra when rental row i is tapped.
                LifeIndexActivity.access$1300(this$0)[i] = zufang.optString("id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
    }
}
