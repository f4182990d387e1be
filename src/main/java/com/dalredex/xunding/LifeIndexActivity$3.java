/*
 * Handles the banner response for the life page. It builds two parallel lists, image paths and
 * link paths, from the "data" array. It then configures the activity's Banner with a
 * GlideImageLoader, the image list and the activity as click listener, and starts it.
 * OnBannerClick later reads the link list by the same index.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LifeIndexActivity$3 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{24992, 24993});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$3(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // If the result is not a JSON object, parsing throws here before the lists are
            // replaced, so the earlier banners and links stay in place.
            JSONArray array = new JSONObject(responseInfo.result).optJSONArray("data");
            // Fresh lists replace the old ones on every success, so repeated responses do not add
            // up.
            LifeIndexActivity.access$602(this$0, new ArrayList<String>());
            LifeIndexActivity.access$702(this$0, new ArrayList<String>());
            // Both lists get one entry per element, and in the same order, so index k of the link
            // list belongs to image k. A missing "data" array leaves both lists empty.
            for (int i = 0; array != null && i < array.length(); i++) {
                LifeIndexActivity.access$600(this$0).add(array.getJSONObject(i).optString("img"));
                LifeIndexActivity.access$700(this$0).add(array.getJSONObject(i).optString("url"));
            }
            // The loader is an inner class, so it has to be created through the activity instance
            // with this$0.new.
            LifeIndexActivity.access$800(this$0).setImageLoader(this$0.new GlideImageLoader());
            LifeIndexActivity.access$800(this$0).setImages(LifeIndexActivity.access$600(this$0));
            LifeIndexActivity.access$800(this$0).setOnBannerClickListener(this$0);
            LifeIndexActivity.access$800(this$0).start();
        } catch (JSONException e) {
            // An element that is not an object stops the loop partway, and the banner is then not
            // configured or started for this response.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
