/*
 * Detail screen for one circle post. It shows the QuanziBean passed in the "quanzi" extra as a
 * header row above an XListView of comments. onCreate reads the post, copies its image paths into
 * image_list and builds the header. onStart fetches the comments for the post's cid, and
 * QuanziActivity$4 replaces data and calls changeData on the adapter. Delete and send go through
 * onClick to POST requests: QuanziActivity$6 finishes the screen after a delete, and
 * QuanziActivity$7 reloads the comments. The static access$ methods let those listener and
 * callback classes read and replace private fields such as data, intent and moneys.
 */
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
import android.widget.Toast;

import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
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
    private int[] moneys;
    /**
     * Shared scratch Intent. Listeners store a fresh Intent here through access$1602, then fill
     * and start it through access$1600, so it holds only the most recently built navigation
     * Intent.
     */
    private Intent intent;
    /**
     * The comment rows shown by adapter. initViews creates the list empty, and the comment
     * callbacks replace the whole list through access$502 before passing it to adapter.changeData.
     */
    private ArrayList<CommentBean> data;
    private ShowAllListView lvImages;
    private Activity context;
    private CommentAdapter adapter;
    private ImagesAdapter imagesAdapter;
    private LayoutInflater inflater;
    private View headView;
    /**
     * The activity must be started with a "quanzi" serializable extra, because onCreate reads
     * quanzi.id straight away.
     */
    private QuanziBean quanzi;
    /**
     * Post id, sent as the cid parameter of the comment-list, add-comment and delete requests.
     */
    private String cid;
    private EditText et_send;
    private Button send;
    private PopupWindow popup;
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
     * Plain access$N methods return a field. access$N02 methods assign a field and return the new
     * value. access$1200 forwards to dashang(money, pwd).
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

    static void access$1200(QuanziActivity activity, String money, String pwd) {
        activity.dashang(money, pwd);
    }

    static EditText access$1300(QuanziActivity activity) {
        return activity.et_send;
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanzi);
        context = this;
        inflater = LayoutInflater.from(context);
        quanzi = (QuanziBean) getIntent().getSerializableExtra("quanzi");
        cid = quanzi.id;
        // Screen width in pixels, read by other classes through access$1400.
        mWidth = getResources().getDisplayMetrics().widthPixels;
        // A post with no images has imgs null. image_list then stays empty and the image list
        // shows no rows.
        if (quanzi.imgs != null) {
            image_list.addAll(quanzi.imgs);
        }
        // initViews runs after quanzi and image_list are set, because it fills the header from
        // quanzi and attaches the ImagesAdapter that reads image_list.
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Comments are requested on every onStart, so coming back from another screen reloads
        // them. cid must already be set by onCreate.
        RequestParams params = new RequestParams();
        params.addBodyParameter("cid", cid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziComments, params, new QuanziActivity$4(this));
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        xlv = (XListView) findViewById(R.id.xlv);
        et_send = (EditText) findViewById(R.id.et_send);
        send = (Button) findViewById(R.id.send);
        // The header is inflated without a parent and added later with addHeaderView. Its widgets
        // must be found on headView, not on the activity.
        headView = inflater.inflate(R.layout.quanzi_head, null);
        content = (TextView) headView.findViewById(R.id.content);
        username = (TextView) headView.findViewById(R.id.username);
        time = (TextView) headView.findViewById(R.id.time);
        photo = (ImageView) headView.findViewById(R.id.photo);
        delete = (TextView) headView.findViewById(R.id.delete);
        lvImages = (ShowAllListView) headView.findViewById(R.id.lv_images);
        content.setText(quanzi.title);
        username.setText(quanzi.username);
        time.setText(quanzi.time);
        // The avatar URL is Config.ImageURL joined with the post's user_head value.
        BitmapManager.getInstance(context).display(photo, Config.ImageURL + quanzi.user_head);
        // 自己的说说才能删
        delete.setVisibility(SharePrefrenceUtil.getUserUid().equals(quanzi.uid) ? View.VISIBLE : View.GONE);
        imagesAdapter = new ImagesAdapter();
        lvImages.setAdapter(imagesAdapter);
        // data starts as an empty list shared with CommentAdapter until a callback replaces it.
        data = new ArrayList<>();
        adapter = new CommentAdapter(context, data);
        // Adding the post as a header row makes it scroll together with the comments.
        xlv.addHeaderView(headView);
        xlv.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list changes only through onStart and
        // the comment callbacks.
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        back.setOnClickListener(new QuanziActivity$1(this));
        photo.setOnClickListener(new QuanziActivity$2(this));
        delete.setOnClickListener(this);
        send.setOnClickListener(this);
    }

    @Override
    public void onClick(View arg0) {
        // delete and send share this handler by view id; back and avatar clicks use their own
        // listener classes.
        switch (arg0.getId()) {
            case R.id.delete:
                deleteShuoshuo();
                break;
            case R.id.send:
                sendComment();
                break;
        }
    }

    /**
     * Sends the token and cid. Whether the post is removed depends on the server code, which
     * QuanziActivity$6 checks before finishing.
     */
    private void deleteShuoshuo() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("cid", cid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziDelete, params, new QuanziActivity$6(this));
    }

    private native void getDashangPhoto();

    /**
     * The trimmed text must not be empty. On success QuanziActivity$7 clears et_send; any other
     * outcome leaves the text in place.
     */
    private void sendComment() {
        String text = et_send.getText().toString().trim();
        if (text.length() == 0) {
            Toast.makeText(context, "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("content", text);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziComment, params, new QuanziActivity$7(this));
    }

    private native void showDashang();

    private native void dashang(String money, String pwd);

    private native void showPayDialog(String money);

    public native String convert(String value);

    private int mWidth;
    private ArrayList<String> img_list = new ArrayList<String>();

    /**
     * 头像适配器
     */
    class ImagesAdapter extends BaseAdapter {

        static {
            fixHelper.fixfunc(new int[]{15522, 15523, 15524, 15525});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public int getCount() {
            // One row per image path in image_list. getItem returns that path and getItemId
            // returns the position.
            return image_list.size();
    }

        @Override
        public Object getItem(int position) {
            return image_list.get(position);
    }

        @Override
        public long getItemId(int position) {
            return position;
    }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated and given a ViewHolder only when there is no recycled view;
            // recycled rows reuse the holder stored in their tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_quanzi, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // The image URL is Config.ImageURL joined with the stored path.
            BitmapManager.getInstance(context).display(holder.imgAvatar, Config.ImageURL + image_list.get(position));
            // A new listener is set on every bind, so a recycled row opens the image at its
            // current position rather than the one it was first built for.
            holder.imgAvatar.setOnClickListener(new QuanziActivity$ImagesAdapter$1(this, position));
            return convertView;
    }

        public class ViewHolder {
            private ImageView imgAvatar;

            public ViewHolder(View convertView) {
                imgAvatar = (ImageView) convertView.findViewById(R.id.img_avatar);
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing, so it is not left attached to the destroyed
        // activity's window.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * The post's image paths, filled from quanzi.imgs in onCreate. ImagesAdapter reads them, and
     * access$1700 passes them to the full-screen viewer intent.
     */
    private ArrayList<String> image_list = new ArrayList<String>();
}
