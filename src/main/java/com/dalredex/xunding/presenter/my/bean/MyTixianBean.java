/*
 * One page of withdrawal history: each row holds the amount entered, the service fee, the review
 * state and the time, all as text read through getters.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 提现记录的一页
 */
public class MyTixianBean extends NetUtils.BaseMsgResonse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String inputmoney;
        private String service_fee;
        /**
         * Review state as returned by the reply; its values are not interpreted here.
         */
        private String shenhe;
        private String time;

        public String getInputmoney() {
            return inputmoney;
        }

        public String getService_fee() {
            return service_fee;
        }

        public String getShenhe() {
            return shenhe;
        }

        public String getTime() {
            return time;
        }
    }
}
