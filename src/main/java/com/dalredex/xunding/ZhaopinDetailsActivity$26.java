/*
 * Response handler for the purchase request that buy posts. It shows the server's message and, on
 * the success code, reveals the phone number.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ZhaopinDetailsActivity$26 extends RequestCallBack<String> {
   final ZhaopinDetailsActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14531, 14532});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZhaopinDetailsActivity$26(ZhaopinDetailsActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public  void onFailure(HttpException arg0, String arg1) {
        // A network-level failure shows the generic error toast, and the buy button stays visible,
        // so the user can try again.
        Toast.makeText(ZhaopinDetailsActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public  void onSuccess(ResponseInfo<String> arg0) {
        try {
            JSONObject json = new JSONObject(arg0.result);
            // The msg toast comes before the code check, so the server's text appears on both
            // success and refusal.
            Toast.makeText(ZhaopinDetailsActivity.access$100(this$0), json.optString("msg"), Toast.LENGTH_SHORT).show();
            if (json.optInt("code") == NetUtils.SUCCES_CODE) {
                // This appends the phone line to the content text, as $23 does when the details
                // already include tel. getJSONObject throws if data is missing, which lands in the
                // catch after the msg toast has already shown.
                ZhaopinDetailsActivity.access$600(this$0).append("\n联系电话：" + json.getJSONObject("data").optString("tel"));
                // Once the number is shown, the buy button is hidden, matching the tel branch in
                // $23.
                this$0.findViewById(R.id.buy).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            Toast.makeText(ZhaopinDetailsActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
