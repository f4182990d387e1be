/*
 * Drives the home screen list. The first three positions render as head rows: a banner carousel, a
 * set of shortcut labels and a horizontal goods list. Every later position is a mid row with a
 * pager, tabs and a live label. Binding flows from the base adapter's onBindViewHolder into
 * onRenderItem, which reads the DataBean at the same position and fills each section only when its
 * data is present. Clicks land in MyHolders.onClick or the banner listener, which check
 * APP.isLogin, the user's age and goods flags before starting activities. The live entries open
 * showGameListPop.
 */
package com.dalredex.xunding.presenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dalredex.xunding.APP;
import com.dalredex.xunding.R;
import com.dalredex.xunding.config.Constants;
import com.dalredex.xunding.config.GlobalConfig;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerView;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.base.BaseViewPager;
import com.dalredex.xunding.presenter.home.adapter.HomeBottomAdapter;
import com.dalredex.xunding.presenter.home.activity.AccompanyActivity;
import com.dalredex.xunding.presenter.home.activity.AgentActivity;
import com.dalredex.xunding.presenter.home.activity.ExtendActivity;
import com.dalredex.xunding.presenter.home.activity.H5GameActivity;
import com.dalredex.xunding.presenter.home.activity.MyPlayerActivity;
import com.dalredex.xunding.presenter.home.activity.RewardActivity;
import com.dalredex.xunding.presenter.home.activity.ShopActivity;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;
import com.dalredex.xunding.presenter.home.fragment.HomeMidPageFragment;
import com.dalredex.xunding.utils.ToastUtils;
import com.dalredex.xunding.view.AlertDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from mList as HomeNewBean.DataBean items. Both view types share the item_home layout
 * and differ only in which child views MyHolders looks up.
 */
public class HomeRecyclerAdapter extends BaseRecyclerViewAdapter
{
    private ImageView ivImage;

    public HomeMidPageFragment recommendFragment;

    public HomeRecyclerAdapter(List mList, BaseActivity context)
    {
        super( mList, context );
        // Positions 0 to 2 count as head rows. getItemViewType compares against this value, so
        // changing it changes which rows show the banner section.
        setHeadNum( 3 );
    }

    @Override
    protected int getLayoutID()
    {
        // One layout serves every view type, so item_home must contain the ids of both the head
        // views and the mid views that MyHolders looks up.
        return R.layout.item_home;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType)
    {
        // Delegates to getViewHolder_2, which returns the concrete MyHolders type.
        return getViewHolder_2( view, viewType );
    }

    protected MyHolders getViewHolder_2(View view, int viewType)
    {
        return new MyHolders( view, viewType );
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int i, List list)
    {
        // These casts are unchecked. The holder must come from getViewHolder and the list must
        // hold HomeNewBean.DataBean items, otherwise a ClassCastException follows.
        onRenderItem( ( (MyHolders) holder ), i, ( (List<HomeNewBean.DataBean>) list ) );
    }

