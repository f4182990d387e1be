/*
 * Reply for one level of my team: the shared reply fields, plus a DataBean holding a member count
 * and a list of members, where each member is a FriendBean that also carries add_time.
 */
package com.dalredex.xunding.presenter.main.bean;

import com.dalredex.xunding.bean.FriendBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 我的团队某一级的成员：人数与一页成员
 */
public class MyContractBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total members at this level, so it can be larger than list.size() when list holds only
         * the current page.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** 一个成员（朋友）与加入的时间 */
        public static class ListBean extends FriendBean {
            private String add_time;

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
