/*
 * Home screen of the app. onCreateView wires up the views and asks NetUtils for the home data. The
 * listener then feeds three private builders, one each for the recommendation list, the image
 * banner and the crowdfunding product list. The four list fields are created once in onCreate and
 * refilled in place, so the adapters built in onCreateView keep showing the current contents. Taps
 * on banner slides, recommendation rows, the four entry tiles, scan and the agent area each start
 * another activity; recommendation rows first pass a login check.
 */
package com.dalredex.xunding.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.dalredex.xunding.Adapter.CrowdfundingAdapter;
import com.dalredex.xunding.CrowdfundingActivity;
import com.dalredex.xunding.ShopIndexActivity;
import com.dalredex.xunding.YunyingshangActivity;
import com.dalredex.xunding.Adapter.TuijianAdapter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.CrowdfundingBean;
import com.dalredex.xunding.bean.TuijianBean;
import com.dalredex.xunding.presenter.home.CaptureActivity;
import com.dalredex.xunding.presenter.home.bean.HomeBean;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.shop.SellerAutherActivity;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.ToastUtils;
import com.dalredex.xunding.view.XListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends Fragment implements OnBannerClickListener, AdapterView.OnItemClickListener, View.OnClickListener {

    private View indexView;
    /**
     * Host activity, captured in onCreate. It is used for intents, toasts, analytics events and
     * the sound pool.
     */
    private Activity context;
    /**
     * xlv shows recommendations and is the only list with an item listener. zcxlv shows
     * crowdfunding products, with pull refresh and load-more turned off.
     */
    private XListView xlv, zcxlv;
    private TuijianAdapter tuijianAdapter;
    private CrowdfundingAdapter crowdfundingAdapter;
    private Banner banner;
    /**
     * Banner image paths, index-aligned with links. GlideImageLoader puts img_url in front of each
     * path when it loads it.
     */
    private List<String> images;
    /**
     * Target URL of each banner slide, at the same index as its image. An empty string means
     * tapping that slide opens nothing.
     */
    private List<String> links;
    /**
     * Rows behind tuijianAdapter. The handler in getList clears this list and refills it in place.
     */
    private ArrayList<TuijianBean> cd_data;
    /**
     * Products behind crowdfundingAdapter. initProductList clears and refills this same list
     * object.
     */
    private ArrayList<CrowdfundingBean> datas;
    /**
     * Raw resource id of the sound that onStart loads.
     */
    private int sourceid;
    private RelativeLayout actionbar;
    /**
     * A new pool is built on every onStart.
     */
    private SoundPool soundPool;
    /**
     * position and daili share one branch in onClick. yunying has its own click lambda.
     */
    private LinearLayout position, daili, yunying;
    private ImageView scan;//扫描图片
    private TextView address;//用户地址
    /**
     * Shared NetUtils instance used for both the home request and the recommendation request.
     */
    private NetUtils net = NetUtils.getInstance();
    /**
     * Base URL put in front of every banner image path.
     */
    private String img_url = Config.ImageURL;

    /**
     * Set by getLocation, together with provider.
     */
    private LocationManager locationManager;
    /**
     * Set by getLocation: the GPS provider when it is enabled, otherwise the network provider.
     */
    private String provider;

    //监听地址信息的监听器
    public static void formListenerGetLocation() {
        new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };
    }

    /**
     * Runs before onCreateView, so context and the four lists exist when the adapters are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Lists are created once per fragment instance; initBanner clears and refills images and
        // links on each home load.
        images = new ArrayList<>();
        links = new ArrayList<>();
        cd_data = new ArrayList<>();
        datas = new ArrayList<>();
    }

    //获取GPS定位
    private void getLocation() {
        // 获取LocationManager的实例
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        //第一种为NETWORK_PROVIDER，表示获取的是基站信息，第二种LocationManager.GPS_PROVIDER，表示获取的是GPS信息
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;//高精度定位
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;//低精度定位
        } else {
            // Neither provider is enabled: a toast is shown and latitude and longitude keep their
            // previous values, so no reload happens.
            ToastUtils.showBottomToast(context, "无法获取您的准确位置", -1, 0, 20);
            return;
        }
        // 获取Location
        // 第一个参数为选择获取地理信息的方式（网络或GPS）
        Location location = locationManager.getLastKnownLocation(provider);
        // getLastKnownLocation gives null when the provider has no cached fix. That case gets the
        // same toast and early return as above.
        if (location == null) {
            ToastUtils.showBottomToast(context, "无法获取您的准确位置", -1, 0, 20);
            return;
        }
        latitude = location.getLatitude();//纬度
        longitude = location.getLongitude();//经度
        System.e("定位96---纬度:" + latitude+",经度:"+longitude);
        // Reloads home data once coordinates are known. obtainData itself sends neither latitude
        // nor longitude.
        obtainData();
    }

    /**
     * These stay null until getLocation succeeds.
     */
    private Double latitude;
    private Double longitude;

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so container's layout params are not applied to the root
        // view.
        indexView = inflater.inflate(R.layout.act_index, null);
