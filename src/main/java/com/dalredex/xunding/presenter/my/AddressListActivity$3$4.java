/*
 * Click handler that sends the delete-address request. It POSTs the stored user token and the id
 * of the AddressBean at the captured position to Default.deleteAddress. AddressListActivity$3$4$1
 * handles the reply. The confirm button calls its onClick directly instead of attaching it to a
 * view.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.bean.AddressBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import android.view.View;

import com.ali.fixHelper;

class AddressListActivity$3$4 implements View.OnClickListener {

    final AddressListActivity$3 this$1;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{30834, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$3$4(AddressListActivity$3 this$1, int position) {

        this.this$1 = this$1;
        this.val$position = position;
    }

    @Override
    public void onClick(View v) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // Reads the bean at send time; the position must still be inside data, or get throws
        // IndexOutOfBoundsException.
        params.addBodyParameter("id", ((AddressBean) AddressListActivity.access$000(this$1.this$0).get(val$position)).id);
        // A new HttpUtils per request; send returns at once and the callback receives the outcome
        // later.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.deleteAddress, params, new AddressListActivity$3$4$1(this));
    }

}
