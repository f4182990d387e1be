/*
 * Reply for the home notice dialog: the shared reply fields from NetUtils.BaseMsgResonse, plus one
 * DataBean with an id, a title and a url, all read only through getters.
 */
package com.dalredex.xunding.presenter.main.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 首页公告弹窗：标题与点开后打开的地址。
 */
public class AppNewsDialogBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
