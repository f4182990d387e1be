package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 提现记录列表的回复
 */
public class MyTixianBean extends NetUtils.BaseMsgResonse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String inputmoney;   //提现金额
        private String service_fee;  //手续费
        private String time;
        private String shenhe;       //审核状态

        public String getInputmoney() {
            return inputmoney;
        }

        public String getService_fee() {
            return service_fee;
        }

        public String getTime() {
            return time;
        }

        public String getShenhe() {
            return shenhe;
        }
    }
}
