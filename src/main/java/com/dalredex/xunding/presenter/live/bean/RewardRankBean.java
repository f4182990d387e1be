/*
 * Request and reply for a live room's reward ranking: setLiveId fills the request, getData gives
 * each entry's nickname, head image and total.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 打赏排行：请求参数 liveId，回复 data（昵称、头像、打赏合计）
 */
public class RewardRankBean extends NetUtils.BaseMsgResonse {
    /**
     * Request field, set as text rather than the int that LiveShopBean uses for its live id.
     */
    private String liveId;
    private List<DataBean> data;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String lg_nickname;
        private String lg_head;
        /**
         * The reward total is text, so ordering or summing needs parsing first.
         */
        private String rewardTotal;

        public String getLg_nickname() {
            return lg_nickname;
        }

        public String getLg_head() {
            return lg_head;
        }

        public String getRewardTotal() {
            return rewardTotal;
        }
    }
}
