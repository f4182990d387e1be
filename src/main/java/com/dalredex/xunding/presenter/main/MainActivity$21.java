/*
 * Nearby entry of MainActivity's more popup. It dismisses the popup, then opens
 * LifeCommunityActivity from the activity, so the popup is not left open behind the new screen on
 * return.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.LifeCommunityActivity;

class MainActivity$21 implements View.OnClickListener {
    final PopupWindow val$popupWindow;

    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{23228, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$21(MainActivity outer, PopupWindow popupWindow) {
        this.this$0 = outer;
        this.val$popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        val$popupWindow.dismiss();
        this$0.startActivity(new Intent(this$0, LifeCommunityActivity.class));
    }

}
