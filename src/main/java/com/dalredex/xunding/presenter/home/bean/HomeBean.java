/*
 * Holds a parsed response as plain value objects: the root keeps one DataBean, which keeps three
 * independent lists of banners, CrowdfundingBean items and TuijianBean items. Nothing is computed;
 * each accessor reads or replaces one field directly, so lists are shared by reference and any
 * field never set stays null.
 */
package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.CrowdfundingBean;
import com.dalredex.xunding.bean.TuijianBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class HomeBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{16666, 16667});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    /**
     * The three lists do not depend on each other; any one can be null or empty while the others
     * hold entries, so callers check each separately.
     */
    public static class DataBean {

        private List<BannerBean> banner;
        /**
         * Here agilityData is a flat list, whereas HomeNewBean.DataBean holds an object of
         * numbered groups under the same name, so a payload fits only one of the two shapes.
         */
        private List<CrowdfundingBean> agilityData;
        private List<TuijianBean> product_list;

        static {
            fixHelper.fixfunc(new int[]{33415, 33416, 33417, 33418, 33419, 33420});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public List<CrowdfundingBean> getAgilityData() { return agilityData; }

        public void setAgilityData(List<CrowdfundingBean> agilityData) { this.agilityData = agilityData; }

        public List<BannerBean> getBanner() { return banner; }

        public void setBanner(List<BannerBean> banner) { this.banner = banner; }

        public List<TuijianBean> getProduct_list() { return product_list; }

        public void setProduct_list(List<TuijianBean> product_list) { this.product_list = product_list; }


        /**
         * A separate class from HomeNewBean.DataBean.BannerBean despite the same three text
         * values, so instances cannot be passed between the two.
         */
        public static class BannerBean {

            private String url;
            private String img;
            private String info;

            static {
                fixHelper.fixfunc(new int[]{16233, 16234, 16235, 16236, 16237, 16238});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getUrl() { return url; }

            public void setUrl(String url) { this.url = url; }

            public String getImg() { return img; }

            public void setImg(String img) { this.img = img; }

            public String getInfo() { return info; }

            public void setInfo(String info) { this.info = info; }
        }
    }
}
