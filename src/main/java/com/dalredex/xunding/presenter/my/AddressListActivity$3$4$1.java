/*
 * Response handler for the delete-address POST. It parses the reply as JSON, toasts the server's
 * msg field and, when code equals NetUtils.SUCCES_CODE, removes the row at the captured position
 * and refreshes the adapter.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class AddressListActivity$3$4$1 extends RequestCallBack<String> {

    final AddressListActivity$3$4 this$2;

    static {
        fixHelper.fixfunc(new int[]{17362, 17363});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$3$4$1(AddressListActivity$3$4 this$2) {

        this.this$2 = this$2;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        AddressListActivity activity = this$2.this$1.this$0;
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            Toast.makeText(activity, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            // optInt yields 0 when code is absent or not a number, so a reply without code is
            // taken as success only if SUCCES_CODE is 0.
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                // The list from access$000 is a raw ArrayList, so remove takes the int-index
                // overload with the position given to onDeleteClick.
                AddressListActivity.access$000(activity).remove(this$2.val$position);
                AddressListActivity.access$100(activity).notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any parse failure, including a non-JSON body, ends here with the generic network
            // error text.
            Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(HttpException e, String s) {
        Toast.makeText(this$2.this$1.this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

}
