/*
 * One password-entry page reused for every step of the pay-password change, with behavior chosen
 * by type. Type "1" verifies the original with the server, type "2" accepts a new password that
 * must differ from the original, and any other type confirms it and submits. The host sets type,
 * title, showSure, the result callback and the stored passwords through setters. Values set before
 * the view exists are copied into it in onViewCreated. Filling the box enables the confirm button,
 * or on pages without one runs onClick at once. Outcomes go out through IResult so the host can
 * move between pages.
 */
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
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import com.dalredex.xunding.R;
import com.dalredex.xunding.ForgetPaypwd1Activity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

/**
 * 修改密码里面的的页面复用实体
 */

public class CheckPassWrodFragment extends BaseFragment implements View.OnClickListener,TextWatcher{
    private Button btSure;                         //确定按钮
    /**
     * Forgot-password link; it opens recovery, and it is made visible after a failed
     * original-password check.
     */
    private TextView tvRefer;
    private TextView tvError;                      //提示信息
    private PassWordEditText petPass;              //输入密码框
    /**
     * Compared with the entry on the confirmation page and sent as paypwd on submit.
     */
    private String mFirstPass ="";             //记录第一次输入的密码
    /**
     * Set by the host after page 0 succeeds; page 1 rejects an equal entry and the final submit
     * sends it as oldpaypwd.
     */
    private String mOriginPass = "";            //原密码
    private String title ="";            //标题
    private TextView tvTitile;                     //标题
    private String error ="";            //错误提示
    /**
     * Selects the page's behavior in initDate and onClick.
     */
    private String type ="";
    /**
     * When false, the button stays hidden and a full entry submits itself.
     */
    private boolean isShowSure = false; //是否显示确定按钮

    // 方法体由 fixHelper 在运行时注册
    static {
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
        return outer.iResult;
    }

    static TextView access$200(CheckPassWrodFragment outer) {
        return outer.tvRefer;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_check_pass;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested 200 ms after each resume instead of inside onResume.
        petPass.postDelayed(new CheckPassWrodFragment$4(this), 200);
    }

    @Override
    protected void onViewCreated(View view) {
        btSure = (Button) view.findViewById(R.id.bt_sure);
        tvRefer = (TextView) view.findViewById(R.id.tv_refer);
        tvError = (TextView) view.findViewById(R.id.tv_error);
        petPass = (PassWordEditText) view.findViewById(R.id.pet_pass);
        tvTitile = (TextView) view.findViewById(R.id.tv_title);
        // Applies a title that was set before the view existed.
        tvTitile.setText(title);
        btSure.setVisibility(isShowSure ? View.VISIBLE : View.GONE);
        // Starts disabled; only afterTextChanged enables it, once the box reaches full length.
        btSure.setEnabled(false);
        tvError.setText(error);
    }

    @Override
    protected void initDate() {
        // Maps type to the page index: "1" gives 0, "2" gives 1, and "3" or any other value gives
        // 2.
        mCurrentPosition = "1".equals(type) ? 0 : "2".equals(type) ? 1 : 2;
    }

    @Override
    protected void initListener() {
        btSure.setOnClickListener(this);
        tvRefer.setOnClickListener(this);
        petPass.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // The forgot link closes the host activity, so recovery replaces the whole flow.
        if (v.getId() == R.id.tv_refer) {
            startActivity(new Intent(getActivity(), ForgetPaypwd1Activity.class));
            getActivity().finish();
            return;
        }
        if (v.getId() != R.id.bt_sure) {
            return;
        }
        String pass = petPass.getText().toString();
        // A box shorter than the full length is rejected; since auto-submit fires only at full
        // length, this is reached by tapping the button early.
        if (pass.length() < PassWordEditText.PASS_LENGTH) {
            tvError.setText("请输入6位数字支付密码");
            return;
        }
        if ("1".equals(type)) {
            checkPassWord();
        } else if ("2".equals(type)) {
            // For example, an original of "123456" and a new entry of "123456" is refused, and the
            // box is cleared one second later.
            if (pass.equals(mOriginPass)) {
                tvError.setText("新密码不能与原密码相同");
                // The host's callback for page 1 does not override this, so only the empty default
                // body runs.
                iResult.onNotSameWitOrigin();
                petPass.postDelayed(new CheckPassWrodFragment$3(this), 1000);
                return;
            }
            // Saved before navigating, so the confirmation page already holds the value when it
            // appears.
            iResult.onSaveFirstPass(pass);
            iResult.onGotoPasss3();
        } else if (!pass.equals(mFirstPass)) {
            iResult.onPassNotSame();
        } else {
            // Reached only when the entry equals mFirstPass, so the submitted paypwd equals what
            // was just typed.
            submitNewPassWord();
        }
    }
    public void setFirstPass(String firstPass) {
        this.mFirstPass = firstPass;
    }

