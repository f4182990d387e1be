/*
 * Holds one home-tile entry entirely as strings: id, name, icon path, type, fee and rule. A fee
 * such as "9.9" must therefore be parsed before any arithmetic.
 */
package com.dalredex.xunding.bean;

/**
 * 生活首页的一个分类图标（Default.lifeClass）：名称、图标、打开的页面类型，发布类的费用与规则。
 * type：1 租房列表，2 招聘列表，3 发布租房，4 发布招聘，5 我的租房，6 我的招聘。
 */
public class LifeClassBean {

    private String id;
    private String name;
    private String icon;
    private String type;
    private String fee;
    private String rule;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getFee() {
        return fee;
    }

    public String getRule() {
        return rule;
    }
}