///////////集合////////////
        banner = (Banner) indexView.findViewById(R.id.banner);
        // All four entry tiles go through onClick, which switches on the view id.
        ll1 = (LinearLayout) indexView.findViewById(R.id.ll1);
        ll2 = (LinearLayout) indexView.findViewById(R.id.ll2);
        ll3 = (LinearLayout) indexView.findViewById(R.id.ll3);
        ll4 = (LinearLayout) indexView.findViewById(R.id.ll4);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
///////////LinearLayout///////////////
        position = (LinearLayout) indexView.findViewById(R.id.position);
        daili = (LinearLayout) indexView.findViewById(R.id.daili);
        yunying = (LinearLayout) indexView.findViewById(R.id.yunying);
        position.setOnClickListener(this);
        daili.setOnClickListener(this);
        // yunying skips onClick and opens YunyingshangActivity with no extras, unlike the daili
        // branch.
        yunying.setOnClickListener(v -> {
            startActivity(new Intent(context, YunyingshangActivity.class));
        });

        ////////////控件////////////
        xlv = (XListView) indexView.findViewById(R.id.xlv);
        zcxlv = (XListView) indexView.findViewById(R.id.zcxlv);

        scan = (ImageView) indexView.findViewById(R.id.scan);
        scan.setOnClickListener(this);

        address = (TextView) indexView.findViewById(R.id.address);

        actionbar = (RelativeLayout) indexView.findViewById(R.id.actionbar);

        // Gives the status bar dark text and uses the top_view element as its spacer.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.top_view).init();
        //设置标题栏
        actionbar.setFitsSystemWindows(true);
        RelativeLayout search = (RelativeLayout) indexView.findViewById(R.id.search);
        search.setOnClickListener(v -> {
            startActivity(new Intent(context, ShopIndexActivity.class));
        });

        // Only the recommendation list gets an item listener; zcxlv does not.
        xlv.setOnItemClickListener(this);
        // Starts the home request. Its listener calls back into initRecommand, initBanner and
        // initProductList.
        obtainData();

        // Each adapter wraps the list object that the init methods clear and refill, so calling
        // notifyDataSetChanged is enough to show new contents.
        tuijianAdapter = new TuijianAdapter(context, cd_data);
        xlv.setAdapter(tuijianAdapter);

        crowdfundingAdapter = new CrowdfundingAdapter(context, datas);
        zcxlv.setAdapter(crowdfundingAdapter);
        // The crowdfunding list has no pull actions; it is filled only from the home response.
        zcxlv.setPullRefreshEnable(false);
        zcxlv.setPullLoadEnable(false);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        return indexView;
    }

    @Override
    public void onStart() {
        super.onStart();
        sourceid = R.raw.xudingyindao;
        // A new pool is built on each start. load returns at once while the sample is prepared in
        // the background.
        soundPool = new SoundPool.Builder().build();
        soundPool.load(context, sourceid, 1);
    }

    /**
     * Returns true after opening LoginActivity when the user is not logged in, and the caller must
     * then stop. Returns false when the user is logged in and may go on.
     */
    public boolean checkNeadLogin() {
        if (UserInfoSave.isLogin(context)) {
            return false;
        } else {
            startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
    }

    /**
     * Banner 加载器
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one entry of images. It is cast to String and appended to img_url, so
            // "a.png" loads img_url + "a.png".
            Glide.with(context).load(img_url + (String) path).into(imageView);
        }
    }

    /**
     * Each call sends a fresh home request with a new listener. The reply arrives through
     * IndexFragmentResponseListener.
     */
    public void obtainData() {
        net.getHomeData(new IndexFragmentResponseListener(this));
    }

    /**
     * Requests the recommendation list. The reply is handled on a Handler tied to the looper of
     * the thread that calls getList.
     */
    private void getList() {
        /*推荐商户列表*/
        @SuppressLint("HandlerLeak")
        Handler cdHandler = new Handler() {
            // Only what == 0 is handled; any other message leaves the list untouched.
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 0:
                        // Clearing comes first, so a parse error or an empty id leaves the list
                        // empty, and the adapter is refreshed in every case.
                        cd_data.clear();
                        try {
                            // msg.obj is parsed as a single JSON object, so each reply adds at
                            // most one TuijianBean.
                            JSONObject jo = new JSONObject((String) msg.obj);
                            // getString throws JSONException when a key is missing. Control then
                            // jumps past the add, straight to the adapter refresh.
                            if (!TextUtils.isEmpty(jo.getString("id"))) {

                                String id = jo.getString("id");
                                String infoid = jo.getString("infoid");
                                String title = jo.getString("title");
                                String cover = jo.getString("cover");
                                String company = jo.getString("company");
                                String link = jo.getString("link");
                                // The constructor takes company before title, unlike the order in
                                // which the keys are read above.
                                TuijianBean bean = new TuijianBean(id, infoid, company, title, cover, link);
                                cd_data.add(bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        tuijianAdapter.changeDat(cd_data);
                        tuijianAdapter.notifyDataSetChanged();
                        break;
                }
            }
        };
        // The reply comes back as a message on cdHandler.
        net.getTuijianList("1", "", cdHandler);
    }

    private LinearLayout ll1;//资源申购
    private LinearLayout ll2;//企客入住
    private LinearLayout ll3;//资源统筹
    private LinearLayout ll4;//品牌征集

    // 供回调类调用的私有方法入口
    static void initRecommand(IndexFragment fragment, List<TuijianBean> bestBeans) {
        fragment.initRecommand(bestBeans);
    }

    static void initBanner(IndexFragment fragment, List<HomeBean.DataBean.BannerBean> bannerList) {
        fragment.initBanner(bannerList);
    }

    static void initProductList(IndexFragment fragment, List<CrowdfundingBean> products) {
        fragment.initProductList(products);
    }

    /**
     * 初始化推荐的数据。。。。。。。。。。。。。。。
     */
    private void initRecommand(List<TuijianBean> bestBeans) {
        getList();
    }

    /**
     * banner数据启动............................
     */
    private void initBanner(List<HomeBean.DataBean.BannerBean> bannerList) {
        // Clears and refills images and links on each call; both lists stay index-aligned.
        images.clear();
        links.clear();
        // Example: two banners with urls "" and u2 give images [img1, img2] and links ["", u2].
        // Tapping the first slide then opens nothing.
        for (int i = 0; i < bannerList.size(); i++) {
            images.add(bannerList.get(i).getImg());
            links.add(bannerList.get(i).getUrl());
        }
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(images);
        // OnBannerClick looks up links with the position this listener passes in.
        banner.setOnBannerClickListener(this);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.CubeOut);
        //设置轮播间隔时间
        banner.setDelayTime(5000);
        //设置是否为自动轮播，默认是“是”。
        banner.isAutoPlay(true);
        // start comes after the style, loader and images are set, so the slides are built from
        // them.
        banner.start();
    }

    /**
     * 初始化 "资源使用众筹" 的数据-------------------------
     *
     * @param products
     */
    private void initProductList(List<CrowdfundingBean> products) {

        // Fills datas in place rather than replacing it, because crowdfundingAdapter holds this
        // list object. A null products argument leaves it empty.
        datas.clear();
        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                datas.add(products.get(i));
            }
        }
        crowdfundingAdapter.changeData(datas);
        crowdfundingAdapter.notifyDataSetChanged();
    }

    /*Banner点击事件*/
    @Override
    public void OnBannerClick(int position) {
        // The "banner" analytics event is logged for every tap, even on slides that have no link.
        MobclickAgent.onEvent(context, "banner");
        // The position is treated as 1-based: position 1 reads links.get(0). Only the empty string
        // blocks navigation.
        if (!"".equals(links.get(position - 1))) {
            Intent home_banner = new Intent(context, CrowdfundingActivity.class);
            home_banner.putExtra("url", links.get(position - 1));
            startActivity(home_banner);
        }
    }

    /*Listview-推荐列表点击*/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When the user is not logged in, LoginActivity has already been started, so nothing else
        // happens.
        if (checkNeadLogin()) {
            return;
        } else {
            // List positions are offset by one: position 1 maps to cd_data.get(0).
            TuijianBean tuijianBean = cd_data.get(position - 1);
            String link = tuijianBean.link;
            // An empty link, the text "null", or null all fall back to the detail page built from
            // infoid. The null check comes last, but both equals calls return false for null, so a
            // null link still reaches it.
            if ("".equals(link) || "null".equals(link) || link == null) {
                Intent intent = new Intent(context, CrowdfundingActivity.class);
                // Example: infoid 42 gives BASE_core + "/mobileindex/shangjiaxq?id=42".
                intent.putExtra("url", net.BASE_core + "/mobileindex/shangjiaxq?id=" + tuijianBean.infoid);
                // This branch starts the activity through context and logs no analytics event,
                // unlike the else branch.
                context.startActivity(intent);
            } else {
                MobclickAgent.onEvent(context, "Tui_SJ");
                Intent i_sj = new Intent(context, CrowdfundingActivity.class);
                i_sj.putExtra("url", link);
                startActivity(i_sj);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                startActivity(new Intent(context, ResourcesApplicationActivity.class));
                break;
            case R.id.ll2:
                startActivity(new Intent(context, SellerAutherActivity.class));
                break;
            case R.id.ll3:
                startActivity(new Intent(context, ResourceUnifyUsingActivity.class));

                break;
            case R.id.ll4:
                startActivity(new Intent(context, BrandRecruitActivity.class));

                break;
            case R.id.scan:
                startActivity(new Intent(context, CaptureActivity.class));
                break;
            // position has no statements of its own, so it falls through to daili and runs the
            // same code.
            case R.id.position:

            case R.id.daili:
                // Reads the saved user. dailishangType "1" and "2" both open DailiActivity; any
                // other value opens YunyingshangActivity. Each branch passes the province under
                // "pro".
                UserBean userBean = UserInfoSave.getUserInfo(context);
                String province = userBean.province;
                if ("1".equals(userBean.dailishangType)) {
                    Intent intent = new Intent(context, DailiActivity.class);
                    intent.putExtra("pro", province);
                    startActivity(intent);
                } else if ("2".equals(userBean.dailishangType)) {
                    Intent intent = new Intent(context, DailiActivity.class);
                    intent.putExtra("pro", province);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, YunyingshangActivity.class);
                    intent.putExtra("pro", province);
                    startActivity(intent);
                }
        }
    }
}
