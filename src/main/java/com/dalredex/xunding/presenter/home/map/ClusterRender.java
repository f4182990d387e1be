/*
 * Supplies the Drawable used to draw a cluster, chosen from how many items it holds.
 */
package com.dalredex.xunding.presenter.home.map;

import android.graphics.drawable.Drawable;

/**
 * 获取Cluster的样式
 *
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum);
}
