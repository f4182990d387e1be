/*
 * Holds a richer response tree than HomeBean: the root keeps one DataBean whose five fields carry
 * banner, product, special-goods and index-type lists plus one AgilityDataBean. Every nested type
 * is a plain holder whose accessors read or write one field directly, and BannerBean also exposes
 * public fields. Only AgilityDataBean uses Gson's SerializedName, to bind the JSON keys "1", "2"
 * and "3" to three lists. Most values are text, so numeric meanings are left for readers to parse,
 * and anything missing from the payload stays null, or zero for primitive fields.
 */
package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Adds only the data field to NetUtils.BaseMsgResonse and overrides nothing it inherits.
 */
public class HomeNewBean extends NetUtils.BaseMsgResonse {

    /**
     * Null until set or filled from a payload carrying a data object, so check it before walking
     * into any section.
     */
    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{25779, 25780});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    /**
     * Groups five sections that do not depend on each other; any of them may be null while the
     * others are present.
     */
    public static class DataBean {

        private List<BannerBean> banner;
        private List<ProductListBean> product_list;
        private List<SpecialgoodsBean> specialgoods;
        private List<IndextypeBean> indextype;
        /**
         * A single object of three numbered lists, not the flat list that HomeBean.DataBean keeps
         * under the same name, so one payload matches only one of the two classes.
         */
        private AgilityDataBean agilityData;

        static {
            fixHelper.fixfunc(new int[]{22276, 22277, 22278, 22279, 22280, 22281, 22282, 22283, 22284, 22285});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Returns the stored list itself rather than a copy, so edits made by the caller show up
         * in this bean, and the setter likewise keeps the caller's list.
         */
        public List<ProductListBean> getProduct_list() { return product_list; }

        public void setProduct_list(List<ProductListBean> product_list) { this.product_list = product_list; }

        public List<SpecialgoodsBean> getSpecialgoods() { return specialgoods; }

        public void setSpecialgoods(List<SpecialgoodsBean> specialgoods) { this.specialgoods = specialgoods; }

        public List<IndextypeBean> getIndextype() { return indextype; }

        public void setIndextype(List<IndextypeBean> indextype) { this.indextype = indextype; }

        public AgilityDataBean getAgilityData() { return agilityData; }

        public void setAgilityData(AgilityDataBean agilityData) { this.agilityData = agilityData; }

        public List<BannerBean> getBanner() { return banner; }

        public void setBanner(List<BannerBean> banner) { this.banner = banner; }

        /**
         * One product entry whose eight values are all text, so anything numeric among them must
         * be parsed by the reader.
         */
        public static class ProductListBean {

            /**
             * Text rather than a number, so ids compare as strings: "10" and "010" are different
             * ids, and equals must be used instead of ==.
             */
            private String id;
            private String title;
            private String url;
            private String art_img;
            private String art_content;
            private String art_info;
            /**
             * Parse before ordering or summing: as strings, "9" sorts after "10" because '9' is
             * greater than '1'.
             */
            private String art_click;
            private String look_action;

            static {
                fixHelper.fixfunc(new int[]{33323, 33324, 33325, 33326, 33327, 33328, 33329, 33330, 33331, 33332, 33333,
                        33334, 33335, 33336, 33337, 33338});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() { return id; }

            public void setId(String id) { this.id = id; }

            public String getTitle() { return title; }

            public void setTitle(String title) { this.title = title; }

            public String getUrl() { return url; }

            public void setUrl(String url) { this.url = url; }

            public String getArt_img() { return art_img; }

            public void setArt_img(String art_img) { this.art_img = art_img; }

            public String getArt_content() { return art_content; }

            public void setArt_content(String art_content) { this.art_content = art_content; }

            public String getArt_info() { return art_info; }

            public void setArt_info(String art_info) { this.art_info = art_info; }

            public String getArt_click() { return art_click; }

            public void setArt_click(String art_click) { this.art_click = art_click; }

            public String getLook_action() { return look_action; }

            public void setLook_action(String look_action) { this.look_action = look_action; }
        }

        /**
         * One special-goods entry; all values are text except addip, and detailurl can be read but
         * not set from outside the class.
         */
        public static class SpecialgoodsBean {

            private String id;
            private String type_name;
            private String type_img;
            private String type_keyword;
            /**
             * A text flag, so compare it with equals; two equal strings built separately can fail
             * an == test.
             */
            private String is_show;
            private String addtime;
            /**
             * Typed Object, so Gson keeps whatever JSON value arrives: a String for a string, a
             * Double for any number, a map for an object, a list for an array, or null; check the
             * runtime type before casting.
             */
            private Object addip;
            private String detailurl;

            static {
                fixHelper.fixfunc(new int[]{17928, 17929, 17930, 17931, 17932, 17933, 17934, 17935, 17936, 17937, 17938,
                        17939, 17940, 17941, 17942});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() { return id; }

            public void setId(String id) { this.id = id; }

            public String getType_name() { return type_name; }

            public void setType_name(String type_name) { this.type_name = type_name; }

            public String getType_img() { return type_img; }

            public void setType_img(String type_img) { this.type_img = type_img; }

            public String getType_keyword() { return type_keyword; }

            public void setType_keyword(String type_keyword) { this.type_keyword = type_keyword; }

            public String getIs_show() { return is_show; }

            public void setIs_show(String is_show) { this.is_show = is_show; }

            public String getAddtime() { return addtime; }

            public void setAddtime(String addtime) { this.addtime = addtime; }

            public Object getAddip() { return addip; }

            public void setAddip(Object addip) { this.addip = addip; }

            /**
             * There is no setter, so only binding that writes fields directly, such as Gson's, can
             * fill it; otherwise it stays null.
             */
            public String getDetailurl() { return detailurl; }
        }



        /**
         * Three text values, id, type_img and type_name, which SpecialgoodsBean also carries; the
         * classes are unrelated types, so one cannot stand in for the other.
         */
        public static class IndextypeBean {

            private String id;
            private String type_img;
            private String type_name;

            static {
                fixHelper.fixfunc(new int[]{28360, 28361, 28362, 28363, 28364, 28365});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() { return id; }

            public void setId(String id) { this.id = id; }

            public String getType_img() { return type_img; }

            public void setType_img(String type_img) { this.type_img = type_img; }

            public String getType_name() { return type_name; }

            public void setType_name(String type_name) { this.type_name = type_name; }
        }

        /**
         * Separate from HomeBean's BannerBean although url, img and info match; the values added
         * below are public fields read directly, with no accessors.
         */
        public static class BannerBean {

            private String url;
            private String img;
            private String info;

            static {
                fixHelper.fixfunc(new int[]{29325, 29326, 29327, 29328, 29329, 29330});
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

            /** 点击去向："1" 用浏览器打开 url，其它打开游戏（gameId） */
            public String jumpType;
            /** 1：须登录；1：须满 18 岁 */
            public int isVerificationLogin;
            /**
             * Primitive ints: a key missing from the payload leaves 0, which cannot be told apart
             * from an explicit 0.
             */
            public int isVerificationAge;
            /** 游戏类型（3 为活动）、游戏是否开放、是否活动中 */
            public int goodsType;
            /**
             * Same default of 0 when absent; if the JSON holds a fraction such as 1.5 for an int
             * field, Gson fails the whole parse rather than rounding it.
             */
            public int isOpenGoods;
            public int isActivity;
            /**
             * Must fit in 32 bits; a larger JSON number makes Gson throw instead of truncating,
             * and an absent key leaves 0.
             */
            public int gameId;
            /**
             * Bound by their exact Java names goodsImage and name, since no SerializedName renames
             * them; null when absent.
             */
            public String goodsImage;
            public String name;
        }

        /**
         * Maps an object keyed by the strings "1", "2" and "3" onto three lists; there are no
         * setters, so only Gson's field binding fills them.
         */
        public static class AgilityDataBean {
            /**
             * Without this annotation Gson would look for a key named group1 and leave the list
             * null; other keys such as "4" are ignored.
             */
            @SerializedName("1")
            private List<Bean> group1;
            @SerializedName("2")
            private List<Bean> group2;
            @SerializedName("3")
            private List<Bean> group3;

            static {
                fixHelper.fixfunc(new int[]{1038, 1039, 1040});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            /**
             * Returns null, not an empty list, when key "1" is missing; the same holds for the
             * other two groups, so check before iterating.
             */
            public List<Bean> getGroup1() { return group1; }

            public List<Bean> getGroup2() { return group2; }

            public List<Bean> getGroup3() { return group3; }

            /**
             * One entry of a numbered group; nearly every value is text, with remain_money a
             * double and day and lefttime ints.
             */
            public static class Bean {

                private String id;
                private String batch_no;
                private String aligityname;
                private String repayment;
                private         String             repayment_golg;
                private         String             repayment_type;
                private         String             repayment_period;
                private         String             term;
                private         String             aligi_info;
                private         String             start_funds;
                private         String             funds;
                private         String             interest_rate;
                /**
                 * Typed Object like addip, so a JSON number arrives as a Double and a string as a
                 * String; check before casting.
                 */
                private         Object             repayment_num;
                private         String             bao_type;
                private         String             medal;
                private         String             imgfile;
                private         String             status;
                private         String             online_time;
                private         String             add_time;
                private         String             add_userid;
                private         String             add_ip;
                /**
                 * A double, so arithmetic carries binary rounding: 0.1 + 0.2 gives
                 * 0.30000000000000004, so format or round before display.
                 */
                private         double             remain_money;
                private         String             raise_funds;
                /**
                 * Text, unlike remain_money beside it, so combining the two needs an explicit
                 * parse that copes with null.
                 */
                private         String             jindu;
                /**
                 * 0 when absent, like lefttime; both reject fractional JSON numbers during
                 * parsing.
                 */
                private         int                day;
                private         String             joinnum;
                private         int                lefttime;

                static {
                    fixHelper.fixfunc(new int[]{29857, 29858, 29859, 29860, 29861, 29862, 29863, 29864, 29865, 29866,
                            29867, 29868, 29869, 29870, 29871, 29872, 29873, 29874, 29875, 29876, 29877, 29878, 29879,
                            29880, 29881, 29882, 29883, 29884, 29885, 29886, 29887, 29888, 29889, 29890, 29891, 29892,
                            29893, 29894, 29895, 29896, 29897, 29898, 29899, 29900, 29901, 29902, 29903, 29904, 29905,
                            29906, 29907, 29908, 29909, 29910});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public String getId() { return id; }

                public void setId(String id) { this.id = id; }

                public String getBatch_no() { return batch_no; }

                public void setBatch_no(String batch_no) { this.batch_no = batch_no; }

                public String getAligityname() { return aligityname; }

                public void setAligityname(String aligityname) { this.aligityname = aligityname; }

                public String getRepayment() { return repayment; }

                public void setRepayment(String repayment) { this.repayment = repayment; }

                public String getRepayment_golg() { return repayment_golg; }

                public void setRepayment_golg(String repayment_golg) { this.repayment_golg = repayment_golg; }

                public String getRepayment_type() { return repayment_type; }

                public void setRepayment_type(String repayment_type) { this.repayment_type = repayment_type; }

                public String getRepayment_period() { return repayment_period; }

                public void setRepayment_period(String repayment_period) { this.repayment_period = repayment_period; }

                public String getTerm() { return term; }

                public void setTerm(String term) { this.term = term; }

                public String getAligi_info() { return aligi_info; }

                public void setAligi_info(String aligi_info) { this.aligi_info = aligi_info; }

                public String getStart_funds() { return start_funds; }

                public void setStart_funds(String start_funds) { this.start_funds = start_funds; }

                public String getFunds() { return funds; }

                public void setFunds(String funds) { this.funds = funds; }

                public String getInterest_rate() { return interest_rate; }

                public void setInterest_rate(String interest_rate) { this.interest_rate = interest_rate; }

                public Object getRepayment_num() { return repayment_num; }

                public void setRepayment_num(Object repayment_num) { this.repayment_num = repayment_num; }

                public String getBao_type() { return bao_type; }

                public void setBao_type(String bao_type) { this.bao_type = bao_type; }

                public String getMedal() { return medal; }

                public void setMedal(String medal) { this.medal = medal; }

                public String getImgfile() { return imgfile; }

                public void setImgfile(String imgfile) { this.imgfile = imgfile; }

                public String getStatus() { return status; }

                public void setStatus(String status) { this.status = status; }

                public String getOnline_time() { return online_time; }

                public void setOnline_time(String online_time) { this.online_time = online_time; }

                public String getAdd_time() { return add_time; }

                public void setAdd_time(String add_time) { this.add_time = add_time; }

                public String getAdd_userid() { return add_userid; }

                public void setAdd_userid(String add_userid) { this.add_userid = add_userid; }

                public String getAdd_ip() { return add_ip; }

                public void setAdd_ip(String add_ip) { this.add_ip = add_ip; }

                public double getRemain_money() { return remain_money; }

                public void setRemain_money(double remain_money) { this.remain_money = remain_money; }

                public String getRaise_funds() { return raise_funds; }

                public void setRaise_funds(String raise_funds) { this.raise_funds = raise_funds; }

                public String getJindu() { return jindu; }

                public void setJindu(String jindu) { this.jindu = jindu; }

                public int getDay() { return day; }

                public void setDay(int day) { this.day = day; }

                public String getJoinnum() { return joinnum; }

                public void setJoinnum(String joinnum) { this.joinnum = joinnum; }

                public int getLefttime() { return lefttime; }

                public void setLefttime(int lefttime) { this.lefttime = lefttime; }
            }
        }
    }
}
