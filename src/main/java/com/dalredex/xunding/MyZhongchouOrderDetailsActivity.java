/*
 * Shows one crowdfunding entry handed over by the list screen under the "zhongchou" extra. It
 * makes no network call and only formats the bean's fields into labelled text views once, in
 * onCreate. The back button is wired to MyZhongchouOrderDetailsClickListener, which finishes this
 * activity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZhongchouBean;

public class MyZhongchouOrderDetailsActivity extends BaseActivity {

    private LinearLayout back;
    private TextView title;
    private MyZhongchouBean zhongchou;
    private TextView tv_title;
    private TextView no;
    private TextView zhouqi;
    private TextView jinxing;
    private TextView time1;
    private TextView time2;
    private TextView state;
    private TextView money;
    private TextView huibao;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{26349, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhongchou_details);
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        no = (TextView) findViewById(R.id.no);
        zhouqi = (TextView) findViewById(R.id.zhouqi);
        jinxing = (TextView) findViewById(R.id.jinxing);
        time1 = (TextView) findViewById(R.id.time1);
        time2 = (TextView) findViewById(R.id.time2);
        state = (TextView) findViewById(R.id.state);
        money = (TextView) findViewById(R.id.money);
        huibao = (TextView) findViewById(R.id.huibao);
        title.setText("众筹详情");
        back.setOnClickListener(new MyZhongchouOrderDetailsClickListener(this));
        // The activity must be started with this extra. If the extra is absent,
        // getSerializableExtra returns null and the setText calls below throw
        // NullPointerException.
        zhongchou = (MyZhongchouBean) getIntent().getSerializableExtra("zhongchou");
        tv_title.setText(zhongchou.getAligityname());
        no.setText("批号：" + zhongchou.getBatch_no());
        // The term is shown in months, so a term of 12 reads "周期：12个月".
        zhouqi.setText("周期：" + zhongchou.getTerm() + "个月");
        // Progress is shown as a percentage, so a value of 60 reads "项目进度：60%".
        jinxing.setText("项目进度：" + zhongchou.getJindu() + "%");
        time1.setText("支持时间：" + zhongchou.getAdd_time());
        time2.setText("到期时间：" + zhongchou.getEnd_time());
        // The status is shown as the raw bean text, with no label in front of it.
        state.setText(zhongchou.getStatus());
        // The amount and share count are joined on one line, so funds 500 with 5 shares reads
        // "支持金额：500元（5份）".
        money.setText("支持金额：" + zhongchou.getFunds() + "元（" + zhongchou.getFen() + "份）");
        huibao.setText("回报：" + zhongchou.getRepayment());
    }
}
