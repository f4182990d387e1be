/*
 * Getter-only comment record with no setters or constructor arguments, so its fields can only be
 * filled reflectively, for example by a JSON mapper.
 */
package com.dalredex.xunding.bean;

/**
 * 说说的一条评论
 */
public class CommentBean {
    private String id;
    private String uid;
    private String username;
    private String user_head;
    private String content;
    private String time;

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

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