    protected void onRenderItem(MyHolders holder, int i, List<HomeNewBean.DataBean> list)
    {
        // Only head rows are filled here; mid rows are not bound in this method.
        int viewType = getItemViewType( i );
        if ( viewType == TopViewType.HEAD_VIEW.ordinal() )
        {
            // The position indexes the list directly, without subtracting mHeadNum, so each of the
            // first three DataBeans feeds one head row. The index stays in range because
            // getItemCount is mList.size().
            HomeNewBean.DataBean dataBean = list.get( i );
            List<HomeNewBean.DataBean.BannerBean> banners = dataBean.getBanner();
            // Each section is set up only when its data is non-null and, for lists, non-empty. An
            // empty banner list leaves the carousel as it was.
            if ( banners != null && banners.size() > 0 )
                initBanner( holder, banners );

            List<HomeNewBean.DataBean.SpecialgoodsBean> data = dataBean.getSpecialgoods();
            if ( data != null && data.size() > 0 )
                initCoorperate( holder, data );

            HomeNewBean.DataBean.AgilityDataBean dataBean1 = dataBean.getAgilityData();
            if ( dataBean1 != null )
                initAgilityData( holder, dataBean1 );

        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Example with mHeadNum 3: positions 0, 1 and 2 give HEAD_VIEW, and position 3 onward
        // gives MID_VIEW.
        if ( position < mHeadNum )
            return TopViewType.HEAD_VIEW.ordinal();
        else
            return TopViewType.MID_VIEW.ordinal();
    }

    /**
     * 初始化头部底部的横向列表
     *
     * @param holder
     * @param data
     */
    private void initCoorperate(final MyHolders holder, List<HomeNewBean.DataBean.SpecialgoodsBean> data)
    {
        // A new HomeBottomAdapter and layout manager are built on every bind of a head row,
        // replacing the previous ones on the reused holder.
        HomeBottomAdapter simpleRecyclerAdapter = new HomeBottomAdapter( data, context );
        holder.rvBottomViews.setAdapter( simpleRecyclerAdapter );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( context );
        LinearLayoutManager layoutManager = linearLayoutManager;
        // Horizontal orientation makes the goods scroll sideways inside the vertical home list.
        layoutManager.setOrientation( LinearLayoutManager.HORIZONTAL );
        holder.rvBottomViews.setLayoutManager( layoutManager );
    }

    /**
     * 展示banner图
     *
     * @param banners
     */
    private void initBanner(MyHolders holder, final List<HomeNewBean.DataBean.BannerBean> banners)
    {
        // Image paths are joined to Constants.BASE_URL, so an img of "a.png" becomes BASE_URL +
        // "a.png". The URL list keeps the banners' order, which the click handler relies on when
        // it maps a position back to a banner.
        List<String> bannerUrls = new ArrayList<>();
        for ( int i = 0; i < banners.size(); i++ )
        {
            bannerUrls.add( Constants.BASE_URL + banners.get( i ).getImg() );
        }
        // The carousel shows a number indicator with a title, autoplays with the default
        // transition and switches every 1800 ms.
        holder.banner.setBannerStyle( BannerConfig.NUM_INDICATOR_TITLE )
                //广告栏加载处理
                .setImageLoader( new ImageLoader()
                {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView)
                    {
                        // Picasso loads each URL string into the banner's ImageView. The cast to
                        // String holds because setImages receives bannerUrls.
                        Picasso.with( context ).load( (String) path ).into( imageView );
                    }
                } )
                .setImages( bannerUrls )
                .setBannerAnimation( Transformer.Default )
                .isAutoPlay( true )
                .setDelayTime( 1800 )
                //广告栏的点击处理
                .setOnBannerClickListener( new OnBannerClickListener()
                {
                    @Override
                    public void OnBannerClick(int position)
                    {
                        // Positions are taken as starting from 1, so position 1 maps to
                        // banners.get(0). A jumpType of "1" opens the banner's URL with an
                        // ACTION_VIEW intent; any other value is treated as an in-app goods jump.
                        HomeNewBean.DataBean.BannerBean adBean = (HomeNewBean.DataBean.BannerBean) banners.get( position - 1 );
                        String jumpType = adBean.jumpType;
                        if ( jumpType.equals( "1" ) )
                        {
                            Intent intent = new Intent();
                            intent.setAction( "android.intent.action.VIEW" );
                            Uri content_url = Uri.parse( adBean.getUrl() );
                            intent.setData( content_url );
                            context.startActivity( intent );
                        } else
                        {
                            // Login gate: a banner with isVerificationLogin 1 does nothing, with
                            // no message, while APP.isLogin is false.
                            if ( adBean.isVerificationLogin == 1 )
                            {
                                if ( !APP.isLogin )
                                {
                                    return;
                                }
                            }

                            // Age gate: a flagged banner is refused with a toast when APP.user.age
                            // is under 18. For example, age 17 stops here and age 18 passes.
                            if ( adBean.isVerificationAge == 1 )
                            {
                                if ( APP.user.age < 18 )
                                {
                                    ToastUtils.showLongToast( "您未满18岁,无法参与" );
                                    return;
                                }
                            }

                            // goodsType 3 only shows a toast and never opens the game.
                            if ( adBean.goodsType == 3 )
                            {
                                ToastUtils.showShortToast( "点亮高能时刻" );
                            } else
                            {
                                // Only goods with isOpenGoods 1 launch H5GameActivity; all others
                                // show a toast.
                                if ( adBean.isOpenGoods == 1 )
                                {
                                    Bundle bundle = new Bundle();
                                    // gameId is sent three ways: as the int commId, and as the
                                    // gameId and productId strings. uid is fixed at "0".
                                    bundle.putInt( "commId", adBean.gameId );
                                    bundle.putInt( "types", adBean.goodsType );
                                    bundle.putString( "uid", "0" );
                                    bundle.putString( "gameId", adBean.gameId + "" );
                                    bundle.putString( "productId", adBean.gameId + "" );


                                    // is18 carries the user's age check whether or not the banner
                                    // requires it. nowPlay is true only when isActivity is 1.
                                    bundle.putBoolean( "is18", APP.user.age >= 18 );
                                    bundle.putBoolean( "isAge", adBean.isVerificationAge == 1 );
                                    bundle.putString( "gameIcon", adBean.goodsImage );
                                    bundle.putString( "gameName", adBean.name );
                                    bundle.putBoolean( "nowPlay", adBean.isActivity == 1 );

                                    Intent intent = new Intent( context, H5GameActivity.class );
                                    intent.putExtras( bundle );
                                    context.startActivity( intent );


                                } else
                                {
                                    ToastUtils.showShortToast( "游戏未开放" );
                                }
                            }
                        }
                    }
                } )
                .start();
    }

