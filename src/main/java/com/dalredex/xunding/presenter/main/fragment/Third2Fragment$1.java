/*
 * Click listener that opens XiajiActivity. It starts it from the host fragment's activity, which
 * it reads through the fragment's static access$000 accessor.
 */
package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class Third2Fragment$1 implements View.OnClickListener {

    final Third2Fragment this$0;

    static {
        fixHelper.fixfunc(new int[]{23157, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Third2Fragment$1(Third2Fragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both the Intent and startActivity use the fragment's context field, which onViewCreated
     * fills from getActivity().
     */
    @Override
    public void onClick(View v) {
        // 我的团队
        Third2Fragment.access$000(this$0).startActivity(new android.content.Intent(Third2Fragment.access$000(this$0), com.dalredex.xunding.XiajiActivity.class));
    }

}
