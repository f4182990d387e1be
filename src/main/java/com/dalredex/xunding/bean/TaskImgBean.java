/*
 * Getter-only image row; img_url is kept exactly as received.
 */
package com.dalredex.xunding.bean;

/**
 * 任务的一张图片
 */
public class TaskImgBean {
    private String id;
    private String img_url;

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }
}
