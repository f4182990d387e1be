package com.dalredex.xunding.bean;

/**
 * 商家或商品一条：商家列表（ShopIndexActivity）与卖家商品（ShopShequNewActivity、HomeFragment4）共用。
 * 商家：id（店主 uid）、title、address、money（最低价）；商品：id、title、money、name（卖家）、photo0（卖家头像）、
 * photo/photo1/photo2（前三张图）、time、vip（"0" 非置顶）、description。
 */
public class ShopBean {

    private String id;
    private String title;
    private String address;
    private String adress;
    private String money;
    private String price;
    private String name;
    private String goods_name;
    private String description;
    private String photo = "";
    private String photo0 = "";
    private String photo1 = "";
    private String photo2 = "";
    private String picture_path;
    private String time;
    private String vip = "0";
    private String pu;
    private CharRoom char_room;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getAdress() {
        return adress;
    }

    public String getMoney() {
        return money;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDescription() {
        return description;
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

    public String getPicture_path() {
        return picture_path;
    }

    public String getTime() {
        return time;
    }

    public String getVip() {
        return vip;
    }

    public String getPu() {
        return pu;
    }

    public CharRoom getChar_room() {
        return char_room;
    }

    /** 商品所属的直播间（创建时间、封面）。 */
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
}
