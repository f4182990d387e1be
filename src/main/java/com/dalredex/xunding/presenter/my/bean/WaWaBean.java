/*
 * One page of claw-machine history held in public fields: each row has an id, a prize, the cost,
 * the result and addtime, all as text.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 游戏记录-抓娃娃（Default.getWaWaHistory 的一页）；MyGameHistoryActivity 读取。
 */
public class WaWaBean extends NetUtils.BaseMsgResonse {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;     //奖品
        public String money;    //花费
        public String result;   //结果
        public String addtime;
    }
}
