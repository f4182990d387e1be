/*
 * Builds the life home page: a banner, eight category slots, three rental rows and three job rows.
 * onCreate binds every view into fixed-size arrays and then sends four independent POST requests,
 * one for each section. Each request's callback class writes its results back through the static
 * access methods, either filling views or storing data, and the four responses may arrive in any
 * order. onClick reads that stored data, the category list and the rental and job ids, to choose
 * which screen to open. Any click that arrives before the matching response finds null data and
 * does nothing.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dalredex.xunding.bean.LifeClassBean;
import com.dalredex.xunding.utils.Default;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class LifeIndexActivity extends AppCompatActivity implements OnBannerClickListener, View.OnClickListener {

    private LinearLayout back;
    private TextView title;
    private Activity context;
    private Banner banner;
    /**
     * Image paths for the banner, kept in the same order as url so that index k in each list
     * refers to the same slide.
     */
    private List<String> banners;
    private LinearLayout ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8;
    private ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8;
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;
    /**
     * Null until the category response arrives; onClick checks for null and for the index range
     * before using it.
     */
    private List<LifeClassBean> lifeClassBeanList;

    private LinearLayout ll_zufang1, ll_zufang2, ll_zufang3;
    private ImageView iv_zufang1, iv_zufang2, iv_zufang3;
    private TextView tv_address1, tv_address2, tv_address3;
    private TextView tv_money1, tv_money2, tv_money3;
    private ImageView zhaopin, zufang;
    private LinearLayout ll_job1, ll_job2, ll_job3;
    private TextView title_job1, title_job2, title_job3;
    private TextView time_job1, time_job2, time_job3;
    private TextView money_job1, money_job2, money_job3;
    private TextView address_job1, address_job2, address_job3;
    private TextView xueli_job1, xueli_job2, xueli_job3;
    private TextView jingyan_job1, jingyan_job2, jingyan_job3;
    private Button qq1, qq2, qq3;


    /**
     * Eight slots match ll1 to ll8, iv1 to iv8 and tv1 to tv8. Items beyond the eighth are not shown.
     */
    private ImageView[] ivs = new ImageView[8];
    private TextView[] tvs = new TextView[8];

    /**
     * Three-slot arrays for the rental rows, where index 0 to 2 matches the suffix 1 to 3 of the
     * view names.
     */
    private TextView[] tv_moneys = new TextView[3];
    private TextView[] tv_address = new TextView[3];
    private ImageView[] iv_images = new ImageView[3];
    /**
     * The job-row arrays use the same three-slot indexing as the rental rows; the callbacks fill
     * titles, times, moneys, addresss and xuelis.
     */
    private TextView[] titles = new TextView[3];
    private TextView[] times = new TextView[3];
    private TextView[] moneys = new TextView[3];
    private TextView[] addresss = new TextView[3];
    private TextView[] xuelis = new TextView[3];
    private TextView[] jingyans = new TextView[3];
    private Button[] qqs = new Button[3];

    /**
     * Listing ids from the callbacks; an entry stays null until its row has been filled, and
     * onClick skips rows whose id is null.
     */
    private String[] zufangids = new String[3];
    private String[] jobids = new String[3];
    private List<String> url;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{17869, 17870, 17871, 17872, 17873, 17874, 17875, 17876});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors give the numbered callback classes access to private fields. The
     * methods ending in 02 assign a new value and return it.
     */
    static TextView[] access$000(LifeIndexActivity x0) {
        return x0.titles;
    }

    static TextView[] access$100(LifeIndexActivity x0) {
        return x0.times;
    }

    static TextView[] access$1000(LifeIndexActivity x0) {
        return x0.tv_address;
    }

    static ImageView[] access$1100(LifeIndexActivity x0) {
        return x0.iv_images;
    }

    static Activity access$1200(LifeIndexActivity x0) {
        return x0.context;
    }

    static String[] access$1300(LifeIndexActivity x0) {
        return x0.zufangids;
    }

    static List access$1400(LifeIndexActivity x0) {
        return x0.lifeClassBeanList;
    }

    static List access$1402(LifeIndexActivity x0, List x1) {
        x0.lifeClassBeanList = x1;
        return x1;
    }

    static TextView[] access$1500(LifeIndexActivity x0) {
        return x0.tvs;
    }

    static ImageView[] access$1600(LifeIndexActivity x0) {
        return x0.ivs;
    }

    static TextView[] access$200(LifeIndexActivity x0) {
        return x0.moneys;
    }

    static TextView[] access$300(LifeIndexActivity x0) {
        return x0.addresss;
    }

    static TextView[] access$400(LifeIndexActivity x0) {
        return x0.xuelis;
    }

    static String[] access$500(LifeIndexActivity x0) {
        return x0.jobids;
    }

    static List access$600(LifeIndexActivity x0) {
        return x0.banners;
    }

    static List access$602(LifeIndexActivity x0, List x1) {
        x0.banners = x1;
        return x1;
    }

    static List access$700(LifeIndexActivity x0) {
        return x0.url;
    }

    static List access$702(LifeIndexActivity x0, List x1) {
        x0.url = x1;
        return x1;
    }

    static Banner access$800(LifeIndexActivity x0) {
        return x0.banner;
    }

    static TextView[] access$900(LifeIndexActivity x0) {
        return x0.tv_moneys;
    }

    @Override
    public void OnBannerClick(int position) {
        // 与首页广告相同：带链接的广告在网页中打开
        if (url != null && !"".equals(url.get(position - 1))) {
            Intent intent = new Intent(context, CrowdfundingActivity.class);
            // The link path is relative and is opened in CrowdfundingActivity after Default.ip is
            // added in front.
            intent.putExtra("url", Default.ip + url.get(position - 1));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_index);
        context = this;
        // initViews has to run before any request is sent, because every callback writes into the
        // view arrays it fills.
        initViews();
        httpIcon();
        httpBanner();
        httpZufang();
        httpJob();
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        // The back bar uses its own listener class, not onClick.
        back.setOnClickListener(new LifeIndexActivity$1(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("生活");
        banner = (Banner) findViewById(R.id.banner);
        // Each array literal both assigns the named fields and collects the same views. The arrays
        // made by the field initializers are replaced here, while lls stays a local array used
        // only to register the listeners.
        LinearLayout[] lls = {ll1 = (LinearLayout) findViewById(R.id.ll1), ll2 = (LinearLayout) findViewById(R.id.ll2),
                ll3 = (LinearLayout) findViewById(R.id.ll3), ll4 = (LinearLayout) findViewById(R.id.ll4),
                ll5 = (LinearLayout) findViewById(R.id.ll5), ll6 = (LinearLayout) findViewById(R.id.ll6),
                ll7 = (LinearLayout) findViewById(R.id.ll7), ll8 = (LinearLayout) findViewById(R.id.ll8)};
        ivs = new ImageView[]{iv1 = (ImageView) findViewById(R.id.iv1), iv2 = (ImageView) findViewById(R.id.iv2),
                iv3 = (ImageView) findViewById(R.id.iv3), iv4 = (ImageView) findViewById(R.id.iv4),
                iv5 = (ImageView) findViewById(R.id.iv5), iv6 = (ImageView) findViewById(R.id.iv6),
                iv7 = (ImageView) findViewById(R.id.iv7), iv8 = (ImageView) findViewById(R.id.iv8)};
        tvs = new TextView[]{tv1 = (TextView) findViewById(R.id.tv1), tv2 = (TextView) findViewById(R.id.tv2),
                tv3 = (TextView) findViewById(R.id.tv3), tv4 = (TextView) findViewById(R.id.tv4),
                tv5 = (TextView) findViewById(R.id.tv5), tv6 = (TextView) findViewById(R.id.tv6),
                tv7 = (TextView) findViewById(R.id.tv7), tv8 = (TextView) findViewById(R.id.tv8)};
        for (LinearLayout ll : lls) {
            ll.setOnClickListener(this);
        }
        zufang = (ImageView) findViewById(R.id.zufang);
        zhaopin = (ImageView) findViewById(R.id.zhaopin);
        zufang.setOnClickListener(this);
        zhaopin.setOnClickListener(this);
        LinearLayout[] zufangs = {ll_zufang1 = (LinearLayout) findViewById(R.id.ll_zufang1),
                ll_zufang2 = (LinearLayout) findViewById(R.id.ll_zufang2), ll_zufang3 = (LinearLayout) findViewById(R.id.ll_zufang3)};
        iv_images = new ImageView[]{iv_zufang1 = (ImageView) findViewById(R.id.iv_zufang1),
                iv_zufang2 = (ImageView) findViewById(R.id.iv_zufang2), iv_zufang3 = (ImageView) findViewById(R.id.iv_zufang3)};
        tv_address = new TextView[]{tv_address1 = (TextView) findViewById(R.id.tv_address1),
                tv_address2 = (TextView) findViewById(R.id.tv_address2), tv_address3 = (TextView) findViewById(R.id.tv_address3)};
        tv_moneys = new TextView[]{tv_money1 = (TextView) findViewById(R.id.tv_money1),
                tv_money2 = (TextView) findViewById(R.id.tv_money2), tv_money3 = (TextView) findViewById(R.id.tv_money3)};
        LinearLayout[] jobs = {ll_job1 = (LinearLayout) findViewById(R.id.ll_job1),
                ll_job2 = (LinearLayout) findViewById(R.id.ll_job2), ll_job3 = (LinearLayout) findViewById(R.id.ll_job3)};
        titles = new TextView[]{title_job1 = (TextView) findViewById(R.id.title_job1),
                title_job2 = (TextView) findViewById(R.id.title_job2), title_job3 = (TextView) findViewById(R.id.title_job3)};
        times = new TextView[]{time_job1 = (TextView) findViewById(R.id.time_job1),
                time_job2 = (TextView) findViewById(R.id.time_job2), time_job3 = (TextView) findViewById(R.id.time_job3)};
        moneys = new TextView[]{money_job1 = (TextView) findViewById(R.id.money_job1),
                money_job2 = (TextView) findViewById(R.id.money_job2), money_job3 = (TextView) findViewById(R.id.money_job3)};
        addresss = new TextView[]{address_job1 = (TextView) findViewById(R.id.address_job1),
                address_job2 = (TextView) findViewById(R.id.address_job2), address_job3 = (TextView) findViewById(R.id.address_job3)};
        xuelis = new TextView[]{xueli_job1 = (TextView) findViewById(R.id.xueli_job1),
                xueli_job2 = (TextView) findViewById(R.id.xueli_job2), xueli_job3 = (TextView) findViewById(R.id.xueli_job3)};
        jingyans = new TextView[]{jingyan_job1 = (TextView) findViewById(R.id.jingyan_job1),
                jingyan_job2 = (TextView) findViewById(R.id.jingyan_job2), jingyan_job3 = (TextView) findViewById(R.id.jingyan_job3)};
        qqs = new Button[]{qq1 = (Button) findViewById(R.id.qq1), qq2 = (Button) findViewById(R.id.qq2), qq3 = (Button) findViewById(R.id.qq3)};
        // Rental rows, job rows and qq buttons all come in threes, so one loop registers all nine.
        for (int i = 0; i < 3; i++) {
            zufangs[i].setOnClickListener(this);
            jobs[i].setOnClickListener(this);
            qqs[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // classIds lists the slots in the same order as lifeClassBeanList, so slot i opens the
        // category at list index i.
        int[] classIds = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6, R.id.ll7, R.id.ll8};
        int[] zufangIds = {R.id.ll_zufang1, R.id.ll_zufang2, R.id.ll_zufang3};
        // The first three entries are the job rows and the last three are their qq buttons. With i
        // % 3, each button opens the same job as its row.
        int[] jobIds = {R.id.ll_job1, R.id.ll_job2, R.id.ll_job3, R.id.qq1, R.id.qq2, R.id.qq3};
        // These two header images open their screens directly. The loops below only match ids from
        // their own arrays, so they add nothing for these clicks.
        if (id == R.id.zufang) {
            startActivity(new Intent(context, ZufangActivity.class));
        } else if (id == R.id.zhaopin) {
            startActivity(new Intent(context, ZhaopinActivity.class));
        }
        for (int i = 0; i < classIds.length; i++) {
            // 分类按类型打开：1 租房，2 招聘，3 发布租房，4 发布招聘（带费用与规则），5 我的租房，6 我的招聘
            if (id == classIds[i] && lifeClassBeanList != null && i < lifeClassBeanList.size()) {
                LifeClassBean bean = lifeClassBeanList.get(i);
                Class<?>[] screens = {ZufangActivity.class, ZhaopinActivity.class, RentPublicActivity.class,
                        RecruitPublicActivity.class, MyZufangActivity.class, MyZhaopinActivity.class};
                // The type string must parse as an integer; a non-numeric value makes parseInt
                // throw. A type of "4" opens screens[3], RecruitPublicActivity, and values outside
                // 1 to 6 are ignored.
                int type = Integer.parseInt(bean.getType());
                if (type >= 1 && type <= screens.length) {
                    Intent intent = new Intent(context, screens[type - 1]);
                    // Every category screen receives the fee and rule extras, whatever its type.
                    intent.putExtra("fee", bean.getFee());
                    intent.putExtra("rule", bean.getRule());
                    startActivity(intent);
                }
            }
        }
        for (int i = 0; i < zufangIds.length; i++) {
            // A rental row opens its details only after the rental callback has stored its id.
            if (id == zufangIds[i] && zufangids[i] != null) {
                startActivity(new Intent(context, ZufangDetailsActivity.class).putExtra("id", zufangids[i]));
            }
        }
        for (int i = 0; i < jobIds.length; i++) {
            // qq3 sits at index 5, and 5 % 3 is 2, so it sends jobids[2] as "gid", just as ll_job3
            // does.
            if (id == jobIds[i] && jobids[i % 3] != null) {
                startActivity(new Intent(context, ZhaopinDetailsActivity.class).putExtra("gid", jobids[i % 3]));
            }
        }
    }

    private void httpIcon() {
        // Each request uses a new HttpUtils and posts to a fixed address with no parameters; the
        // callback is the only link back to this activity.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.lifeClass, new LifeIndexActivity$5(this));
    }

    private void httpBanner() {
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.lifeBanner, new LifeIndexActivity$3(this));
    }

    private void httpZufang() {
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zufangList, new LifeIndexActivity$4(this));
    }

    private void httpJob() {
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zhaopinList, new LifeIndexActivity$2(this));
    }

    /**
     * A non-static inner class, so every instance is tied to an activity instance. It resolves
     * relative banner paths against Default.ip.
     */
    public class GlideImageLoader extends ImageLoader {
        static {
            // binds the native method bodies of this class
            fixHelper.fixfunc(new int[]{12618, 12619});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(Default.ip + path).into(imageView);
        }

        @Override
        public void displayImage(Context context, Object path, View mImageView) {
            // The banner hands a plain View, which must be an ImageView, because the cast throws
            // for any other type.
            displayImage(context, path, (ImageView) mImageView);
        }
    }
}
