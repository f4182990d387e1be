/*
 * Shows the gift ranking for the current live. initDate fetches the list once for the app-wide
 * liveId and shows it with a participant count. mList is shared with RewardRankAdapter, so the
 * callback refills it in place and notifies the adapter. The title image is a drawable resource id
 * kept in currentTitleType and applied again on every resume.
 */
package com.dalredex.xunding.presenter.live.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewStateFragment;
import com.dalredex.xunding.presenter.live.adapter.RewardRankAdapter;
import com.dalredex.xunding.presenter.live.bean.RewardRankBean;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class RewardRankFragment extends BaseViewStateFragment {
    List<RewardRankBean.DataBean> mList = new ArrayList<>();
    private RecyclerView rvView;
    private RewardRankAdapter rewardRankAdapter;
    /**
     * A drawable resource id shown as the title, not a type code; it defaults to bg_gift_rank.
     */
    int currentTitleType = R.drawable.bg_gift_rank;
    private ImageView ivBg;
    /**
     * Set only by the one-argument constructor; an instance the framework recreates has it null.
     */
    BaseActivity context;
    public RewardRankFragment(){

    }
    public RewardRankFragment(BaseActivity context){

        this.context = context;
    }
    @Override
    public int getLayoutID() {
        return R.layout.f_gift_rank;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.f_gift_rank, null);
    }

    @Override
    protected void onViewCreated(View view) {


        rvView = (RecyclerView) view.findViewById(R.id.rec_view);
        ivBg = view.findViewById(R.id.iv_bg);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rewardRankAdapter = new RewardRankAdapter(mList,context);
        rvView.setAdapter(rewardRankAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDate() {

        obtainData();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentTitle(currentTitleType);
    }

    /**
     * Takes a drawable id, stores it for later resumes and applies it at once, which requires the
     * view to exist.
     */
    public void setCurrentTitle(int type) {
        currentTitleType = type;
        ImageView rivTitle = (ImageView) getView().findViewById(R.id.tv_title);
        rivTitle.setImageResource(type);
    }

    public void obtainData() {
        RewardRankBean rewardRankBean = new RewardRankBean();
        rewardRankBean.setLiveId(MyApplication.getInstance().liveId);


        NetUtils.getInstance().commonRequest(ConstsData.BASE_URL + ConstsData.REWARD_RANK, SPUtils.getParams(getActivity(), rewardRankBean), new NetUtils.IResponseListener<RewardRankBean>() {
            @Override
            public void onSuccess(RewardRankBean rewardRankBean) {
                // Replaces the whole list on each response.
                mList.clear();
                mList.addAll(rewardRankBean.getData());
                rewardRankAdapter.notifyDataSetChanged();
                // The count is the number of ranked entries, drawn in white; for example, 3
                // entries give "3  人参与" with the 3 in white.
                String src = "<font color = '#ffffff'>" + mList.size() + "</font >" + "  人参与";
                // Checked after the adapter update, so a response that arrives after the view is
                // gone skips only the label.
                if (getView() == null) {
                    return;
                }
                ((TextView) getView().findViewById(R.id.tv_ge_ren)).setText(Html.fromHtml(src));
            }
        });
    }
}
