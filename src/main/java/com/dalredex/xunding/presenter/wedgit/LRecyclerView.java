/*
 * Shows fixed header and footer views before and after the items of a caller's adapter, and keeps
 * a simple load-more state string. setAdapter registers one shared observer on the caller's
 * adapter and gives RecyclerView a HeadAndFootAdapter built over the same header and footer lists
 * this view holds, so later addHeadView or addFootView calls change the wrapper's counts directly.
 * Changes reported by the inner adapter reach the observer, which calls notifyDataChanged to
 * refresh the whole wrapper. The default-footer helpers and stopLoadMore all work on the first
 * footer entry, and startLoadMoreDrag sets the dragging state before calling the load-more
 * listener.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerView extends RecyclerView {
    //布局管理器
    private LayoutManager layoutManager;
    /**
     * The caller's adapter; setAdapter unregisters the shared observer from it before switching,
     * so the observer listens only to the adapter set last.
     */
    private Adapter lastAdapter;
    //观察者
    private MyAdapterObserver observer;

    //表示最后一个view
    int lastItemCount = 0;
    int itemCount = 0;
    /**
     * Null until a non-null adapter is set, and null again after setAdapter(null);
     * notifyDataChanged checks for that.
     */
    private HeadAndFootAdapter headAndFootAdapter;//头和脚并不是同一个布局所以用装饰者模式



    //头和脚
    private ArrayList<FixedViewInfo> mHeaderViewInfos = new ArrayList<>();
    /**
     * Both lists are handed by reference to each HeadAndFootAdapter, so entries added here appear
     * in the wrapper without building it again.
     */
    private ArrayList<FixedViewInfo> mFooterViewInfos = new ArrayList<>();

    /**
     * 上啦加载的监听接口
     */
    public interface IMRecyclerViewListener{
        void onLoadMore();
    }


    private IMRecyclerViewListener mLoadMoreListener;

    /**
     * 设置上啦加载的监听
     */
    public void setLoadMoreListener(IMRecyclerViewListener listener){
        mLoadMoreListener = listener;
    }


    private boolean isLoadMoreAgain = true;//能否继续上啦加载

    /**
     * 设置能否继续加载
     */
    public void setLoadMoreAgain(boolean isLoadMoreAgain){

        this.isLoadMoreAgain = isLoadMoreAgain;
    }

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String MORE_DRAGGING = "is dragging";//正在往上拉
    private String MORE_LOADDING = "is loadding";//正在加载
    private String MORE_COMPLETE = "is completed";//已经完成
    /**
     * Holds one of the three strings above; setMoreState stores any string it is given.
     */
    private String mMoreState = MORE_COMPLETE;


    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is built once, on the first call, and reused for every later adapter.
        if(observer == null){
            observer = new MyAdapterObserver(adapter);
        }
        // Detaching from the previous adapter first stops its changes from still refreshing this
        // view.
        if(lastAdapter != null){
            lastAdapter.unregisterAdapterDataObserver(observer);
        }
        lastAdapter = adapter;
        // A null adapter clears the wrapper and returns before registerAdapterDataObserver, which
        // cannot be called on null.
        if(lastAdapter == null){
            headAndFootAdapter = null;
            super.setAdapter(null);
            return;
        }
        lastAdapter.registerAdapterDataObserver(observer);
        // A new wrapper is built for each adapter, sharing the header and footer lists held by
        // this view.
        headAndFootAdapter = new HeadAndFootAdapter(mHeaderViewInfos, mFooterViewInfos, lastAdapter);
        super.setAdapter(headAndFootAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        this.layoutManager = layout;
        super.setLayoutManager(layout);
    }

    /**
     * 添加头部的view
     */
    public void addHeadView(View headerView) {
        // Headers added here get isCreateHoder true, so the wrapper builds their holder from this
        // view instead of asking the inner adapter.
        addHeadView(headerView,null,true);
    }

    /**
     * 添加脚部的view
     */
    public void addFootView(View footerView) {
        addFootView(footerView,null,true);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    public boolean checkSwipeRefreshLayout() {
        return false;
    }

    public String getLoadMoreViewSate(){
        return mMoreState;
    }

    public void isLoadMore(){
        this.lastItemCount = 0;
        this.itemCount = 0;
    }

    public void setMoreState(String loadMoreState){
        this.mMoreState = loadMoreState;
    }

    /**内部适配器的数据数量*/
    public int getItemCount(){
        // Counts only the caller's items, without headers or footers; 0 when no adapter is set.
        return lastAdapter == null ? 0 : lastAdapter.getItemCount();
    }

    /**刷新包含头和脚的适配器*/
    public void notifyDataChanged(){
        if(headAndFootAdapter != null){
            // Refreshes every position, headers and footers included, because the wrapper is a
            // single adapter.
            headAndFootAdapter.notifyDataSetChanged();
        }
    }

    /**添加一个默认的TextView作为footView*/
    public void setDefaultFootView(){
        // Appended to the footer list; it is entry 0 only when no footer existed before, which
        // getDefaultFootView and showDefaultFootView rely on.
        TextView footView = new TextView(getContext());
        addFootView(footView);
    }

    /**必须先调用setDefaultFootView()否则无法获取该对象*/
    public TextView getDefaultFootView(){

        // Throws IndexOutOfBoundsException when no footer was added, and ClassCastException when
        // the first footer is not a TextView.
        return (TextView) mFooterViewInfos.get(0).view;

    }

    public void showDefaultFootView(String desc){
        // With no footer yet, a TextView footer is created first, so the cast on the first entry
        // holds in that case.
        if(mFooterViewInfos.size() <= 0 ){
            setDefaultFootView();
        }
        // Makes the footer visible again after stopLoadMore set it to GONE.
        mFooterViewInfos.get(0).view.setVisibility(VISIBLE);

        ((TextView) mFooterViewInfos.get(0).view).setText(desc);

    }

    public class FixedViewInfo {

        /**
         * if createHoder is true 表示传入一个已经new 参数后的view
         * 反之表示你传入的是一个适配器需要你传入一个data过来
         */
        public View view;
        public Object data;
        public boolean isCreateHoder;


    }

    /**
     * 添加头部的view
     * @param Header               header
     * @param data              data
     * @param isAllFullSpan    isAllFullSpan
     */
    private void addHeadView(View Header, Object data, boolean isAllFullSpan) {
        // Entries are appended, so a header's list index equals its adapter position and is the
        // number packed into its view type.
        FixedViewInfo info = new FixedViewInfo();
        info.data = data;
        info.view = Header;
        info.isCreateHoder = isAllFullSpan;
        mHeaderViewInfos.add(info);
    }

    /**
     * 添加脚部的view
     * @param Footer               footer
     * @param data              data
     * @param isAllFullSpan    isAllFullSpan
     */
    private void addFootView(View Footer, Object data, boolean isAllFullSpan) {
        // A footer's index counts from the first footer, which sits right after the last inner
        // item.
        FixedViewInfo info = new FixedViewInfo();
        info.data = data;
        info.view = Footer;
        info.isCreateHoder = isAllFullSpan;
        mFooterViewInfos.add(info);
    }


    //使用装饰者模式，重写一个 HeadAndFootAdapter
    class HeadAndFootAdapter extends Adapter<RecyclerView.ViewHolder> {

        RecyclerView.Adapter mAdapter;//方便操作真正的适配器
        List<FixedViewInfo> headList =  new ArrayList<>();
        List<FixedViewInfo> footList =  new ArrayList<>();

        /**
         * Keeps the lists passed in rather than copies, so headList and footList follow every add
         * made on LRecyclerView.
         */
        public HeadAndFootAdapter(List<FixedViewInfo> mHeaderViewInfos, List<FixedViewInfo> mFooterViewInfos, Adapter adapter) {
            headList = mHeaderViewInfos;
            footList = mFooterViewInfos;
            this.mAdapter = adapter;
        }

        @Override
        public int getItemViewType(int position) {

            //0xee 表示头部的viewType, with the header's index above the low byte
            if(headList.size() > 0 && position < headList.size()){
                // Example: with 2 headers, position 1 gives 0xee | (1 << 8) = 0x1ee; the shift
                // binds tighter than the OR.
                return 0xee | position << 8;
            }
            //0xff 表示脚部的viewType, with the footer's index above the low byte
            if(footList.size() > 0 && position >= (getItemCount() -footList.size())){
                // Example: 2 headers, 5 inner items and 2 footers make 9 rows, so positions 7 and
                // 8 give 0xff and 0x1ff.
                return 0xff | (position - (getItemCount() - footList.size())) << 8;
            }

            // Inner positions are shifted down by the header count, so position 2 in that example
            // is inner position 0. Inner view types must not have 0xee or 0xff as their low byte,
            // or onCreateViewHolder reads them as a header or footer type.
            return mAdapter.getItemViewType(headList.size()>0?position -headList.size():position);
        }

        /**
         * 此方法无法获取 data所以只能根据 isCreateHoder去判断是否要new布局
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Each header's or footer's own view backs the holder of its type. When
            // isCreateHoder is false, the inner adapter receives that type.
            if ((viewType & 0xff) == 0xee && headList.get(viewType >> 8).isCreateHoder ) {
                onBindHeadHolder();
                // viewType >> 8 undoes the packing, so 0x1ee gives header index 1; get() is called
                // before isCreateHoder is read, so that index must exist.
                return new MyHolder( headList.get(viewType >> 8).view);
            }
            // Same test for footers: 0x1ff has low byte 0xff and index 1.
            if ((viewType & 0xff) == 0xff  && footList.get(viewType >> 8).isCreateHoder) {
                 onBindFootHolder();
                return new MyHolder( footList.get(viewType >> 8).view);
            }
            return mAdapter.onCreateViewHolder(parent,viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Header and footer positions fall into the empty branches, so their fixed views are
            // never bound; only inner positions reach the inner adapter, shifted by the header
            // count.
            if(headList.size() > 0 && position < headList.size()){
            }else
            if(footList.size() > 0 && position >= (getItemCount() -footList.size())){
            }else {

                mAdapter.onBindViewHolder(holder, headList.size()>0?position -headList.size():position);
            }
        }



        @Override
        public int getItemCount() {

                        // Inner items plus headers plus footers, such as 5 + 2 + 2 = 9; the shared
                        // lists are read on each call.
                        return mAdapter.getItemCount()+ headList.size() + footList.size();
                    }

        private void onBindHeadHolder(){
            if(headList == null) {return;}
        }

        private void onBindFootHolder(){
            if(footList == null) {return;}
        }



        /**
         * Plain holder wrapping a header or footer view; no binding is done on it.
         */
        class MyHolder extends RecyclerView.ViewHolder{

            public MyHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * 重写数据改变的监听
     */
      class MyAdapterObserver extends AdapterDataObserver{
        private Adapter adapter;

        public MyAdapterObserver(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            // A full change in the inner adapter redraws the whole wrapper, since wrapper
            // positions are offset by the header count.
            notifyDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // A ranged change also refreshes every position instead of mapping the range to
            // shifted positions.
            notifyDataChanged();
        }
    }

    /**
     * 设置正在上啦
     */
    public void startLoadMoreDrag(){
        // Returns without changing the state or calling the listener when no adapter is set.
        if(this.getAdapter()==null){return;}
        mMoreState = MORE_DRAGGING;

        if(mLoadMoreListener != null){
            // Called right after the state becomes dragging; nothing in this class sets
            // MORE_LOADDING.
            mLoadMoreListener.onLoadMore();
        }

    }

    /**
     * 设置加载完成并隐藏此布局
     */
    public void stopLoadMore(){

        mMoreState = MORE_COMPLETE;

        // Needs at least one footer, or get(0) throws; it hides the first footer, which
        // showDefaultFootView shows again.
        mFooterViewInfos.get(0).view.setVisibility(GONE);
    }


}
