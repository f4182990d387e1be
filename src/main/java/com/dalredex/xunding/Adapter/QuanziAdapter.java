/*
 * Backs the circle feed list: each row shows one QuanziBean post with author, city, time, text,
 * comment count, avatar and an image grid, plus either a delete view for the user's own posts or a
 * tip view for others. The delete and tip flows run through small listener classes in this package
 * that call back through the static accessors at the end, so these steps share the builder,
 * dialog, dialogg and payPwd fields. Delete goes confirmation, POST, then LoadIndexCallBack
 * removes the row; tipping goes amount dialog, pay-password dialog, then POST with LoadCallBack.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.widget.EditText;
import android.widget.Toast;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.view.ShowAllGridview;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子适配器
 */

public class QuanziAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity context;
    /**
     * builder and dialog are shared by the delete confirmation and the pay-password dialog; each
     * show replaces them, so dialogOf returns whichever was built last.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ArrayList<QuanziBean> qzlist;
    private Intent intent;
    /**
     * The tip-amount dialog, set by ActionClickListener through setTipDialog and dismissed by its
     * cancel and confirm buttons.
     */
    private Dialog dialogg;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{22125, 22126, 22127, 22128, 22129, 22130, 22131, 22132, 22133, 22134});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public QuanziAdapter(Activity context, ArrayList<QuanziBean> qzlist) {
        this.context = context;
        // The list is kept by reference, so a removal made by LoadIndexCallBack also changes the
        // caller's list.
        this.qzlist = qzlist;
        this.inflater = LayoutInflater.from(context);
    }

    class ViewHolder {
        ImageView sphoto, level;
        TextView username, city, time, content, comment_num, comment1, comment2, comment3, delete;
        LinearLayout comment_ll,dashang;
        private ShowAllGridview gvImgs;
    }

    @Override
    public int getCount() {
        return qzlist.size();
    }

    @Override
    public Object getItem(int position) {
        return qzlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void chageData(ArrayList<QuanziBean> qzlist) {
        // Listeners created before this call keep only positions, so afterwards they index into
        // the new list.
        this.qzlist = qzlist;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_quanzi_list, parent, false);
            holder.sphoto = (ImageView) convertView.findViewById(R.id.sphoto);
            holder.username = (TextView) convertView.findViewById(R.id.username);
            holder.city = (TextView) convertView.findViewById(R.id.city);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.comment_num = (TextView) convertView.findViewById(R.id.comment_num);
            holder.gvImgs = (ShowAllGridview) convertView.findViewById(R.id.gv_imgs);
            holder.delete = (TextView) convertView.findViewById(R.id.delete);
            holder.dashang = (LinearLayout) convertView.findViewById(R.id.dashang);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind sets the shown text and image views of the reused row and builds fresh
        // listeners with the current position, so a recycled view does not keep the previous
        // post's data or clicks.
        QuanziBean quanzi = qzlist.get(position);
        holder.username.setText(quanzi.getUsername());
        holder.city.setText(quanzi.getCity());
        holder.time.setText(quanzi.getTime());
        holder.content.setText(quanzi.getTitle());
        holder.comment_num.setText(String.valueOf(quanzi.getComment_num()));
        Glide.with(context).load(Config.ImageURL + quanzi.getUser_head()).into(holder.sphoto);
        // A null image list is treated as empty, which hides the grid; the grid still gets a new
        // adapter, so a recycled row does not show the previous post's pictures.
        List<String> imgs = quanzi.getImgs() == null ? new ArrayList<String>() : quanzi.getImgs();
        holder.gvImgs.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);
        holder.gvImgs.setAdapter(new ImagesAdapter(imgs));
        holder.gvImgs.setOnItemClickListener(new ItemSelectListener(this, position));
        // 自己的说说可删，别人的可打赏
        boolean mine = SharePrefrenceUtil.getUserUid().equals(quanzi.getUid());
        holder.delete.setVisibility(mine ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new ItemClickListener(this, position));
        holder.dashang.setVisibility(mine ? View.GONE : View.VISIBLE);
        holder.dashang.setOnClickListener(new ActionClickListener(this, position));
        return convertView;
    }

    /**
     * Builds a fresh confirmation each time; the negative button has no listener, so it only
     * closes the dialog, and the positive button hands cid and position to DeleteConfirmListener.
     */
    private void showDialog(String cid, int position) {
        builder = new AlertDialog.Builder(context);
        builder.setMessage("确定删除这条说说吗？");
        builder.setPositiveButton("删除", new DeleteConfirmListener(this, cid, position));
        builder.setNegativeButton("取消", null);
        dialog = builder.create();
        dialog.show();
    }
    /**
     * Sends the token and post id as a POST to Default.quanziDelete; LoadIndexCallBack takes the
     * row's item now, so on a success code it removes that post even if rows shifted while
     * waiting.
     */
    private void deleteShuoshuo(String cid, int position) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("cid", cid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziDelete, params, new LoadIndexCallBack(this, position));
    }
    /**
     * Posts token, post id, amount text and the payPwd field to Default.quanziDashang; payPwd must
     * be set first, which the static dashang does, and LoadCallBack only reports the server's
     * message.
     */
    private void dashang(String cid, int position, String money) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("money", money);
        params.addBodyParameter("pay_password", payPwd);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziDashang, params, new LoadCallBack(this));
    }
    /**
     * Inflated with no parent because AlertDialog.setView attaches it; the label reads 打赏, the
     * amount, then 积分, e.g. money "5" gives 打赏5积分, and the no_find_pwd view is hidden.
     */
    private void showPayDialog(int position, String money) {
        View view = inflater.inflate(R.layout.dialog_paypwd, null);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("打赏" + money + "积分");
        EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
        view.findViewById(R.id.no_find_pwd).setVisibility(View.GONE);
        view.findViewById(R.id.left_bt).setOnClickListener(new DashangClickListener(this));
        view.findViewById(R.id.right_bt).setOnClickListener(new PayClickListener(this, et_pwd, position, money));
        builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }
    public native String convert(String name);

    /**
     * Feeds a row's image grid from a list of image paths; a new instance is made on every row
     * bind.
     */
    class ImagesAdapter extends BaseAdapter {
        private List<String> mData;

        public ImagesAdapter(List<String> art_thumbimg) {
            mData = art_thumbimg;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            View view;

            // 判断是否需要创建View
            if (convertView == null) {

                ViewHolder holder;

                // 创建View
                view = LayoutInflater.from(context).inflate(R.layout.item_quanzi,
                        parent, false);

                // 创建ViewHolder
                holder = new ViewHolder(view);

                // View与ViewHolder建立关联
                view.setTag(holder);
            } else {
                // A reused cell already carries its holder in the tag, so only new cells look up
                // the ImageView.
                view = convertView;
            }

            // 获取ViewHolder
            ViewHolder holder = (ViewHolder) view.getTag();

            // 获取gridView的参数
            GridView.LayoutParams params = new GridView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // 设置ViewHolder中imageView的参数
            holder.imgAvatar.setLayoutParams(params);
            // Each cell is set to fill its grid slot and is center-cropped, so pictures of any
            // aspect ratio fill the cell; the URL is Config.ImageURL followed by the path at this
            // position.
            holder.imgAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapManager.getInstance(context).display(holder.imgAvatar, Config.ImageURL + mData.get(position));

            return view;
        }

        class ViewHolder {
            private ImageView imgAvatar;

            public ViewHolder(View convertView) {
                imgAvatar = (ImageView) convertView.findViewById(R.id.img_avatar);
            }
        }
    }



    // 打赏、删除用到的监听类（Adapter 包里的 ActionClickListener 等）经这些方法访问私有成员
    private String payPwd;

    static Activity contextOf(QuanziAdapter adapter) {
        return adapter.context;
    }

    static ArrayList<QuanziBean> listOf(QuanziAdapter adapter) {
        return adapter.qzlist;
    }

    static Dialog tipDialogOf(QuanziAdapter adapter) {
        return adapter.dialogg;
    }

    static void setTipDialog(QuanziAdapter adapter, Dialog dialog) {
        adapter.dialogg = dialog;
    }

    /**
     * Returns the last AlertDialog built, either the delete confirmation or the pay dialog; null
     * before either has been shown.
     */
    static AlertDialog dialogOf(QuanziAdapter adapter) {
        return adapter.dialog;
    }

    static void showDialog(QuanziAdapter adapter, int position) {
        // The post id is read from the list when the delete view is tapped, using the position
        // fixed at bind time.
        adapter.showDialog(adapter.qzlist.get(position).id, position);
    }

    static void delete(QuanziAdapter adapter, String cid, int position) {
        adapter.deleteShuoshuo(cid, position);
    }

    static void showPayDialog(QuanziAdapter adapter, int position, String money) {
        adapter.showPayDialog(position, money);
    }

    static void dashang(QuanziAdapter adapter, int position, String money, String payPwd) {
        adapter.payPwd = payPwd;
        // payPwd must be assigned before the instance dashang runs, because that method reads the
        // password from the field; the post id is looked up when the pay button is tapped.
        adapter.dashang(adapter.qzlist.get(position).id, position, money);
    }
}
