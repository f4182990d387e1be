/*
 * Response handler for the job-details request sent in onStart. It parses the JSON reply, fills
 * the header and body text views, and loads the poster's avatar. It then chooses between showing
 * the phone number and a pay prompt, and lays out up to six images. The image list it stores in
 * the activity is the one the image click listeners later pass to PhotoViewActivity. The buy
 * button text it sets is what showPayDialog copies into the dialog.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ZhaopinDetailsActivity$23 extends RequestCallBack<String> {
  final ZhaopinDetailsActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14385, 14386});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZhaopinDetailsActivity$23( ZhaopinDetailsActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public  void onFailure(HttpException arg0, String arg1) {
        // A transport failure only shows the generic error text, and the views keep whatever they
        // held before.
        Toast.makeText(ZhaopinDetailsActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public  void onSuccess(ResponseInfo<String> arg0) {
        try {
            JSONObject json = new JSONObject(arg0.result);
            // optInt yields 0 when code is absent, so a reply without code is treated as an error,
            // and its msg, or an empty string, is shown in the toast.
            if (json.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(ZhaopinDetailsActivity.access$100(this$0), json.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // getJSONObject throws when data is missing, and the exception lands in the catch
            // below.
            JSONObject data = json.getJSONObject("data");
            ZhaopinDetailsActivity.access$300(this$0).setText(data.optString("username"));
            ZhaopinDetailsActivity.access$400(this$0).setText(data.optString("time"));
            ZhaopinDetailsActivity.access$500(this$0).setText(data.optString("money"));
            // optString gives an empty string for a missing key, so an absent field leaves a bare
            // label. The address is pname, cname, xname and address joined with no separator.
            String text = "职位：" + data.optString("title") + "\n人数：" + data.optString("number")
                    + "\n工作时间：" + data.optString("worktime") + "\n学历：" + data.optString("xueli")
                    + "  经验：" + data.optString("jingyan") + "\n福利：" + data.optString("fuli")
                    + "\n地址：" + data.optString("pname") + data.optString("cname") + data.optString("xname") + data.optString("address")
                    + "\n联系人：" + data.optString("link") + "\n" + data.optString("content");
            ZhaopinDetailsActivity.access$600(this$0).setText(text);
            // An empty or missing user_head leaves the photo view as it was; otherwise the server
            // path is prefixed with Default.ip.
            if (!data.optString("user_head").isEmpty()) {
                Glide.with(ZhaopinDetailsActivity.access$100(this$0)).load(Default.ip + data.optString("user_head")).into(ZhaopinDetailsActivity.access$700(this$0));
            }
            // 已付费或自己发布的职位带有电话，其余显示付费查看
            Button buy = (Button) this$0.findViewById(R.id.buy);
            // This tests whether the key is present, not its value, so even an empty tel hides the
            // button. For a price of 5 the button reads 支付5元查看联系电话.
            if (data.has("tel")) {
                ZhaopinDetailsActivity.access$600(this$0).append("\n联系电话：" + data.optString("tel"));
                buy.setVisibility(View.GONE);
            } else {
                buy.setText("支付" + data.optString("price") + "元查看联系电话");
            }
            // 图片按张数放在对应的一行：1 张用第 1 行，n 张用第 n 行（最多 6 张）
            ArrayList<String> images = new ArrayList<String>();
            JSONArray array = data.optJSONArray("images");
            // A missing images array gives an empty list rather than null.
            for (int i = 0; array != null && i < array.length(); i++) {
                images.add(array.getString(i));
            }
            // The full list is stored, even beyond six entries, so the viewer gets every entry.
            ZhaopinDetailsActivity.access$202(this$0, images);
            ZhaopinDetailsActivity a = this$0;
            // rows[k] is the row for k+1 images. Index 0 is null because one image uses image11
            // directly, and the n > 1 guard below keeps it from being read.
            LinearLayout[] rows = {null, ZhaopinDetailsActivity.access$900(a), ZhaopinDetailsActivity.access$1200(a),
                    ZhaopinDetailsActivity.access$1600(a), ZhaopinDetailsActivity.access$2100(a), ZhaopinDetailsActivity.access$2700(a)};
            // slots[n-1] holds exactly n views, so slots[n-1][i] is valid for every i below n.
            ImageView[][] slots = {{ZhaopinDetailsActivity.access$800(a)},
                    {ZhaopinDetailsActivity.access$1000(a), ZhaopinDetailsActivity.access$1100(a)},
                    {ZhaopinDetailsActivity.access$1300(a), ZhaopinDetailsActivity.access$1400(a), ZhaopinDetailsActivity.access$1500(a)},
                    {ZhaopinDetailsActivity.access$1700(a), ZhaopinDetailsActivity.access$1800(a), ZhaopinDetailsActivity.access$1900(a),
                            ZhaopinDetailsActivity.access$2000(a)},
                    {ZhaopinDetailsActivity.access$2200(a), ZhaopinDetailsActivity.access$2300(a), ZhaopinDetailsActivity.access$2400(a),
                            ZhaopinDetailsActivity.access$2500(a), ZhaopinDetailsActivity.access$2600(a)},
                    {ZhaopinDetailsActivity.access$2800(a), ZhaopinDetailsActivity.access$2900(a), ZhaopinDetailsActivity.access$3000(a),
                            ZhaopinDetailsActivity.access$3100(a), ZhaopinDetailsActivity.access$3200(a), ZhaopinDetailsActivity.access$3300(a)}};
            int n = Math.min(images.size(), 6);
            // Example: 3 images give n = 3, which hides image11, shows rows[2] (ll3) and loads
            // images 0 to 2 into image31 to image33. With no images, image11 is hidden and nothing
            // loads.
            ZhaopinDetailsActivity.access$800(a).setVisibility(n == 1 ? View.VISIBLE : View.GONE);
            if (n > 1) {
                rows[n - 1].setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < n; i++) {
                Glide.with(ZhaopinDetailsActivity.access$100(a)).load(Default.ip + images.get(i)).into(slots[n - 1][i]);
            }
        } catch (JSONException e) {
            Toast.makeText(ZhaopinDetailsActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
