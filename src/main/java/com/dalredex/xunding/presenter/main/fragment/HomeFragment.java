package com.dalredex.xunding.presenter.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.home.ShopMapListActivity;
import com.dalredex.xunding.presenter.home.adapter.HomeBottomAdapter;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;
import com.dalredex.xunding.presenter.home.fragment.HomeMidPageFragment;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：定位城市、轮播图、分类入口、特色商品与众筹项目，数据来自 Default.getHomeNew。
 */
public class HomeFragment extends BaseFragment {

    private TextView tvCity;
    private ViewPager vpBanner;
    private TextView tvBannerInfo;
    private LinearLayout llShortcuts;
    private RecyclerView rvSpecial;
    private HomeMidPageFragment midPageFragment;
    private List<HomeNewBean.DataBean.BannerBean> banners = new ArrayList<>();
    private List<HomeNewBean.DataBean.SpecialgoodsBean> specials = new ArrayList<>();
    private HomeBottomAdapter bottomAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    protected void onViewCreated(View view) {
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        vpBanner = (ViewPager) view.findViewById(R.id.vp_banner);
        tvBannerInfo = (TextView) view.findViewById(R.id.tv_banner_info);
        llShortcuts = (LinearLayout) view.findViewById(R.id.ll_shortcuts);
        rvSpecial = (RecyclerView) view.findViewById(R.id.rv_special);
        setCity(Default.cityName);

        vpBanner.setAdapter(new BannerAdapter());
        bottomAdapter = new HomeBottomAdapter(specials, (BaseActivity) getActivity());
        rvSpecial.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvSpecial.setAdapter(bottomAdapter);
        midPageFragment = new HomeMidPageFragment((BaseActivity) getActivity());
        getChildFragmentManager().beginTransaction().replace(R.id.fl_home_mid, midPageFragment).commitNow();
        obtainData();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initDate() {
    }

    /**
     * 定位完成后由主界面调用
     */
    public void setCity(String cityName) {
        if (tvCity != null) {
            tvCity.setText(cityName);
        }
    }

    public void obtainData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("lng", String.valueOf(Default.longitude));
        params.put("lat", String.valueOf(Default.latitude));
        NetUtils.getInstance().post(Default.getHomeNew, params, HomeNewBean.class, new NetUtils.IResponseListener<HomeNewBean>() {
            @Override
            public void onSuccess(HomeNewBean bean) {
                if (getView() == null) {
                    return;
                }
                if (bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
                    Toast.makeText(getActivity(), NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
                    return;
                }
                showData(bean.getData());
            }
        }, new NetUtils.IFailureListener() {
            @Override
            public void onFailure(Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showData(HomeNewBean.DataBean data) {
        banners.clear();
        if (data.getBanner() != null) {
            banners.addAll(data.getBanner());
        }
        vpBanner.getAdapter().notifyDataSetChanged();
        tvBannerInfo.setText(banners.isEmpty() ? "" : banners.get(0).getInfo());

        llShortcuts.removeAllViews();
        if (data.getIndextype() != null) {
            for (final HomeNewBean.DataBean.IndextypeBean type : data.getIndextype()) {
                TextView item = new TextView(getActivity());
                item.setText(type.getType_name());
                item.setGravity(Gravity.CENTER);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 分类入口：打开周边这一类的店铺
                        startActivity(new Intent(getActivity(), ShopMapListActivity.class).putExtra("type", type.getId()));
                    }
                });
                llShortcuts.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }

        specials.clear();
        if (data.getSpecialgoods() != null) {
            specials.addAll(data.getSpecialgoods());
        }
        bottomAdapter.notifyDataSetChanged();

        List<HomeNewBean.DataBean.AgilityDataBean.Bean> agility = new ArrayList<>();
        HomeNewBean.DataBean.AgilityDataBean groups = data.getAgilityData();
        if (groups != null) {
            for (List<HomeNewBean.DataBean.AgilityDataBean.Bean> group : new List[]{groups.getGroup1(), groups.getGroup2(), groups.getGroup3()}) {
                if (group != null) {
                    agility.addAll(group);
                }
            }
        }
        midPageFragment.addDatas(agility);
    }

    /**
     * 轮播图：点击打开图片对应的页面
     */
    class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final HomeNewBean.DataBean.BannerBean banner = banners.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setContentDescription(banner.getInfo());
            Glide.with(container.getContext()).load(banner.getImg()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(banner.getUrl())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getUrl())));
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
