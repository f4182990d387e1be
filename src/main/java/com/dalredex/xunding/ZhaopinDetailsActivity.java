/*
 * Job details screen. onStart posts the user token and the job id gid to the details endpoint
 * every time the activity starts. The $23 callback fills the text views, stores image_list and
 * reveals one image row sized to the image count, and each image slot has its own listener that
 * opens PhotoViewActivity at a fixed index. The buy button opens a pay-password dialog whose
 * confirm listener calls buy; buy posts the password to the purchase endpoint, and $26 appends the
 * phone number on success. The listener classes reach private fields and buy through the static
 * access methods.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 * Serves as the click listener for the buy button and for the dialog's cancel button.
 */
public class ZhaopinDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ll2 to ll6 are the rows $23 reveals for two to six images; back is the header's back
     * control.
     */
    private LinearLayout back,ll1,ll2,ll3,ll4,ll5,ll6;
    /**
     * content receives the composed job text from $23 and, once the number is known, the appended
     * phone line.
     */
    private TextView title,money,username,time,content;
    /**
     * imageRC is slot C of the row for R images. For example, image43 is the third slot of the
     * four-image row and opens the viewer at index 2, while image11 alone serves a single image.
     */
    private ImageView photo,image11,image21,image22,image31,image32,image33,image41,image42,image43,image44,
            image51,image52,image53,image54,image55,image61,image62,image63,image64,image65,image66;
    /**
     * Its text doubles as the amount line in the pay dialog.
     */
    private Button buy;
    /**
     * All image listeners share this field, and each one overwrites it before starting the viewer.
     */
    private Intent intent;
    private AlertDialog.Builder builder;
    /**
     * showPayDialog sets this. onClick for left_bt and buy both dismiss it, and both are reachable
     * only from that dialog, so it is always set when they run.
     */
    private AlertDialog dialog;
    private int level;
    /**
     * Job id from the launching Intent's gid extra, sent as id in both the details and the
     * purchase request.
     */
    private String gid;
    /**
     * Set to this in onCreate; the listener classes use it as the Context for intents, toasts and
     * Glide.
     */
    private Activity context;
    /**
     * Null until the first successful details response, then replaced by each later one. It may
     * hold more than the six images shown.
     */
    private ArrayList<String> image_list;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{23380, 23381, 23382, 23383, 23384, 23385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors called by name from the native code of the listener classes.
    static Intent access$000(ZhaopinDetailsActivity activity) {
        // Each getter returns one field; access$002 and access$202 assign a field and return the
        // value, and access$3400 forwards to buy.
        return activity.intent;
    }

    static Intent access$002(ZhaopinDetailsActivity activity, Intent value) {
        activity.intent = value;
        return value;
    }

    static Activity access$100(ZhaopinDetailsActivity activity) {
        return activity.context;
    }

    static ImageView access$1000(ZhaopinDetailsActivity activity) {
        return activity.image21;
    }

    static ImageView access$1100(ZhaopinDetailsActivity activity) {
        return activity.image22;
    }

    static LinearLayout access$1200(ZhaopinDetailsActivity activity) {
        return activity.ll3;
    }

    static ImageView access$1300(ZhaopinDetailsActivity activity) {
        return activity.image31;
    }

    static ImageView access$1400(ZhaopinDetailsActivity activity) {
        return activity.image32;
    }

    static ImageView access$1500(ZhaopinDetailsActivity activity) {
        return activity.image33;
    }

    static LinearLayout access$1600(ZhaopinDetailsActivity activity) {
        return activity.ll4;
    }

    static ImageView access$1700(ZhaopinDetailsActivity activity) {
        return activity.image41;
    }

    static ImageView access$1800(ZhaopinDetailsActivity activity) {
        return activity.image42;
    }

    static ImageView access$1900(ZhaopinDetailsActivity activity) {
        return activity.image43;
    }

    static ArrayList access$200(ZhaopinDetailsActivity activity) {
        return activity.image_list;
    }

    static ImageView access$2000(ZhaopinDetailsActivity activity) {
        return activity.image44;
    }

    static ArrayList access$202(ZhaopinDetailsActivity activity, ArrayList value) {
        activity.image_list = value;
        return value;
    }

    static LinearLayout access$2100(ZhaopinDetailsActivity activity) {
        return activity.ll5;
    }

    static ImageView access$2200(ZhaopinDetailsActivity activity) {
        return activity.image51;
    }

    static ImageView access$2300(ZhaopinDetailsActivity activity) {
        return activity.image52;
    }

    static ImageView access$2400(ZhaopinDetailsActivity activity) {
        return activity.image53;
    }

    static ImageView access$2500(ZhaopinDetailsActivity activity) {
        return activity.image54;
    }

    static ImageView access$2600(ZhaopinDetailsActivity activity) {
        return activity.image55;
    }

    static LinearLayout access$2700(ZhaopinDetailsActivity activity) {
        return activity.ll6;
    }

    static ImageView access$2800(ZhaopinDetailsActivity activity) {
        return activity.image61;
    }

    static ImageView access$2900(ZhaopinDetailsActivity activity) {
        return activity.image62;
    }

    static TextView access$300(ZhaopinDetailsActivity activity) {
        return activity.username;
    }

    static ImageView access$3000(ZhaopinDetailsActivity activity) {
        return activity.image63;
    }

    static ImageView access$3100(ZhaopinDetailsActivity activity) {
        return activity.image64;
    }

    static ImageView access$3200(ZhaopinDetailsActivity activity) {
        return activity.image65;
    }

    static ImageView access$3300(ZhaopinDetailsActivity activity) {
        return activity.image66;
    }

    /**
     * Forwards the text typed in $24 unchanged to buy.
     */
    static void access$3400(ZhaopinDetailsActivity activity, String gid) {
        activity.buy(gid);
    }

    static TextView access$400(ZhaopinDetailsActivity activity) {
        return activity.time;
    }

    static TextView access$500(ZhaopinDetailsActivity activity) {
        return activity.money;
    }

    static TextView access$600(ZhaopinDetailsActivity activity) {
        return activity.content;
    }

    static ImageView access$700(ZhaopinDetailsActivity activity) {
        return activity.photo;
    }

    static ImageView access$800(ZhaopinDetailsActivity activity) {
        return activity.image11;
    }

    static LinearLayout access$900(ZhaopinDetailsActivity activity) {
        return activity.ll2;
    }

    /**
     * context and gid are set before initViews and before onStart, which reads gid for the
     * request.
     */
    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaopin_details);
        context = this;
        // getStringExtra returns null when the extra is absent.
        gid = getIntent().getStringExtra("gid");
        initViews();
    }

    /**
     * Looks up every view and attaches listeners: the back layout, each image slot with its own
     * fixed-index listener, and the buy button with this activity.
     */
    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new ZhaopinDetailsActivity$1(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("招聘详情");
        money = (TextView) findViewById(R.id.money);
        username = (TextView) findViewById(R.id.username);
        time = (TextView) findViewById(R.id.time);
        content = (TextView) findViewById(R.id.content);
        photo = (ImageView) findViewById(R.id.photo);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ll4 = (LinearLayout) findViewById(R.id.ll4);
        ll5 = (LinearLayout) findViewById(R.id.ll5);
        ll6 = (LinearLayout) findViewById(R.id.ll6);
        // image11 is the single-image slot; $23 toggles its own visibility instead of a row's.
        image11 = (ImageView) findViewById(R.id.image11);
        image11.setOnClickListener(new ZhaopinDetailsActivity$2(this));
        image21 = (ImageView) findViewById(R.id.image21);
        image21.setOnClickListener(new ZhaopinDetailsActivity$3(this));
        image22 = (ImageView) findViewById(R.id.image22);
        image22.setOnClickListener(new ZhaopinDetailsActivity$4(this));
        image31 = (ImageView) findViewById(R.id.image31);
        image31.setOnClickListener(new ZhaopinDetailsActivity$5(this));
        image32 = (ImageView) findViewById(R.id.image32);
        image32.setOnClickListener(new ZhaopinDetailsActivity$6(this));
        image33 = (ImageView) findViewById(R.id.image33);
        image33.setOnClickListener(new ZhaopinDetailsActivity$7(this));
        image41 = (ImageView) findViewById(R.id.image41);
        image41.setOnClickListener(new ZhaopinDetailsActivity$8(this));
        image42 = (ImageView) findViewById(R.id.image42);
        image42.setOnClickListener(new ZhaopinDetailsActivity$9(this));
        image43 = (ImageView) findViewById(R.id.image43);
        image43.setOnClickListener(new ZhaopinDetailsActivity$10(this));
        image44 = (ImageView) findViewById(R.id.image44);
        image44.setOnClickListener(new ZhaopinDetailsActivity$11(this));
        image51 = (ImageView) findViewById(R.id.image51);
        image51.setOnClickListener(new ZhaopinDetailsActivity$12(this));
        image52 = (ImageView) findViewById(R.id.image52);
        image52.setOnClickListener(new ZhaopinDetailsActivity$13(this));
        image53 = (ImageView) findViewById(R.id.image53);
        image53.setOnClickListener(new ZhaopinDetailsActivity$14(this));
        image54 = (ImageView) findViewById(R.id.image54);
        image54.setOnClickListener(new ZhaopinDetailsActivity$15(this));
        image55 = (ImageView) findViewById(R.id.image55);
        image55.setOnClickListener(new ZhaopinDetailsActivity$16(this));
        image61 = (ImageView) findViewById(R.id.image61);
        image61.setOnClickListener(new ZhaopinDetailsActivity$17(this));
        image62 = (ImageView) findViewById(R.id.image62);
        image62.setOnClickListener(new ZhaopinDetailsActivity$18(this));
        image63 = (ImageView) findViewById(R.id.image63);
        image63.setOnClickListener(new ZhaopinDetailsActivity$19(this));
        image64 = (ImageView) findViewById(R.id.image64);
        image64.setOnClickListener(new ZhaopinDetailsActivity$20(this));
        image65 = (ImageView) findViewById(R.id.image65);
        image65.setOnClickListener(new ZhaopinDetailsActivity$21(this));
        image66 = (ImageView) findViewById(R.id.image66);
        image66.setOnClickListener(new ZhaopinDetailsActivity$22(this));
        buy = (Button) findViewById(R.id.buy);
        buy.setOnClickListener(this);
    }

    /**
     * Ids other than buy and left_bt are ignored; left_bt exists only inside the pay dialog's
     * view.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buy) {
            showPayDialog();
        } else if (id == R.id.left_bt) {
            // 支付密码弹窗的取消按钮
            dialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog before sending, so it closes whatever the result. The form sends token,
     * the job as id and the password as paypwd, and $26 handles the reply.
     */
    private void buy(String gid) {
        // 参数是弹窗里输入的支付密码（ZhaopinDetailsActivity$24 传入），职位 id 为字段 this.gid
        dialog.dismiss();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("id", this.gid);
        params.addBodyParameter("paypwd", gid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zhaopinBuy, params, new ZhaopinDetailsActivity$26(this));
    }

    /**
     * Each call builds a new builder and dialog, replacing the fields. tv_jine copies buy's
     * current text, for example 支付5元查看联系电话 when the price was 5. Cancel routes to onClick, the
     * forgot link to $25 and confirm to $24 together with the password field.
     */
    private void showPayDialog() {
        builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_paypwd, null);
        builder.setView(view);
        dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_jine)).setText(buy.getText());
        view.findViewById(R.id.left_bt).setOnClickListener(this);
        view.findViewById(R.id.no_find_pwd).setOnClickListener(new ZhaopinDetailsActivity$25(this));
        view.findViewById(R.id.right_bt).setOnClickListener(new ZhaopinDetailsActivity$24(this, (EditText) view.findViewById(R.id.pwd_text)));
        dialog.show();
    }

    /**
     * Runs on every start of the activity, not only the first, so the details are fetched again
     * and the views refilled. The token comes from SharePrefrenceUtil.
     */
    @Override
    protected  void onStart() {
        super.onStart();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("id", gid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zhaopinDetails, params, new ZhaopinDetailsActivity$23(this));
    }
}
