/*
 * A settings-style row: it inflates a layout with left and right icons and a label into this
 * frame, then fills them from XML attributes in the user_center_info styleable. When no color is
 * given the label is black; a missing drawable or text leaves that view empty. Touches turn the
 * row background grey while pressed and clear it on release, and every event is consumed.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;

/**
 * 用attr 来加载外部传入的参数
 * AttributeSet 是从布局文件刻画出的Attr() + 它的attrs = 将当前控件应有的参数实例化
 */

public class UserCenterView extends FrameLayout {

    public UserCenterView(Context context) {
        this(context,null,0);
    }

    public UserCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run first, because initDate writes into the views it looks up.
        initView();
        initDate(context,attrs,defStyleAttr);
    }

    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvItemname;
    private LinearLayout llItem;

    /**
     * 初始化当前View
     */
    private void initView() {
        // Inflated with this as the root, so the layout's children are attached here and the
        // findViewById calls below find them.
        View.inflate(getContext(), R.layout.item_user_center_view,this);
        ivLeft = this.findViewById(R.id.iv_left);
        ivRight = this.findViewById(R.id.iv_right);
        tvItemname = this.findViewById(R.id.tv_item_name);
        llItem = this.findViewById(R.id.ll_item);

    }

    private void initDate(Context context, AttributeSet attrs, int defStyleAttr) {
        //1.获取在布局文件获取中声明的自定属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.user_center_info, defStyleAttr, 0);
        //2.把获取到的自定属性赋值
        Drawable xd_left_src = ta.getDrawable(R.styleable.user_center_info_uci_left_src);
        Drawable xd_right_src = ta.getDrawable(R.styleable.user_center_info_uci_right_src);
        String xd_item_content = ta.getString(R.styleable.user_center_info_uci_item_content);
        int xd_item_content_color = ta.getColor(R.styleable.user_center_info_uci_item_content_color, Color.BLACK);
        //3.关联View成员的赋值
        ivLeft.setImageDrawable(xd_left_src);
        ivRight.setImageDrawable(xd_right_src);
        tvItemname.setText(xd_item_content);
        tvItemname.setTextColor(xd_item_content_color);

        //记得回收TypedArray
        ta.recycle();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and up change the background; moves and other actions leave it as it is.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:

                llItem.setBackgroundColor(Color.GRAY);
                break;
            case MotionEvent.ACTION_UP:

                llItem.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
        // super.onTouchEvent is not called, so View's own pressed-state and click handling do not
        // run for this view.
        return true;//消耗此事件
    }

}
