/*
 * Uses the same row type as PayHistoryBean, but here data is private and is read through getData.
 */
package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 按类型取的资金流水
 */
public class PayHistroyCategory extends NetUtils.BaseMsgResonse {

    private List<PayHistoryBean.DataBean> data;

    public List<PayHistoryBean.DataBean> getData() {
        return data;
    }
}
