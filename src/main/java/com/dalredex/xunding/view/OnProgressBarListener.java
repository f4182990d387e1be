/*
 * Callback that reports download progress as a completed amount and a total.
 */
package com.dalredex.xunding.view;

public interface OnProgressBarListener {
    /**
     * 回调方法，返回网络文件的总Size、已完成Size。可以根据已完成Size/总的Size，实时监测下载进度
     */
    void onProgressChange(int progress, int max);
}
