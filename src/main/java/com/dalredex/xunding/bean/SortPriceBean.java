package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 置顶竞价的价格（Default.getSortPrice）；my.fragment.TopResponseListener 读取。
 */
public class SortPriceBean extends NetUtils.BaseMsgResonse {

    public DataBean data;

    public static class DataBean {
        /** 置顶需付的金额 */
        public String price;
    }
}
