/*
 * Serializable, so a post can be passed between screens in an intent; its fields are public and
 * are also exposed through getters.
 */
package com.dalredex.xunding.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子：一条说说
 */

public class QuanziBean implements Serializable {
    public String id;
    public String uid;//发布人id
    public String username;//发布人昵称
    public String user_head;//发布人头像
    public String city;//发布城市
    public String title;//内容
    /**
     * photo and imgs are separate fields; photo is not derived from imgs here.
     */
    public String photo;//第一张图片
    public List<String> imgs;//全部图片
    public String time;//发布时间
    /**
     * An int count from the server. It need not equal comments.size(), which holds only the recent
     * comments.
     */
    public int comment_num;//评论数
    /**
     * Plain strings, not CommentBean objects.
     */
    public List<String> comments;//最近的评论

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getTime() {
        return time;
    }

    public int getComment_num() {
        return comment_num;
    }

    public List<String> getComments() {
        return comments;
    }
}
