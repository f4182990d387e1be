/*
 * One page of bear-game history held in public fields: each row has an id, a bet, a win amount and
 * addtime, all kept as text.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 游戏记录-熊（Default.getBearHistory 的一页）；MyGameHistoryActivity 读取。
 */
public class BearHistoryBean extends NetUtils.BaseMsgResonse {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String bet;      //下注
        public String win;      //赢得
        public String addtime;
    }
}