    /**
     * 初始化敏捷赛展示视图
     *
     * @param holder
     * @param agilityData
     */
    private void initAgilityData(MyHolders holder, HomeNewBean.DataBean.AgilityDataBean agilityData)
    {
        // Runs only for head rows whose agility data is non-null, and blanks the extend label's
        // text.
        holder.tvExtend.setText( "" );
    }

    /**
     * 首页列表的ViewHolder
     */
    class MyHolders extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        /**
         * Head holders fill banner through rvBottomViews, and mid holders fill vpPagers, tlLayout
         * and tvLiving. The group that does not match the view type stays null.
         */
        public BaseViewPager vpPagers;
        public TabLayout tlLayout;
        public Banner banner;
        public TextView tvLive, tvConversation, tvMore, tvShop, tvReward, tvAgent, tvService, tvExtend;
        public LinearLayout llBottomViews;
        public BaseRecyclerView rvBottomViews;
        public ImageView ivBTop, ivBBottom;
        public TextView tvLiving;

        public MyHolders(View itemView, int type)
        {
            super( itemView );
            // The type decides which ids are looked up, so the holder must be built with the view
            // type that getItemViewType returned for its row.
            initViewByType( itemView, type );

        }

        public void initViewByType(View itemView, int type)
        {
            if ( type == TopViewType.HEAD_VIEW.ordinal() )
            {
                banner = (Banner) itemView.findViewById( R.id.banner );
                tvLive = (TextView) itemView.findViewById( R.id.tv_item_home_live );
                tvConversation = (TextView) itemView.findViewById( R.id.tv_item_home_conversation );
                tvMore = (TextView) itemView.findViewById( R.id.tv_item_home_more );
                tvShop = (TextView) itemView.findViewById( R.id.tv_item_home_shop );
                tvReward = (TextView) itemView.findViewById( R.id.tv_item_home_reward );
                tvAgent = (TextView) itemView.findViewById( R.id.tv_item_home_agent );
                tvExtend = (TextView) itemView.findViewById( R.id.tv_item_home_extend );
                tvService = (TextView) itemView.findViewById( R.id.tv_item_home_service );
                ivBTop = (ImageView) itemView.findViewById( R.id.iv_item_home_btop );
                ivBBottom = (ImageView) itemView.findViewById( R.id.iv_item_home_bbottom );
                llBottomViews = (LinearLayout) itemView.findViewById( R.id.ll_item_home_bottom );
                rvBottomViews = (BaseRecyclerView) itemView.findViewById( R.id.rv_item_home_bottom );
                // Listeners are attached once when the holder is created, not on each bind, so
                // they stay in place across recycling.
                initHeadListener();
            } else
            {
                vpPagers = (BaseViewPager) itemView.findViewById( R.id.vp_item_home_pagers );
                tlLayout = (TabLayout) itemView.findViewById( R.id.tl_item_home_layout );
                tvLiving = (TextView) itemView.findViewById( R.id.tv_item_mid_living );
                initMidListener();
            }
        }

