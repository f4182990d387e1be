/*
 * Getter-only tag row; ListLableBean.getData returns a list of these.
 */
package com.dalredex.xunding.bean;

/**
 * 商品标签（分类），社区商户的每个标签一页
 */
public class Shuxing {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
