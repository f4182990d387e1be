/*
 * Reply for the video list: data.tv_list, where each entry has an id, name, cover and video
 * address. VideoListAdapter reads the name and cover of these entries.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 视频列表回复（code 1 为成功）：data.tv_list
 */
public class VideoListBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TvListBean> tv_list;

        public List<TvListBean> getTv_list() {
            return tv_list;
        }

        /**
         * tv_url holds the video address; VideoListAdapter does not show it.
         */
        public static class TvListBean {
            private String id;
            private String tv_name;
            private String tv_logo;
            private String tv_url;

            public String getId() {
                return id;
            }

            public String getTv_name() {
                return tv_name;
            }

            public String getTv_logo() {
                return tv_logo;
            }

            public String getTv_url() {
                return tv_url;
            }
        }
    }
}
