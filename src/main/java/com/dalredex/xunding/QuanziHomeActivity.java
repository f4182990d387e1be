package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Fragment.FujinQuanziFragment;
import com.dalredex.xunding.Fragment.QuanguoQuanziFragment;
import com.dalredex.xunding.Fragment.RenqiQuanziFragment;

/**
 * Home screen with three tabs, each backed by its own fragment. Only onCreate and onClick are
 * bound natively.
 */
public class QuanziHomeActivity extends Activity implements View.OnClickListener {
    private LinearLayout back;
    private Activity context;
    private TextView fabu;
    private RelativeLayout fujin, renqi, quanguo;
    private ImageView iv_fujin, iv_renqi, iv_quanguo;
    private FujinQuanziFragment fujinQuanziFragment;
    private QuanguoQuanziFragment quanguoQuanziFragment;
    private RenqiQuanziFragment renqiQuanziFragment;
    /**
     * Starts as an empty string rather than null, so it can be compared or concatenated before it
     * is first set.
     */
    private String time = "";

    // native method bodies are bound by fixHelper; the SDK check never passes
    static {
        fixHelper.fixfunc(new int[]{19102, 19103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);
}
