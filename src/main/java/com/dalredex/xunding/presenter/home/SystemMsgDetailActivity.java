/*
 * Shows one system message. The "title" and "content" intent extras fill two text views, and the
 * back icon closes the screen through SystemMsgDetailActivity$1. initView must run before
 * initDate, because initDate writes into the views that initView looks up.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

public class SystemMsgDetailActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{21636, 21637, 21638, 21639});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private TextView tvContent;
    private ImageView ivBack;

    protected int getLayoutID() {
        return R.layout.activity_systemmsg_detail;
    }

    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivBack = (ImageView) findViewById(R.id.iv_back);
    }

    /**
     * Looked up in initView and filled from the "title" extra in initDate.
     */
    TextView tvTitle;

    protected void initDate() {
        // A missing extra gives null, which TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvContent.setText(getIntent().getStringExtra("content"));
    }

    protected void initListener() {
        // A new SystemMsgDetailActivity$1 holds this activity and finishes it when the back icon
        // is tapped.
        ivBack.setOnClickListener(new SystemMsgDetailActivity$1(this));
    }
}
