package com.dalredex.xunding.utils;

/**
 * 选图结果的回调（选中图片的本地路径）
 */
public class PictureSelectManager {
    public interface ICallback {
        void onSuccess(String path);
    }
}
