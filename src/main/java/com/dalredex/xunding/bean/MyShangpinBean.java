package com.dalredex.xunding.bean;

/**
 * 我发布的商品一条（Default.myPublishShopList）。
 * MyShangpinActivity（不带 type 请求）读 id、title、money、image、time、address、status（"1" 在售、"0" 已下架）与
 * state 订单状态（"" 未售出，"1" 待发货，"2" 已发货）；my.fragment.ShopListFragment（按 type 请求）读 gid、goods_sn、goods、
 * description、img、price、is_top、addtime 与 state 商品状态（1 出售中，2 已卖出，3 已下架，4 已购买）。
 */
public class MyShangpinBean {

    private String id;
    private String title;
    private String money;
    private String image;
    private String time;
    private String address;
    private String status;
    /**
     * The public fields serve the typed list and the private ones with getters serve the untyped
     * list.
     */
    public String gid;
    public String goods_sn;
    public String goods;
    public String description;
    public String img;
    public String price;
    /**
     * Shared by both lists, so read it only with the code table of the list it came from.
     */
    public String state;
    /** "1" 已置顶 */
    public String is_top;
    public String addtime;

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
