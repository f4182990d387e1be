/*
 * RecyclerView adapter for the home screen's middle list of crowdfunding products.
 * BaseRecyclerViewAdapter calls the generic hooks, which narrow to MyHolder and the
 * AgilityDataBean.Bean list. Each bind fills the image, name, type, minimum investment, annual
 * rate, term, participant count and a progress bar. A tap on the whole row opens the item's detail
 * page through HomeMdiAdapter$1. access$000 exposes the inherited context to that listener.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import com.bumptech.glide.Glide;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;
import com.dalredex.xunding.presenter.wedgit.CustomProgressBar;

import java.util.List;

public class HomeMdiAdapter extends BaseRecyclerViewAdapter {

    static {
        fixHelper.fixfunc(new int[]{23350, 23351, 23352, 23353, 23354});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Gives the click listener access to the context
    static BaseActivity access$000(HomeMdiAdapter adapter) {
        // HomeMdiAdapter$1 calls this to build and start its intent from the adapter's activity.
        return adapter.context;
    }

    public HomeMdiAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }


    protected int getLayoutID() {
        return R.layout.item_home_mid;
    }

    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return getViewHolder_2(view, viewType);
    }

    /**
     * The annotation only silences lint's warning about building display text by concatenation.
     */
    @SuppressLint({"SetTextI18n"})
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        // The list must hold AgilityDataBean.Bean items, otherwise reading an element in the typed
        // overload fails with ClassCastException.
        onRenderItem((MyHolder) holder, position, (List<HomeNewBean.DataBean.AgilityDataBean.Bean>) mList);
    }

    protected MyHolder getViewHolder_2(View view, int viewType) {
        return new MyHolder(view);
    }

    @SuppressLint({"SetTextI18n"})
    protected void onRenderItem(MyHolder holder, int position, List<HomeNewBean.DataBean.AgilityDataBean.Bean> mList) {
        HomeNewBean.DataBean.AgilityDataBean.Bean bean = mList.get(position);
        // Glide.with(context) ties the image load to the activity's lifecycle.
        Glide.with(context).load(bean.getImgfile()).into(holder.ivBottom);
        holder.tvShopBottomTitle.setText(bean.getAligityname());
        holder.tvShopBottomType.setText(bean.getBao_type());
        // The value is shown as given with a fixed suffix, e.g. start_funds "100" displays as
        // "100元起投".
        holder.tvBottomPrice.setText(bean.getStart_funds() + "元起投");
        // Wraps the rate in a prefix and a percent sign, e.g. "5.2" displays as "年化5.2%".
        holder.tvBottomIncome.setText("年化" + bean.getInterest_rate() + "%");
        // Term is shown as a day count, e.g. 30 displays as "30天".
        holder.tvBottomCycle.setText(bean.getTerm() + "天");
        holder.tvBottomPerson.setText(bean.getJoinnum() + "人参与");
        // A null or empty progress value shows 0. Otherwise the string is parsed as a double and
        // truncated toward zero, e.g. "45.8" gives 45. A non-numeric string throws
        // NumberFormatException.
        holder.pbBottomPro.setProgress(TextUtils.isEmpty(bean.getJindu()) ? 0 : (int) Double.parseDouble(bean.getJindu()));
        // The whole row is clickable, and a new listener per bind keeps a recycled row pointing at
        // its current item.
        holder.itemView.setOnClickListener(new HomeMdiAdapter$1(this, bean));
    }

    /**
     * Caches each row's child views so binding does not search the view tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        public TextView tvBottomCycle;
        public CustomProgressBar pbBottomPro;
        public TextView tvBottomPerson;
        public ImageView ivBottom;
        public TextView tvBottomPrice;
        public TextView tvBottomIncome;
        public TextView tvShopBottomType;
        public TextView tvShopBottomTitle;

        public MyHolder(View itemView) {
            super(itemView);
            // Every id must exist in item_home_mid with a matching view type, or the lookup
            // returns null or the cast fails.
            ivBottom = (ImageView) itemView.findViewById(R.id.iv_bottom);
            tvBottomPrice = (TextView) itemView.findViewById(R.id.tv_bottom_price);
            tvBottomIncome = (TextView) itemView.findViewById(R.id.tv_bottom_income);
            tvBottomCycle = (TextView) itemView.findViewById(R.id.tv_bottom_cycle);
            pbBottomPro = (CustomProgressBar) itemView.findViewById(R.id.pb_bottom_pro);
            tvBottomPerson = (TextView) itemView.findViewById(R.id.tv_bottom_person);
            tvShopBottomType = (TextView) itemView.findViewById(R.id.tv_shop_bottom_type);
            tvShopBottomTitle = (TextView) itemView.findViewById(R.id.tv_shop_bottom_title);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
