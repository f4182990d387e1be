/*
 * Package-private holder with a single rounded image view field, iv_head.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.joooonho.SelectableRoundedImageView;

class ViewHolder {
    SelectableRoundedImageView iv_head;

    ViewHolder() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
