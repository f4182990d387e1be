/*
 * Serializable, so a supported crowdfunding record can be passed between screens in an intent; its
 * values are read only through getters.
 */
package com.dalredex.xunding.bean;

import java.io.Serializable;

/**
 * 我的众筹：用户支持的一笔众筹
 */

public class MyZhongchouBean implements Serializable {
    private String id;
    private String aligity_id;//众筹项目id
    private String aligityname;//标题
    private String batch_no;//众筹批号
    /**
     * Primitive int, so a field that is never set reads as 0 rather than null.
     */
    private int fen;//支持份数
    /**
     * The amount is kept as a string, so parse it before any arithmetic.
     */
    private String funds;//支持金额
    private String term;//期限（月）
    /**
     * Boxed Double, unlike fen, so it can be null and must be checked before unboxing.
     */
    private Double jindu;//项目进度
    private String add_time;//支持时间
    private String end_time;//到期时间
    private String status;//状态
    private String repayment;//回报

    public String getId() {
        return id;
    }

    public String getAligity_id() {
        return aligity_id;
    }

    public String getAligityname() {
        return aligityname;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public int getFen() {
        return fen;
    }

    public String getFunds() {
        return funds;
    }

    public String getTerm() {
        return term;
    }

    public Double getJindu() {
        return jindu;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }

    public String getRepayment() {
        return repayment;
    }
}
