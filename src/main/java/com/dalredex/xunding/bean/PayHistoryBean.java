/*
 * One page of funds-flow rows under the shared reply fields. data is public and may be null if the
 * reply omits it.
 */
package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 资金流水的一页
 */
public class PayHistoryBean extends NetUtils.BaseMsgResonse {

    public List<DataBean> data;

    /**
     * A row's money and type are strings, so sign or category checks must compare text.
     */
    public static class DataBean {
        private String time;
        private String info;
        private String money;
        private String type;
        private String link;

        public String getTime() {
            return time;
        }

        public String getInfo() {
            return info;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }
    }
}
