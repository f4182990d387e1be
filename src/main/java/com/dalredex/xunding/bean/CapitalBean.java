/*
 * Holds one money record for a user, on top of whatever fields NetUtils.BaseResponse provides.
 * Amounts such as account_money, freeze_money and gold_money are strings and must be parsed before
 * any arithmetic; only aands is numeric. addtime and add_time are separate fields with separate
 * accessors, and neither falls back to the other.
 */
package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * Extends the raw BaseResponse type, so the base class's type parameters are erased here and its
 * generic values are seen as their bounds.
 */
public class CapitalBean extends NetUtils.BaseResponse{
    public int getAands() {
        return aands;
    }

    public void setAands(int aands) {
        this.aands = aands;
    }
    /**
     * An int, so it reads 0 when never set, which cannot be told apart from a real zero.
     */
    private int aands;
    private String id;
    private String uid;
    private String moneyname;
    private String type;
    private String addtime;
    /**
     * Balance and amount fields keep the server's text as is; nothing here checks their format or
     * sign.
     */
    private String account_money;
    private String freeze_money;
    private String back_money;
    private String gold_money;
    private String affect_money;
    /**
     * A money type code kept as opaque text; this class defines no values for it.
     */
    private String money_type;
    private String collect_money;
    private String add_ip;
    /**
     * Independent of addtime: setting one leaves the other unchanged.
     */
    private String add_time;
    private String info;
    /**
     * The other party of the record; both target fields may be null when the record has no
     * counterpart.
     */
    private String target_uid;
    private String target_uname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMoneyname() {
        return moneyname;
    }

    public void setMoneyname(String moneyname) {
        this.moneyname = moneyname;
    }

    /**
     * Returns the record's own type field, which is separate from money_type.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }

    public String getBack_money() {
        return back_money;
    }

    public void setBack_money(String back_money) {
        this.back_money = back_money;
    }

    public String getGold_money() {
        return gold_money;
    }

    public void setGold_money(String gold_money) {
        this.gold_money = gold_money;
    }

    public String getAffect_money() {
        return affect_money;
    }

    public void setAffect_money(String affect_money) {
        this.affect_money = affect_money;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getCollect_money() {
        return collect_money;
    }

    public void setCollect_money(String collect_money) {
        this.collect_money = collect_money;
    }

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTarget_uid() {
        return target_uid;
    }

    public void setTarget_uid(String target_uid) {
        this.target_uid = target_uid;
    }

    public String getTarget_uname() {
        return target_uname;
    }

    public void setTarget_uname(String target_uname) {
        this.target_uname = target_uname;
    }
}
