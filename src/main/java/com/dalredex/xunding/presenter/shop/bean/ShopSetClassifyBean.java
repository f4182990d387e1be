/*
 * Holds one classify entry as an id and a type name, both fixed by the constructor and readable
 * through getters only.
 */
package com.dalredex.xunding.presenter.shop.bean;

public class ShopSetClassifyBean {
    String type_name;
    String id;

    public ShopSetClassifyBean(String id,String type_name) {
        this.id=id;
        this.type_name = type_name;
    }

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
