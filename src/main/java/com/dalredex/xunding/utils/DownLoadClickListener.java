/*
 * View.OnClickListener that keeps the DownLoadUtil it was created with.
 */
package com.dalredex.xunding.utils;

import android.view.View;

class DownLoadClickListener implements View.OnClickListener {
    final DownLoadUtil downLoadUtil;

    DownLoadClickListener(DownLoadUtil downLoadUtil) {
        this.downLoadUtil = downLoadUtil;
    }

    @Override
    public void onClick(View v) {

    }
}
