/*
 * Home screen for the circle feature, with three tabs that each show a fragment in the fl_quanzi
 * container. onCreate builds all three fragments once, then selects the first tab by calling
 * onClick(fujin) directly. onClick either opens PublicOneActivityTemp to write a new post, or
 * replaces the container with the chosen fragment and shows only that tab's indicator image. The
 * new-post path returns early, so the tab markers stay as they are.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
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

public class QuanziHomeActivity extends Activity implements View.OnClickListener {
    private LinearLayout back;
    private Activity context;
    private TextView fabu;
    private RelativeLayout fujin, renqi, quanguo;
    private ImageView iv_fujin, iv_renqi, iv_quanguo;
    private FujinQuanziFragment fujinQuanziFragment;
    private QuanguoQuanziFragment quanguoQuanziFragment;
    private RenqiQuanziFragment renqiQuanziFragment;
    private String time = "";

    // native method bodies are bound by fixHelper; the SDK check never passes
    static {
        fixHelper.fixfunc(new int[]{19102, 19103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanzi_home);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        fabu = (TextView) findViewById(R.id.fabu);
        fujin = (RelativeLayout) findViewById(R.id.fujin);
        renqi = (RelativeLayout) findViewById(R.id.renqi);
        quanguo = (RelativeLayout) findViewById(R.id.quanguo);
        iv_fujin = (ImageView) findViewById(R.id.iv_fujin);
        iv_renqi = (ImageView) findViewById(R.id.iv_renqi);
        iv_quanguo = (ImageView) findViewById(R.id.iv_quanguo);
        back.setOnClickListener(new QuanziHomeActivity$1(this));
        fabu.setOnClickListener(this);
        fujin.setOnClickListener(this);
        renqi.setOnClickListener(this);
        quanguo.setOnClickListener(this);
        // Each fragment is created once and reused, so switching tabs puts the same instance back
        // into the container each time.
        fujinQuanziFragment = new FujinQuanziFragment();
        renqiQuanziFragment = new RenqiQuanziFragment();
        quanguoQuanziFragment = new QuanguoQuanziFragment();
        // Calling onClick directly selects the default tab: it commits the first fragment and sets
        // the indicators as if the user had tapped it.
        onClick(fujin);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabu:
                startActivity(new Intent(context, PublicOneActivityTemp.class));
                // return rather than break skips the indicator updates below, so the selected tab
                // marker does not change when the post composer opens.
                return;
            case R.id.fujin:
                getFragmentManager().beginTransaction().replace(R.id.fl_quanzi, fujinQuanziFragment).commit();
                break;
            case R.id.renqi:
                getFragmentManager().beginTransaction().replace(R.id.fl_quanzi, renqiQuanziFragment).commit();
                break;
            case R.id.quanguo:
                getFragmentManager().beginTransaction().replace(R.id.fl_quanzi, quanguoQuanziFragment).commit();
                break;
        }
        // The tab layouts are compared by reference, so only the clicked tab's indicator is
        // visible. INVISIBLE keeps each hidden indicator's space, so the tab bar does not shift.
        iv_fujin.setVisibility(v == fujin ? View.VISIBLE : View.INVISIBLE);
        iv_renqi.setVisibility(v == renqi ? View.VISIBLE : View.INVISIBLE);
        iv_quanguo.setVisibility(v == quanguo ? View.VISIBLE : View.INVISIBLE);
    }
}
