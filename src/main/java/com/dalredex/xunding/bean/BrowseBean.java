/*
 * Holds one task row for the browse list, with plain getters and setters. VoteFragment reads id,
 * is_do, task_url, task_thumbimg, task_title and task_pwd from it when a row is tapped. Fields
 * typed Object hold values of no fixed type, so callers cast them or call toString, as
 * VoteFragment does for task_url and task_pwd. A second constructor fills the same object from a
 * record of another shape.
 */
package com.dalredex.xunding.bean;

import java.util.List;

public class BrowseBean {
    public List<String> getTask_thumbimg() {
        return task_thumbimg;
    }

    public void setTask_thumbimg(List<String> task_thumbimg) {
        this.task_thumbimg = task_thumbimg;
    }

    /**
     * VoteFragment uses the first entry as the share image; an empty list gives no image.
     */
    private List<String> task_thumbimg;
    private String id;
    private String task_type;
    private String task_title;
    private String task_content;
    private String task_status;
    private String task_fee;
    private String task_money;
    private String money_price;
    private String money_num;
    private String has_num;
    private String addip;
    private String addtime;
    private String phone;
    private String uid;
    private String user_name;
    private String user_head;
    private String user_type;
    private String city;
    private String province;
    private Object district;
    private String city_name;
    private String latitude;
    private String longitude;
    private Object task_object;
    /**
     * Null means the task opens without a password; otherwise its toString value is passed to the
     * password screen.
     */
    private Object task_pwd;
    private Object task_qcode;
    /**
     * VoteFragment casts this to String, so a value of another type would throw ClassCastException
     * there.
     */
    private Object task_url;
    /**
     * Stored as an int, so it is 0 unless set; only 1 sends a tapped row into the task screens.
     */
    private int is_do;

    public int getIs_do() {
        return is_do;
    }

    public void setIs_do(int is_do) {
        this.is_do = is_do;
    }

    public List<TaskImgBean> getTask_img() {
        return task_img;
    }

    public void setTask_img(List<TaskImgBean> task_img) {
        this.task_img = task_img;
    }

    /**
     * Image entries with width, height and url, kept separately from the plain thumbnail URLs in
     * task_thumbimg.
     */
    private List<TaskImgBean> task_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getTask_fee() {
        return task_fee;
    }

    public void setTask_fee(String task_fee) {
        this.task_fee = task_fee;
    }

    public String getTask_money() {
        return task_money;
    }

    public void setTask_money(String task_money) {
        this.task_money = task_money;
    }

    public String getMoney_price() {
        return money_price;
    }

    public void setMoney_price(String money_price) {
        this.money_price = money_price;
    }

    public String getMoney_num() {
        return money_num;
    }

    public void setMoney_num(String money_num) {
        this.money_num = money_num;
    }

    public String getHas_num() {
        return has_num;
    }

    public void setHas_num(String has_num) {
        this.has_num = has_num;
    }

    public String getAddip() {
        return addip;
    }

    public void setAddip(String addip) {
        this.addip = addip;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Object getDistrict() {
        return district;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Object getTask_object() {
        return task_object;
    }

    public void setTask_object(Object task_object) {
        this.task_object = task_object;
    }

    public Object getTask_pwd() {
        return task_pwd;
    }

    public void setTask_pwd(Object task_pwd) {
        this.task_pwd = task_pwd;
    }

    public Object getTask_qcode() {
        return task_qcode;
    }

    public void setTask_qcode(Object task_qcode) {
        this.task_qcode = task_qcode;
    }

    public Object getTask_url() {
        return task_url;
    }

    public void setTask_url(Object task_url) {
        this.task_url = task_url;
    }

    /**
     * One image's height, width and url, all kept as strings even though the sample values are
     * numbers.
     */
    public static class TaskImgBean {
        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * height : 323
         * width : 464
         */



        private String height;
        private String width;
        private String url;
    }

    // 我的任务记录（旧接口的一行）：infoid 为任务，from 为得到的积分，cover 为封面，subtitle 为发布者
    private String infoid, cover;

    public BrowseBean() {
    }

    /**
     * Maps the record onto the shared fields: from goes to task_money, title to task_title,
     * subtitle to user_name and time to addtime; infoid and cover are kept only in their own
     * fields.
     */
    public BrowseBean(String id, String infoid, String from, String cover, String title, String subtitle, String time) {
        this.id = id;
        this.infoid = infoid;
        this.task_money = from;
        this.cover = cover;
        this.task_title = title;
        this.user_name = subtitle;
        this.addtime = time;
    }

    /**
     * Only the seven-argument constructor sets this, so it is null for objects built any other
     * way.
     */
    public String getInfoid() {
        return infoid;
    }
}
