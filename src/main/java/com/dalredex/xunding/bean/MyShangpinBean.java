package com.dalredex.xunding.bean;

/**
 * 我发布的商品一条（Default.myPublishShopList）：status "1" 在售、"0" 已下架；state 订单状态："" 未售出，"1" 待发货，"2" 已发货。
 */
public class MyShangpinBean {

    private String id;
    private String title;
    private String money;
    private String image;
    private String time;
    private String address;
    private String status;
    private String state;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getState() {
        return state;
    }
}
