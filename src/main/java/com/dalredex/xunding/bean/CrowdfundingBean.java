/*
 * Holds one crowdfunding item with plain getters and setters. Most values, including amounts,
 * rates and periods, are strings to be parsed by the caller. repayment_golg and jindu are boxed
 * Double, so they can be null when unset, and unboxing a null throws NullPointerException.
 */
package com.dalredex.xunding.bean;

/**
 * 众筹实体
 */

public class CrowdfundingBean {
    private String add_ip;//添加ip
    private String add_time;//添加时间
    private String status;//状态
    private String batch_no;//众筹批号
    /**
     * Amount fields such as funds, start_funds, remain_money and raise_funds are text; nothing
     * here checks that remain_money and raise_funds agree with each other.
     */
    private String funds;//用户投资金额
    private String start_funds;//头投最小投资金额
    private String interest_rate;//年利率
    /**
     * day and term are independent fields, and nothing here converts between them, so one may be
     * set while the other is null.
     */
    private String day;//期限/天
    private String imgfile;//轮播图
    private String aligi_info;//详情
    /**
     * Remaining time as given; nothing here computes it from online_time or keeps it current.
     */
    private String lefttime;//剩余时间
    private String aligityname;//标题
    private String repayment;//回款
    private String online_time;//上线时间
    private String term;//期限（月）
    private String add_userid;//发布人
    private String id;
    /**
     * Boxed Double: null until set, and assigning it to a double primitive then throws.
     */
    private Double repayment_golg;//年化
    /**
     * Boxed Double like repayment_golg; its scale, whether 0 to 1 or 0 to 100, is not fixed by
     * this class.
     */
    private Double jindu;//进度
    private String remain_money;//剩余金额
    private String repayment_period;//回款期
    private String raise_funds;//已筹多少钱

    public String getAdd_ip() {
        return add_ip;
    }

    public void setAdd_ip(String add_ip) {
        this.add_ip = add_ip;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getFunds() {
        return funds;
    }

    public void setFunds(String funds) {
        this.funds = funds;
    }

    public String getStart_funds() {
        return start_funds;
    }

    public void setStart_funds(String start_funds) {
        this.start_funds = start_funds;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getImgfile() {
        return imgfile;
    }

    public void setImgfile(String imgfile) {
        this.imgfile = imgfile;
    }

    public String getAligi_info() {
        return aligi_info;
    }

    public void setAligi_info(String aligi_info) {
        this.aligi_info = aligi_info;
    }

    public String getLefttime() {
        return lefttime;
    }

    public void setLefttime(String lefttime) {
        this.lefttime = lefttime;
    }

    public String getAligityname() {
        return aligityname;
    }

    public void setAligityname(String aligityname) {
        this.aligityname = aligityname;
    }

    public String getRepayment() {
        return repayment;
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getAdd_userid() {
        return add_userid;
    }

    public void setAdd_userid(String add_userid) {
        this.add_userid = add_userid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null; check before unboxing or formatting.
     */
    public Double getRepayment_golg() {
        return repayment_golg;
    }

    public void setRepayment_golg(Double repayment_golg) {
        this.repayment_golg = repayment_golg;
    }

    /**
     * May return null like getRepayment_golg.
     */
    public Double getJindu() {
        return jindu;
    }

    public void setJindu(Double jindu) {
        this.jindu = jindu;
    }

    public String getRemain_money() {
        return remain_money;
    }

    public void setRemain_money(String remain_money) {
        this.remain_money = remain_money;
    }

    public String getRepayment_period() {
        return repayment_period;
    }

    public void setRepayment_period(String repayment_period) {
        this.repayment_period = repayment_period;
    }

    public String getRaise_funds() {
        return raise_funds;
    }

    public void setRaise_funds(String raise_funds) {
        this.raise_funds = raise_funds;
    }
}
