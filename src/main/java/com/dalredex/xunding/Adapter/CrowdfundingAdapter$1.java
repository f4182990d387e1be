/*
 * Handles a tap on a crowdfunding row's button. If the user is not logged in it stops, because the
 * login screen has already been opened. Otherwise it opens CrowdfundingActivity with a "url" extra
 * made from Default.goLivingDetailH5 followed by the item id.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.CrowdfundingActivity;
import com.dalredex.xunding.bean.CrowdfundingBean;
import com.dalredex.xunding.utils.Default;

class CrowdfundingAdapter$1 implements View.OnClickListener {
    final CrowdfundingAdapter outer;
    final int position;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{13947, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingAdapter$1(CrowdfundingAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
	public void onClick(View v) {
        // When checkNeadLogin returns true it has already started LoginActivity, so the click does
        // nothing more.
        if (outer.checkNeadLogin()) {
            return;
        }
        // The item is read through getItem when the click happens, so after changeData the stored
        // position indexes the new list.
        CrowdfundingBean bean = (CrowdfundingBean) outer.getItem(position);
        Intent intent = new Intent(v.getContext(), CrowdfundingActivity.class);
        // The detail URL is the fixed prefix followed by the id; an id of 12 is appended as "12".
        intent.putExtra("url", Default.goLivingDetailH5 + bean.getId());
        v.getContext().startActivity(intent);
    }
}
