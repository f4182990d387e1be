package com.dalredex.xunding.bean;

/**
 * 我发布的一件商品（Default.myPublishShopList 的一行）；my.fragment.ShopListFragment 使用。
 */
public class MyShangpinBean {
    public String gid;
    public String goods_sn;
    public String goods;
    public String description;
    public String img;
    public String price;
    /** 1 出售中，2 已卖出，3 已下架，4 已购买 */
    public String state;
    /** "1" 已置顶 */
    public String is_top;
    public String addtime;
}
