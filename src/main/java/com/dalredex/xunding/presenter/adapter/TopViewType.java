/*
 * Tells the two kinds of home list rows apart, the fixed head section and the paged middle rows.
 */
package com.dalredex.xunding.presenter.adapter;

/**
 * 首页列表的行类型：头部（轮播、入口、横条）与中部（分页）
 */
public enum TopViewType {
    HEAD_VIEW, MID_VIEW
}
