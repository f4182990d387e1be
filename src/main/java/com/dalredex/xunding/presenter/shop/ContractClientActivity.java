package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.view.LoaddingDialog;

/**
 * Screen that sends a contract number and content; its own methods are native, so their behavior
 * is defined outside this source.
 */
public class ContractClientActivity extends AppCompatActivity implements android.view.View.OnClickListener {

    private TextView tvContractClient;
    private LoaddingDialog loaddingDialog;

    // Registers the hot-fix implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{32170, 32171, 32172, 32173, 32174});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level static accessor so other classes here, such as a response listener, can reach
     * the private loading dialog.
     */
    static LoaddingDialog access$000(ContractClientActivity activity) {
        return activity.loaddingDialog;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void submitQuestion();

    private native EditText getEtContractNum();

    private native EditText getEtContractContent();
}
