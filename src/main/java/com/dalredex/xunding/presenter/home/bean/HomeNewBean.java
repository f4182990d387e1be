package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Newer home response. Its agilityData is an object holding three groups, unlike the list of the
 * same name in HomeBean.
 */
public class HomeNewBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    static {
        // Two ids, one for each native accessor on this class.
        fixHelper.fixfunc(new int[]{25779, 25780});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * Field names double as JSON keys, including the snake_case ones, so they must not be renamed
     * to Java style.
     */
    public static class DataBean {

        private List<BannerBean> banner;
        private List<ProductListBean> product_list;
        private List<SpecialgoodsBean> specialgoods;
        private List<IndextypeBean> indextype;
        private AgilityDataBean agilityData;

        static {
            // Ten ids match the five getter/setter pairs declared in this class.
            fixHelper.fixfunc(new int[]{22276, 22277, 22278, 22279, 22280, 22281, 22282, 22283, 22284, 22285});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native List<ProductListBean> getProduct_list();

        public native void setProduct_list(List<ProductListBean> product_list);

        public native List<SpecialgoodsBean> getSpecialgoods();

        public native void setSpecialgoods(List<SpecialgoodsBean> specialgoods);

        public native List<IndextypeBean> getIndextype();

        public native void setIndextype(List<IndextypeBean> indextype);

        public native AgilityDataBean getAgilityData();

        public native void setAgilityData(AgilityDataBean agilityData);

        public native List<BannerBean> getBanner();

        public native void setBanner(List<BannerBean> banner);

        /**
         * Every field is a String, so numeric-looking values such as art_click must be parsed by
         * the caller.
         */
        public static class ProductListBean {

            private String id;
            private String title;
            private String url;
            private String art_img;
            private String art_content;
            private String art_info;
            private String art_click;
            private String look_action;

            static {
                // Sixteen ids match eight fields times a getter and a setter each.
                fixHelper.fixfunc(new int[]{33323, 33324, 33325, 33326, 33327, 33328, 33329, 33330, 33331, 33332, 33333,
                        33334, 33335, 33336, 33337, 33338});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getId();

            public native void setId(String id);

            public native String getTitle();

            public native void setTitle(String title);

            public native String getUrl();

            public native void setUrl(String url);

            public native String getArt_img();

            public native void setArt_img(String art_img);

            public native String getArt_content();

            public native void setArt_content(String art_content);

            public native String getArt_info();

            public native void setArt_info(String art_info);

            public native String getArt_click();

            public native void setArt_click(String art_click);

            public native String getLook_action();

            public native void setLook_action(String look_action);
        }

        /**
         * addip is typed Object so that any JSON value shape, including null, can be held without
         * a parse error.
         */
        public static class SpecialgoodsBean {

            private String id;
            private String type_name;
            private String type_img;
            private String type_keyword;
            private String is_show;
            private String addtime;
            private Object addip;
            private String detailurl;

            static {
                // Fifteen ids: eight getters plus seven setters, because detailurl has only a
                // getter.
                fixHelper.fixfunc(new int[]{17928, 17929, 17930, 17931, 17932, 17933, 17934, 17935, 17936, 17937, 17938,
                        17939, 17940, 17941, 17942});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getId();

            public native void setId(String id);

            public native String getType_name();

            public native void setType_name(String type_name);

            public native String getType_img();

            public native void setType_img(String type_img);

            public native String getType_keyword();

            public native void setType_keyword(String type_keyword);

            public native String getIs_show();

            public native void setIs_show(String is_show);

            public native String getAddtime();

            public native void setAddtime(String addtime);

            public native Object getAddip();

            public native void setAddip(Object addip);

            /**
             * No setter is declared; Gson still fills detailurl through reflection on the field.
             */
            public native String getDetailurl();
        }



        /**
         * Category entry: an id, an image and a name.
         */
        public static class IndextypeBean {

            private String id;
            private String type_img;
            private String type_name;

            static {
                // Six ids match three getter/setter pairs.
                fixHelper.fixfunc(new int[]{28360, 28361, 28362, 28363, 28364, 28365});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getId();

            public native void setId(String id);

            public native String getType_img();

            public native void setType_img(String type_img);

            public native String getType_name();

            public native void setType_name(String type_name);
        }

        /**
         * A separate copy of HomeBean's banner type. The two are distinct classes and cannot be
         * assigned to each other.
         */
        public static class BannerBean {

            private String url;
            private String img;
            private String info;

            static {
                // Six ids match the six native accessors.
                fixHelper.fixfunc(new int[]{29325, 29326, 29327, 29328, 29329, 29330});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getUrl();

            public native void setUrl(String url);

            public native String getImg();

            public native void setImg(String img);

            public native String getInfo();

            public native void setInfo(String info);
        }

        public static class AgilityDataBean {
            /**
             * A group key that is missing leaves its list null.
             */
            @SerializedName("1")
            private List<Bean> group1;
            @SerializedName("2")
            private List<Bean> group2;
            @SerializedName("3")
            private List<Bean> group3;

            static {
                // Three ids for the three getters. There are no setters, so the groups are only
                // ever filled by Gson.
                fixHelper.fixfunc(new int[]{1038, 1039, 1040});
                if (Build.VERSION.SDK_INT <= 0) {
                    // This block refers to Exists2 rather than Exists0.
                    Exists2.class.toString();
                }
            }

            public native List<Bean> getGroup1();

            public native List<Bean> getGroup2();

            public native List<Bean> getGroup3();

            /**
             * Entry in an agility group. Most numbers arrive as strings; remain_money, day and
             * lefttime are primitives.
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
                 * Typed Object so that a number, a string or null from the server all parse.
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
                 * If the key is missing, this stays 0.0 instead of null, so a zero value cannot be
                 * told apart from an absent one.
                 */
                private         double             remain_money;
                private         String             raise_funds;
                private         String             jindu;
                /**
                 * Like lefttime below, this defaults to 0 when the key is absent.
                 */
                private         int                day;
                private         String             joinnum;
                private         int                lefttime;

                static {
                    // 54 ids: 27 fields, each with a getter and a setter.
                    fixHelper.fixfunc(new int[]{29857, 29858, 29859, 29860, 29861, 29862, 29863, 29864, 29865, 29866,
                            29867, 29868, 29869, 29870, 29871, 29872, 29873, 29874, 29875, 29876, 29877, 29878, 29879,
                            29880, 29881, 29882, 29883, 29884, 29885, 29886, 29887, 29888, 29889, 29890, 29891, 29892,
                            29893, 29894, 29895, 29896, 29897, 29898, 29899, 29900, 29901, 29902, 29903, 29904, 29905,
                            29906, 29907, 29908, 29909, 29910});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public native String getId();

                public native void setId(String id);

                public native String getBatch_no();

                public native void setBatch_no(String batch_no);

                public native String getAligityname();

                public native void setAligityname(String aligityname);

                public native String getRepayment();

                public native void setRepayment(String repayment);

                public native String getRepayment_golg();

                public native void setRepayment_golg(String repayment_golg);

                public native String getRepayment_type();

                public native void setRepayment_type(String repayment_type);

                public native String getRepayment_period();

                public native void setRepayment_period(String repayment_period);

                public native String getTerm();

                public native void setTerm(String term);

                public native String getAligi_info();

                public native void setAligi_info(String aligi_info);

                public native String getStart_funds();

                public native void setStart_funds(String start_funds);

                public native String getFunds();

                public native void setFunds(String funds);

                public native String getInterest_rate();

                public native void setInterest_rate(String interest_rate);

                public native Object getRepayment_num();

                public native void setRepayment_num(Object repayment_num);

                public native String getBao_type();

                public native void setBao_type(String bao_type);

                public native String getMedal();

                public native void setMedal(String medal);

                public native String getImgfile();

                public native void setImgfile(String imgfile);

                public native String getStatus();

                public native void setStatus(String status);

                public native String getOnline_time();

                public native void setOnline_time(String online_time);

                public native String getAdd_time();

                public native void setAdd_time(String add_time);

                public native String getAdd_userid();

                public native void setAdd_userid(String add_userid);

                public native String getAdd_ip();

                public native void setAdd_ip(String add_ip);

                public native double getRemain_money();

                public native void setRemain_money(double remain_money);

                public native String getRaise_funds();

                public native void setRaise_funds(String raise_funds);

                public native String getJindu();

                public native void setJindu(String jindu);

                public native int getDay();

                public native void setDay(int day);

                public native String getJoinnum();

                public native void setJoinnum(String joinnum);

                public native int getLefttime();

                public native void setLefttime(int lefttime);
            }
        }
    }
}
