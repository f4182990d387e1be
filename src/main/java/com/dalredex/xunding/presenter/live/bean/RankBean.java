/*
 * Reply listing the viewers of a live room, each with a uid, head image address and name as
 * strings.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 直播间观众头像回复：data（uid、头像、昵称）
 */
public class RankBean extends NetUtils.BaseMsgResonse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One viewer; the head value is passed on as given, with no address prefix added here.
     */
    public static class DataBean {
        private String uid;
        private String head;
        private String name;

        public String getUid() {
            return uid;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }
    }
}
