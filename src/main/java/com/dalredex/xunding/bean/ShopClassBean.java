/*
 * Getter-only category row; id is a string, so lookups compare text, not numbers.
 */
package com.dalredex.xunding.bean;

/**
 * 商品分类一条（Default.getShopCategory）：id 与名称。
 */
public class ShopClassBean {

    private String id;
    private String class_name;

    public String getId() {
        return id;
    }

    public String getClass_name() {
        return class_name;
    }
}