    public void setTitle(String title) {
        this.title = title;
        // Before onViewCreated the view is null, and the stored title is applied there instead.
        if (tvTitile != null) {
            tvTitile.setText(title);
        }
    }
    public void setOriginPass(String originPass) {
        this.mOriginPass = originPass;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShowSure(boolean showSure) {
        this.isShowSure = showSure;
    }


    /**
     * Sends the token and the typed password. CheckPassWrodFragment$1 handles the reply, and a
     * transport failure shows ERROR_MSG in tvError.
     */
    private void checkPassWord() { //验证原支付密码
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("paypwd", petPass.getText().toString());
        NetUtils.getInstance().post(Default.checkPayPassWord, params, NetUtils.BaseMsgResonse.class,
                new CheckPassWrodFragment$1(this), new NetUtils.IFailureListener() {
                    @Override
                    public void onFailure(Throwable t) {
                        tvError.setText(NetUtils.ERROR_MSG);
                    }
                });
    }

    private void submitNewPassWord() { //提交新密码
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // Both values come from the host's setters, not from this page's box.
        params.put("oldpaypwd", mOriginPass);
        params.put("paypwd", mFirstPass);
        NetUtils.getInstance().post(Default.setPayPassWord, params, NetUtils.BaseMsgResonse.class,
                new CheckPassWrodFragment$2(this), new NetUtils.IFailureListener() {
                    @Override
                    public void onFailure(Throwable t) {
                        tvError.setText(NetUtils.ERROR_MSG);
                    }
                });
    }

    public Button getBtSure() {
        return btSure;
    }

    /**
     * @return 获取密码输入框
     */
    public PassWordEditText getPetPass() {
        // Used by the host's reset runnable to clear the box on pages that are not showing.
        return petPass;
    }

    public TextView getError() {
        return tvError;
    }

    /**
     * Written only in initDate.
     */
    private int mCurrentPosition = 0;//当前所在的位置
    /**
     * Set by the host through setiResult before the page takes input; types "2" and "3" call it
     * without checking.
     */
    private IResult iResult;

    public void setiResult(IResult iResult) {
        this.iResult = iResult;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text hides the error; deleting back to empty leaves it visible.
        if (s.length() > 0) {
            tvError.setText("");
        }
        // For example, at full length on page 0 the button is enabled and onClick runs at once; on
        // the confirmation page the button is only enabled.
        boolean full = s.length() == PassWordEditText.PASS_LENGTH;
        btSure.setEnabled(full);
        if (full && !isShowSure) {
            onClick(btSure);
        }
    }
    /**
     * Callback base class with empty default methods, so a host overrides only the events it
     * needs. In the shown flow, page 0's callback overrides two of them, page 1's overrides two
     * and the confirmation page's overrides one.
     */
    public static class IResult{
        static {
            fixHelper.fixfunc(new int[]{32315, 32316, 32317, 32318, 32319, 32320});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Protected, unlike the other callbacks, so it can be called only from this package or a
         * subclass.
         */
        protected void onGotoPasss2() {

        }
        public void onSaveOriginPass(String originPass) {

        }
        public void onGotoPasss3() {

        }
        public void onSaveFirstPass(String firstPass) {

        }
        public void onPassNotSame() {

        }
        public void onNotSameWitOrigin() {

        }
    }
}
