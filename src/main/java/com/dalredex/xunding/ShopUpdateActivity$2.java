/*
 * Handles the reply to the request from onStarts that loads the user's existing shop, and copies
 * it into the edit form. When the JSON has a data object, the text fields are filled and the
 * region ids and names are stored on the activity, so a later submit sends them back. Up to four
 * photos are loaded into the image slots in order. A reply without data, or any exception while
 * handling it, shows a toast and leaves the form as it was.
 */
package com.dalredex.xunding;

import android.widget.ImageView;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopUpdateActivity$2 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{24706, 24707});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopUpdateActivity$2(ShopUpdateActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        // A transport failure leaves the form empty and shows the generic network error message.
        Toast.makeText(ShopUpdateActivity.access$1000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject reply = new JSONObject(responseInfo.result);
            // optJSONObject returns null when data is absent or not an object; such a reply is
            // treated as an error, and its msg is shown.
            JSONObject shop = reply.optJSONObject("data");
            if (shop == null) {
                Toast.makeText(ShopUpdateActivity.access$1000(this$0), reply.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            ShopUpdateActivity.access$000(this$0).setText(shop.optString("title"));
            ShopUpdateActivity.access$100(this$0).setText(shop.optString("keyword"));
            ShopUpdateActivity.access$200(this$0).setText(shop.optString("why"));
            ShopUpdateActivity.access$400(this$0).setText(shop.optString("address"));
            ShopUpdateActivity.access$500(this$0).setText(shop.optString("tel"));
            // Ids and names go into activity fields rather than views, because submitt sends them
            // and the ok check needs pid to be non-null. optString gives an empty string for an
            // absent key, so pid is never null after this.
            ShopUpdateActivity.access$602(this$0, shop.optString("pid"));
            ShopUpdateActivity.access$702(this$0, shop.optString("cid"));
            ShopUpdateActivity.access$802(this$0, shop.optString("xid"));
            ShopUpdateActivity.access$1402(this$0, shop.optString("pname"));
            ShopUpdateActivity.access$1502(this$0, shop.optString("cname"));
            ShopUpdateActivity.access$1602(this$0, shop.optString("xname"));
            // The region is shown as the three names joined by spaces, so names A, B and C display
            // as "A B C".
            ShopUpdateActivity.access$300(this$0).setText(shop.optString("pname") + " " + shop.optString("cname") + " " + shop.optString("xname"));
            // 店铺图片依次放入四个位置
            ImageView[] views = {ShopUpdateActivity.access$900(this$0), ShopUpdateActivity.access$1100(this$0), ShopUpdateActivity.access$1200(this$0), ShopUpdateActivity.access$1300(this$0)};
            // images is a comma-separated list of paths, each appended to Config.ImageURL. For
            // example, "a.jpg,b.jpg" fills iv1 and iv2 and leaves iv3 and iv4 untouched.
            String[] images = shop.optString("images").split(",");
            // The loop stops at four views, at the end of the list, or at the first empty entry.
            // An empty images string splits into one empty entry, so no photo loads.
            for (int i = 0; i < views.length && i < images.length && !images[i].isEmpty(); i++) {
                Glide.with(ShopUpdateActivity.access$1000(this$0)).load(Config.ImageURL + images[i]).into(views[i]);
            }
        } catch (Exception e) {
            // Malformed JSON or any other runtime failure while filling the form is reported with
            // the generic network error message.
            Toast.makeText(ShopUpdateActivity.access$1000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    final ShopUpdateActivity this$0;
}
