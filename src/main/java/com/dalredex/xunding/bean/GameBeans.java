/*
 * Holds one record of a user's part in a game, as fifteen string fields with plain getters and
 * setters. The sample above shows numbers such as 33.33 and 3, which are kept as text here and
 * must be parsed for arithmetic. addip has no entry in the sample, so it may stay null when a
 * reply omits it.
 */
package com.dalredex.xunding.bean;

public class GameBeans {

    /**
     * id : 2
     * gid : 1
     * uid : 28
     * game_name : 十一黄金周大放价
     * game_money : 33.33
     * num : 3
     * addtime : 2018-09-24 17:04:27
     * status : 2
     * winning : 0
     * money : 0
     * support : 3
     * profit : 0
     * gamestatus : 1
     * gamewinningstatus : 0
     */

    private String id;
    private String gid;
    private String uid;
    private String game_name;
    /**
     * Money as text, e.g. "33.33"; parse it before doing arithmetic.
     */
    private String game_money;
    private String num;
    private String addip;
    private String addtime;
    /**
     * status, gamestatus and gamewinningstatus are three separate fields, and winning is a fourth;
     * none is derived from another here.
     */
    private String status;
    private String winning;
    private String money;
    /**
     * A count kept as text, e.g. "3" in the sample.
     */
    private String support;
    private String profit;
    private String gamestatus;
    private String gamewinningstatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    /**
     * Returns the raw text, not a number.
     */
    public String getGame_money() {
        return game_money;
    }

    public void setGame_money(String game_money) {
        this.game_money = game_money;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWinning() {
        return winning;
    }

    public void setWinning(String winning) {
        this.winning = winning;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    /**
     * Read independently of getStatus; the two can differ.
     */
    public String getGamestatus() {
        return gamestatus;
    }

    public void setGamestatus(String gamestatus) {
        this.gamestatus = gamestatus;
    }

    public String getGamewinningstatus() {
        return gamewinningstatus;
    }

    public void setGamewinningstatus(String gamewinningstatus) {
        this.gamewinningstatus = gamewinningstatus;
    }
}
