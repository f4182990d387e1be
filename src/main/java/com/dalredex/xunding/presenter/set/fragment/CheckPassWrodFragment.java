package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.wedgit.PassWordEditText;

/**
 * 修改密码里面的的页面复用实体
 */

public class CheckPassWrodFragment extends BaseFragment implements View.OnClickListener,TextWatcher{
    private Button btSure;                         //确定按钮
    private TextView tvRefer;
    private TextView tvError;                      //提示信息
    private PassWordEditText petPass;              //输入密码框
    /**
     * Empty string by default, so comparisons against it never meet null.
     */
    private String mFirstPass ="";             //记录第一次输入的密码
    private String mOriginPass = "";            //原密码
    private String title ="";            //标题
    private TextView tvTitile;                     //标题
    private String error ="";            //错误提示
    /**
     * Chooses which behaviour this instance takes. It stays an empty string until setType is
     * called.
     */
    private String type ="";
    /**
     * Off by default, so the confirm button is hidden unless setShowSure(true) is called.
     */
    private boolean isShowSure = false; //是否显示确定按钮

    // 方法体由 fixHelper 在运行时注册
    static {
        // Twenty-one ids for the native methods of this class. Adding, removing or reordering
        // methods must keep them paired.
        fixHelper.fixfunc(new int[]{24994, 24995, 24996, 24997, 24998, 24999, 25000, 25001, 25002, 25003, 25004, 25005,
                25006, 25007, 25008, 25009, 25010, 25011, 25012, 25013, 25014});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 以下访问方法按名称被运行时注册的代码调用
    static PassWordEditText access$000(CheckPassWrodFragment outer) {
        return outer.petPass;
    }

    static IResult access$100(CheckPassWrodFragment outer) {
        // May return null if setiResult has not been called yet.
        return outer.iResult;
    }

    static TextView access$200(CheckPassWrodFragment outer) {
        return outer.tvRefer;
    }

    @Override
    public native View getLayoutView() ;

    @Override
    public native int getLayoutID() ;

    @Override
    public native void onResume();

    @Override
    protected native void onViewCreated(View view);

    @Override
    protected native void initDate();

    @Override
    protected native void initListener() ;

    @Override
    public native void onClick(View v);
    public native void setFirstPass(String firstPass);

    public native void setTitle(String title);
    public native void setOriginPass(String originPass);

    public native void setType(String type);

    public native void setShowSure(boolean showSure);


    private native void checkPassWord();//验证原支付密码

    private native void submitNewPassWord();//提交新密码

    public native Button getBtSure();

    /**
     * @return 获取密码输入框
     */
    public native PassWordEditText getPetPass();

    public native TextView getError();

    /**
     * Starts at the first position.
     */
    private int mCurrentPosition = 0;//当前所在的位置
    /**
     * Set only through setiResult. It stays null until then.
     */
    private IResult iResult;

    public native void setiResult(IResult iResult) ;

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
    /**
     * Callback base class. Every hook is native and registered under its own id, so subclasses
     * override only the hooks they need.
     */
    public static class IResult{
        static {
            // Six ids for the six hooks below.
            fixHelper.fixfunc(new int[]{32315, 32316, 32317, 32318, 32319, 32320});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        protected native void onGotoPasss2();
        public native void onSaveOriginPass(String originPass);
        public native void onGotoPasss3();
        public native void onSaveFirstPass(String firstPass);
        public native void onPassNotSame();
        public native void onNotSameWitOrigin();
    }
}
