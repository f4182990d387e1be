/*
 * Serializable recommendation that code can build through its constructor. count is the only field
 * the constructor leaves null.
 */
package com.dalredex.xunding.bean;

import java.io.Serializable;

/**
 * 首页推荐的一项：推荐的商家（infoid）或外部链接（link）
 */
public class TuijianBean implements Serializable {
    public String id;
    public String infoid;//商家id
    public String company;//商家名
    public String title;//推荐语
    public String cover;//封面图
    public String link;//链接（为空时打开商家详情）
    public String count;//点击数

    public TuijianBean(String id, String infoid, String company, String title, String cover, String link) {
        this.id = id;
        this.infoid = infoid;
        this.company = company;
        this.title = title;
        this.cover = cover;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Exposes company under the name getName, and getPhoto further down returns cover.
     */
    public String getName() {
        return company;
    }

    public String getCount() {
        return count;
    }

    public String getPhoto() {
        return cover;
    }
}
