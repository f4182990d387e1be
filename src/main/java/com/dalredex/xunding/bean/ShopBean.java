package com.dalredex.xunding.bean;

/**
 * 商品（社区商户列表的一行）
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
}