        /**
         * 头部布局监听
         */
        protected void initHeadListener()
        {
            // Every head view, the Banner container included, sends its clicks to this holder's
            // onClick.
            banner.setOnClickListener( this );
            ivBTop.setOnClickListener( this );
            ivBBottom.setOnClickListener( this );
            tvLive.setOnClickListener( this );
            tvConversation.setOnClickListener( this );
            tvMore.setOnClickListener( this );
            tvShop.setOnClickListener( this );
            tvReward.setOnClickListener( this );
            tvAgent.setOnClickListener( this );
            tvExtend.setOnClickListener( this );
            tvService.setOnClickListener( this );
        }

        /**
         * 中间布局监听
         */
        private void initMidListener()
        {
            // The mid row's live label opens the game list through its own listener, with no login
            // check.
            tvLiving.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showGameListPop( v );
                }
            } );
        }

        @Override
        public void onClick(View v)
        {
            //跳转--直播
            if ( v.getId() == R.id.banner || v.getId() == R.id.tv_item_home_live )
            {
                // The banner and the live label open the game list only when logged in; otherwise
                // the click does nothing.
                if ( APP.isLogin )
                    showGameListPop( v );
            } //跳转--陪玩
            else if ( v.getId() == R.id.tv_item_home_conversation )
            {
                Intent accompanyIntent = new Intent( context, AccompanyActivity.class );
                context.startActivity( accompanyIntent );

            } //跳转--打赏
            else if ( v.getId() == R.id.tv_item_home_reward )
            {
                // Reward also requires login. Conversation, shop, agent and extend open their
                // activities without a check.
                if ( APP.isLogin )
                {
                    Intent rewardIntent = new Intent( context, RewardActivity.class );
                    context.startActivity( rewardIntent );
                }
            } //跳转--商城
            else if ( v.getId() == R.id.tv_item_home_shop )
            {
                Intent shopIntent = new Intent( context, ShopActivity.class );
                context.startActivity( shopIntent );
            } //跳转--代练
            else if ( v.getId() == R.id.tv_item_home_agent )
            {
                Intent agentIntent = new Intent( context, AgentActivity.class );
                context.startActivity( agentIntent );
            } //跳转--拓展
            else if ( v.getId() == R.id.tv_item_home_extend )
            {
                Intent extendIntent = new Intent( context, ExtendActivity.class );
                context.startActivity( extendIntent );
            } //客服系统
            else if ( v.getId() == R.id.tv_item_home_service )
            {
                final AlertDialog alertDialog = new AlertDialog( context );
                // The dialog shows GlobalConfig.ServicePhone in the theme colour. The call button
                // dials that number, and cancel only dismisses.
                alertDialog.setContent( GlobalConfig.ServicePhone ).setContentColor( context.getResources().getColor( R.color.appThemeColors ) );
                alertDialog.setOkButton( "呼叫", new View.OnClickListener()
                {
                    @Override
                    public void onClick(final View view)
                    {
                        try
                        {
                            // ACTION_CALL dials directly and needs the call permission. Any
                            // failure, such as a SecurityException, is printed, and the dialog
                            // still closes afterwards.
                            Intent dialIntent = new Intent( Intent.ACTION_CALL, Uri.parse( "tel:" + GlobalConfig.ServicePhone ) );
                            dialIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                            context.startActivity( dialIntent );
                        } catch ( Exception e )
                        {
                            e.printStackTrace();
                        }
                        alertDialog.dismiss();
                    }
                } ).setCancelButton( "取消", new View.OnClickListener()
                {
                    @Override
                    public void onClick(final View view)
                    {
                        alertDialog.dismiss();
                    }
                } ).show();
            } //更多-直播
            else if ( v.getId() == R.id.tv_item_mid_living )
            {
                showGameListPop( v );
            }
        }

        /**
         * 判断定位服务是否开启
         */
        public final boolean isOPen(final Context context)
        {
            // Location counts as on when either the GPS provider or the network provider is
            // enabled.
            LocationManager locationManager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
            boolean gps = locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
            boolean network = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );
            return gps || network;
        }

        /**
         * 打开定位设置界面
         */
        public final void openGPS(Context context)
        {
            // Opens the system location settings screen. NEW_TASK lets it start from any Context,
            // not only from an Activity.
            Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            context.startActivity( intent );
        }
    }

    /**
     * 直播游戏列表展示
     */
    public void showGameListPop(View v)
    {
        // Builds a fresh popup on each call. It is anchored to the clicked view, 600 px tall,
        // centred, and lists MyRecordAdapter's rows.
        final ListPopupWindow listPopupWindow = new ListPopupWindow( context );
        listPopupWindow.setAnchorView( v );
        listPopupWindow.setHeight( 600 );
        listPopupWindow.setBackgroundDrawable( context.getResources().getDrawable( R.drawable.shape_circulardrawable ) );
        listPopupWindow.setDropDownGravity( Gravity.CENTER );
        MyRecordAdapter adapter = new MyRecordAdapter( context );
        listPopupWindow.setAdapter( adapter );
        //直播游戏列表的点击处理
        listPopupWindow.setOnItemClickListener( new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The popup closes first. Off Wi-Fi (APP.isNetworkWifi false), a confirm dialog
                // must be accepted before MyPlayerActivity starts; on Wi-Fi it starts at once.
                // Every row sends the same playUrl extra, "1".
                listPopupWindow.dismiss();
                //判断网络是否是mobile流量方式登录
                if ( !APP.isNetworkWifi )
                {
                    final AlertDialog alertDialog = new AlertDialog( context );
                    alertDialog.setContent( "您当前使用2G/3G/4G正在观看视频是否继续无WIFI播放流量费用较多会自动消耗您的流量" ).setContentColor( context.getResources().getColor( R.color.appThemeColors ) );
                    alertDialog.setCancelButton( "取消", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            alertDialog.dismiss();
                        }
                    } ).setOkButton( "继续", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent( context, MyPlayerActivity.class );
                            intent.putExtra( "playUrl", "1" );
                            context.startActivity( intent );
                            alertDialog.dismiss();
                        }
                    } ).show();
                } else
                {
                    Intent intent = new Intent( context, MyPlayerActivity.class );
                    intent.putExtra( "playUrl", "1" );
                    context.startActivity( intent );
                }
            }
        } );
        listPopupWindow.setModal( true );
        listPopupWindow.show();
    }

    /**
     * 游戏列表的适配器
     */
    class MyRecordAdapter extends BaseAdapter
    {
        Context context;

        public MyRecordAdapter(Context context)
        {
            this.context = context;
        }

        @Override
        public int getCount()
        {
            // Always three rows, whatever the home data holds. getItem returns null and getItemId
            // returns 0 for every row.
            return 3;
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder vh = null;
            // A row is inflated, and its TextView cached in the tag, only when no convertView is
            // given. Recycled rows read the holder back from the tag.
            if ( convertView == null )
            {
                convertView = LayoutInflater.from( context ).inflate( R.layout.item_home_layout_text, null );
                vh = new ViewHolder();
                vh.item_name = ( TextView ) convertView.findViewById( R.id.taday_price );
                convertView.setTag( vh );
            } else
            {
                vh = ( ViewHolder ) convertView.getTag();
            }
            // Every row shows the same fixed text.
            vh.item_name.setText( "梦见" );
            return convertView;
        }

        class ViewHolder
        {
            TextView item_name;
        }
    }

}
