/*
 * Fragment whose view building, click handling, user-info request, sign-out and lifecycle hooks
 * are all native methods; fixHelper.fixfunc receives their ids in the static initializer at class
 * load. The package-visible static accessors expose private views and state to the
 * FourthFragment$1 to $6 listener classes, which each hold this fragment. The fragment also
 * implements View.OnClickListener itself, alongside the two separate click listener classes.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hyphenate.easeui.domain.EaseUser;
import com.joooonho.SelectableRoundedImageView;

import org.json.JSONObject;

public class FourthFragment extends com.dalredex.xunding.presenter.base.BaseFragment implements View.OnClickListener {
    private View fourthView;
    private TextView tv_xunzhang, tv_jinbi, tv_username, tv_dingbi,
             tv_tworen, tv_threeren,tv_oneren;
    private RelativeLayout my_xunzhang_rl;

    private RelativeLayout rl_userinfo, rl_order, rl_address, rl_ad, rl_public;
    private RelativeLayout rl_licai, rl_task_money, rl_yaoqing,
            rl_huiyuanticheng, rl_share;
    private RelativeLayout rl_black;
    private ImageView fragment_set;
    private SelectableRoundedImageView photo;
    private Button recharge, sign_out, sign_outt, user_center_duihuan,
            test_shop_update, tixian;
    private Activity context;
    /**
     * Replaced through access$202 and read through access$200, so code outside this class can swap
     * the whole object.
     */
    private JSONObject data;
    private EaseUser user;
    private EaseUser userInfo;

    /**
     * sex and user_type are written through access$702 and access$602; user_type can also be read
     * through access$600, while sex has no getter here.
     */
    private int sex;
    private int user_type;
    /**
     * address, url and phone start as empty strings rather than null, and each has only a setter
     * accessor here (access$802, access$1602, access$302).
     */
    private String address = "";
    private ImageView level_iv;
    private String url = "";
    private String phone = "";

    // 注册由热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{17284, 17285, 17286, 17287, 17288, 17289, 17290, 17291, 17292, 17293, 17294, 17295,
                17296, 17297, 17298, 17299, 17300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The accessors are static and take the fragment as a parameter. Those ending in 02 assign the
     * field and then return the new value, so a caller can store and use it in one expression; the
     * rest return the field.
     */
    static Activity access$000(FourthFragment fragment) {
        return fragment.context;
    }

    /**
     * Unlike the others, this accessor runs an action: it calls the private native emiLoginOut, so
     * another class in the package can trigger it.
     */
    static void access$100(FourthFragment fragment) {
        fragment.emiLoginOut();
    }

    /**
     * access$1000 through access$1500 return tv_jinbi, tv_dingbi, tv_xunzhang, tv_oneren,
     * tv_tworen and tv_threeren, in that order.
     */
    static TextView access$1000(FourthFragment fragment) {
        return fragment.tv_jinbi;
    }

    static TextView access$1100(FourthFragment fragment) {
        return fragment.tv_dingbi;
    }

    static TextView access$1200(FourthFragment fragment) {
        return fragment.tv_xunzhang;
    }

    static TextView access$1300(FourthFragment fragment) {
        return fragment.tv_oneren;
    }

    static TextView access$1400(FourthFragment fragment) {
        return fragment.tv_tworen;
    }

    static TextView access$1500(FourthFragment fragment) {
        return fragment.tv_threeren;
    }

    static String access$1602(FourthFragment fragment, String value) {
        fragment.url = value;
        return value;
    }

    static JSONObject access$200(FourthFragment fragment) {
        return fragment.data;
    }

    static JSONObject access$202(FourthFragment fragment, JSONObject value) {
        fragment.data = value;
        return value;
    }

    static String access$302(FourthFragment fragment, String value) {
        fragment.phone = value;
        return value;
    }

    static TextView access$400(FourthFragment fragment) {
        return fragment.tv_username;
    }

    static SelectableRoundedImageView access$500(FourthFragment fragment) {
        return fragment.photo;
    }

    static int access$600(FourthFragment fragment) {
        return fragment.user_type;
    }

    static int access$602(FourthFragment fragment, int value) {
        fragment.user_type = value;
        return value;
    }

    static int access$702(FourthFragment fragment, int value) {
        fragment.sex = value;
        return value;
    }

    static String access$802(FourthFragment fragment, String value) {
        fragment.address = value;
        return value;
    }

    static ImageView access$900(FourthFragment fragment) {
        return fragment.level_iv;
    }

    /**
     * These overrides are native, so BaseFragment and the Android lifecycle reach native bodies
     * for view creation, the layout id and view, and the init hooks.
     */
    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    protected native void onViewCreated(View view);

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    @Override
    public native int getLayoutID();

    @Override
    public native View getLayoutView();

    private native void initViewAndListener();

    /**
     * Native click handler for the fragment itself, separate from the onClick methods of
     * FourthFragment$1 and $2.
     */
    @Override
    public native void onClick(View view);

    private native void share();

    private native void tixian();

    @Override
    public native void onDestroyView();

    @Override
    public native void onResume();

    @Override
    public native void onStart();

    private native void httpUserinfo();

    private native void signOut();

    private native void emiLoginOut();

    public native EaseUser getUserInfo(String username);
}
