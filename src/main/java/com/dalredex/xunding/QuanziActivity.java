package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.CommentAdapter;
import com.dalredex.xunding.bean.CommentBean;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.view.ReboundScrollView;
import com.dalredex.xunding.view.ShowAllListView;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

/**
 * 朋友圈详情界面
 */
public class QuanziActivity extends Activity implements View.OnClickListener {

    // native method bodies are bound by fixHelper; the SDK check never passes
    static {
        fixHelper.fixfunc(new int[]{14988, 14989, 14990, 14991, 14992, 14993, 14994, 14995, 14996, 14997, 14998, 14999});
        // SDK_INT is at least 1 on any device, so this branch never runs, yet the class still
        // refers to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LinearLayout ll1;
    private LinearLayout back;
    private TextView delete;
    private RelativeLayout root;
    private TextView content, username, time;
    private ImageView photo, level;
    private TextView money1, money2, money3, money4;
    /**
     * Assigned only as a whole array through access$702. Anything still holding the previous array
     * sees stale amounts after a replacement.
     */
    private int[] moneys;
    private Intent intent;
    /**
     * Comment list. access$502 swaps the whole list, so the adapter must be pointed at the new
     * instance or it keeps showing the old one.
     */
    private ArrayList<CommentBean> data;
    private ShowAllListView lvImages;
    private Activity context;
    private CommentAdapter adapter;
    private ImagesAdapter imagesAdapter;
    private LayoutInflater inflater;
    private View headView;
    private QuanziBean quanzi;
    private String cid;
    private EditText et_send;
    private Button send;
    private PopupWindow popup;
    /**
     * The builder and the dialog it produced are kept separately, so the dialog can be dismissed
     * later without rebuilding it.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private View popshowview;
    private EditText et_money;
    private Button btn_dashang;
    private Button dashang;
    private RelativeLayout ll_hongbao;
    private TextView hongbao_num;
    private ReboundScrollView rsv;

    private XListView xlv;

    /**
     * Accessors for nested classes. The "02" variants assign the field and return the same value,
     * so they can be used inside an expression.
     */
    static Activity access$000(QuanziActivity activity) {
        return activity.context;
    }

    static QuanziBean access$100(QuanziActivity activity) {
        return activity.quanzi;
    }

    static TextView access$1000(QuanziActivity activity) {
        return activity.money3;
    }

    static TextView access$1100(QuanziActivity activity) {
        return activity.money4;
    }

    /**
     * Forwards the amount and password to dashang unchanged. Any check on either value happens
     * inside the native body.
     */
    static void access$1200(QuanziActivity activity, String money, String pwd) {
        activity.dashang(money, pwd);
    }

    static EditText access$1300(QuanziActivity activity) {
        return activity.et_send;
    }

    /**
     * Reads mWidth, which stays 0 until some native method assigns it.
     */
    static int access$1400(QuanziActivity activity) {
        return activity.mWidth;
    }

    static Intent access$1600(QuanziActivity activity) {
        return activity.intent;
    }

    static Intent access$1602(QuanziActivity activity, Intent value) {
        activity.intent = value;
        return value;
    }

    /**
     * Exposes image_list, not img_list. These are two separate lists, and only image_list can be
     * reached from nested classes.
     */
    static ArrayList access$1700(QuanziActivity activity) {
        return activity.image_list;
    }

    static RelativeLayout access$200(QuanziActivity activity) {
        return activity.ll_hongbao;
    }

    static TextView access$300(QuanziActivity activity) {
        return activity.hongbao_num;
    }

    static LinearLayout access$400(QuanziActivity activity) {
        return activity.ll1;
    }

    static ArrayList access$500(QuanziActivity activity) {
        return activity.data;
    }

    static ArrayList access$502(QuanziActivity activity, ArrayList value) {
        activity.data = value;
        return value;
    }

    static CommentAdapter access$600(QuanziActivity activity) {
        return activity.adapter;
    }

    static int[] access$700(QuanziActivity activity) {
        return activity.moneys;
    }

    static int[] access$702(QuanziActivity activity, int[] value) {
        activity.moneys = value;
        return value;
    }

    static TextView access$800(QuanziActivity activity) {
        return activity.money1;
    }

    static TextView access$900(QuanziActivity activity) {
        return activity.money2;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    private native void initViews();

    @Override
    public native void onClick(View arg0);

    private native void deleteShuoshuo();

    private native void getDashangPhoto();

    private native void sendComment();

    private native void showDashang();

    private native void dashang(String money, String pwd);

    private native void showPayDialog(String money);

    public native String convert(String value);

    /**
     * Declared after the methods, but still initialised before any of them can run, because field
     * initialisers run at construction.
     */
    private int mWidth;
    private ArrayList<String> img_list = new ArrayList<String>();

    /**
     * 头像适配器
     */
    class ImagesAdapter extends BaseAdapter {

        static {
            // Binds the four adapter methods. The adapter has no Java bodies for count, item, id
            // or view.
            fixHelper.fixfunc(new int[]{15522, 15523, 15524, 15525});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Caches the avatar view, so findViewById runs once per inflated row. If convertView lacks
         * R.id.img_avatar, imgAvatar is null.
         */
        public class ViewHolder {
            private ImageView imgAvatar;

            public ViewHolder(View convertView) {
                imgAvatar = (ImageView) convertView.findViewById(R.id.img_avatar);
                // SDK_INT is never 0 or below, so this branch never runs.
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
        }
    }

    @Override
    protected native void onDestroy();

    private ArrayList<String> image_list = new ArrayList<String>();
}
