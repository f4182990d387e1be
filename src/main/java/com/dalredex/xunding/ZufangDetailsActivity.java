/*
 * Rental details screen. onCreate reads the "id" extra and sets up the views, and onStart posts
 * that id on every start. ZufangDetailsActivity$2 fills the banner, text views and facility tags
 * through the static accessors and sets the phone number. The dial button opens the phone dialer
 * only after a phone number has been stored.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Default;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class ZufangDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Image paths from the last successful reply; they are kept alongside the banner's own copy.
     */
    private List<String> list;
    private Banner banner;
    private LinearLayout back;
    private TextView tv_title;
    private TextView title;
    private TextView money;
    private TextView jianjie;
    private TextView mianji;
    private LinearLayout shebei;
    private Button dial;
    private Activity context;
    /**
     * Null until a details reply is parsed, and onClick ignores dial taps while it is null.
     */
    private String phone;
    /**
     * Read from the "id" intent extra and posted as the "id" body parameter on every onStart.
     */
    private String id;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{23844, 23845, 23846, 23847});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 详情回调取用的字段
    static List access$002(ZufangDetailsActivity x0, List x1) {
        x0.list = x1;
        return x1;
    }

    static Banner access$100(ZufangDetailsActivity x0) {
        return x0.banner;
    }

    /**
     * Builds a new array on each call in the fixed order tv_title, money, jianjie, mianji, which
     * the callback indexes 0 to 3.
     */
    static TextView[] access$200(ZufangDetailsActivity x0) {
        return new TextView[]{x0.tv_title, x0.money, x0.jianjie, x0.mianji};
    }

    static LinearLayout access$300(ZufangDetailsActivity x0) {
        return x0.shebei;
    }

    /**
     * Stores and returns the phone number that onClick later dials.
     */
    static String access$402(ZufangDetailsActivity x0, String x1) {
        x0.phone = x1;
        return x1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zufang_details);
        context = this;
        id = getIntent().getStringExtra("id");
        // Views must exist before onStart sends the request, because the callback writes into
        // them.
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        RequestParams params = new RequestParams();
        params.addBodyParameter("id", id);
        // Sent on each onStart, so returning to this screen reloads and redraws the details.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zufangDetails, params, new ZufangDetailsActivity$2(this));
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new ZufangDetailsActivity$1(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("房源详情");
        banner = (Banner) findViewById(R.id.banner);
        // The banner loads its images through GlideImageLoader, which adds the Default.ip prefix.
        banner.setImageLoader(new GlideImageLoader());
        tv_title = (TextView) findViewById(R.id.tv_title);
        money = (TextView) findViewById(R.id.money);
        jianjie = (TextView) findViewById(R.id.jianjie);
        mianji = (TextView) findViewById(R.id.mianji);
        shebei = (LinearLayout) findViewById(R.id.shebei);
        dial = (Button) findViewById(R.id.dial);
        dial.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks both the view id and a stored phone; ACTION_DIAL only fills in the dialer and
        // does not place the call.
        if (v.getId() == R.id.dial && phone != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * Banner image loader that prefixes each image path with Default.ip and loads it with Glide
     * into the target view.
     */
    public class GlideImageLoader extends ImageLoader {
        static {
            // binds the native method bodies of this class
            fixHelper.fixfunc(new int[]{29371, 29372});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void displayImage(Context paramContext, Object paramObject, ImageView paramImageView) {
            // paramObject is joined as a string, so the path "/a.jpg" becomes Default.ip followed
            // by "/a.jpg".
            Glide.with(paramContext).load(Default.ip + paramObject).into(paramImageView);
        }

        @Override
        public void displayImage(Context paramContext, Object paramObject, View paramView) {
            // Casts to ImageView and forwards to the overload above; a view that is not an
            // ImageView throws ClassCastException.
            displayImage(paramContext, paramObject, (ImageView) paramView);
        }
    }
}
