/*
 * One class holds two row shapes. The goods-style set is goods_name, price, picture_path, pu and
 * char_room. The list-row set is title, money, name, the photo fields, time and vip. A parsed
 * reply fills whichever fields it names and leaves the rest at their defaults.
 */
package com.dalredex.xunding.bean;

/**
 * 商品（社区商户列表的一行）
 * 商家列表（ShopIndexActivity）一行：id（店主 uid）、title、address、money（最低价）；
 * 卖家商品（ShopShequNewActivity）一行：title、money、name（卖家）、photo0（卖家头像）、photo/photo1/photo2、time、vip（"0" 未置顶）。
 */
public class ShopBean {
    private String id;
    private String goods_name;
    private String price;
    private String description;
    private String address;
    private String picture_path;
    /** "0" 未置顶 */
    private String pu;
    /**
     * Nested publisher object; null when the reply has no char_room.
     */
    private CharRoom char_room;

    /** 发布者 */
    public static class CharRoom {
        private String create_date;
        private String thumb;

        public String getCreate_date() {
            return create_date;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getPicture_path() {
        return picture_path;
    }

    public String getPu() {
        return pu;
    }

    public CharRoom getChar_room() {
        return char_room;
    }

    private String title;
    /**
     * Spelled adress and separate from address; the two are never copied into each other.
     */
    private String adress;
    private String money;
    private String name;
    /**
     * The image fields start as empty strings, so a row whose reply omits them yields "" rather
     * than null.
     */
    private String photo = "";
    private String photo0 = "";
    private String photo1 = "";
    private String photo2 = "";
    private String time;
    /**
     * Starts as "0", so an omitted vip reads as not pinned.
     */
    private String vip = "0";

    public String getTitle() {
        return title;
    }

    public String getAdress() {
        return adress;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhoto0() {
        return photo0;
    }

    public String getPhoto1() {
        return photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public String getTime() {
        return time;
    }

    public String getVip() {
        return vip;
    }
}
