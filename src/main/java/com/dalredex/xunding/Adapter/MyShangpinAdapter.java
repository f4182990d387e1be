/*
 * Lists the user's own goods and wires each row's actions. getView fills in text and an image,
 * derives a status label, and decides which of the buyer area and the alter, down and top buttons
 * show. It also attaches click listeners that capture the row position. Those listeners reach back
 * through the access$ helpers for the list, the activity, submitTop and submitDown. submitDown
 * confirms in a dialog before posting; submitTop first fetches a price and confirms in
 * MyShangpinAdapter$5. The alter action goes to whatever ICallback is set.
 */
package com.dalredex.xunding.Adapter;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.view.AlertDialog;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

import java.util.List;

public class MyShangpinAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<MyShangpinBean> data;

    // 注册由加固库实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{14678, 14679, 14680, 14681, 14682, 14683, 14684, 14685});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static bridges let the MyShangpinAdapter$ listener classes reach private members: 000
     * runs submitTop, 100 runs submitDown, 200 returns the live list and 300 returns the activity.
     */
    static void access$000(MyShangpinAdapter adapter, int id) {
        adapter.submitTop(id);
    }

    static void access$100(MyShangpinAdapter adapter, int id) {
        adapter.submitDown(id);
    }

    static List access$200(MyShangpinAdapter adapter) {
        return adapter.data;
    }

    static Activity access$300(MyShangpinAdapter adapter) {
        return adapter.context;
    }

    public MyShangpinAdapter(Activity activity, List<MyShangpinBean> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public void changeData(List<MyShangpinBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_shangpin, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.wancheng = (TextView) convertView.findViewById(R.id.tv_wancheng);
            holder.maijia = (RelativeLayout) convertView.findViewById(R.id.rl_maijia);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.llExtraLayout = (LinearLayout) convertView.findViewById(R.id.ll_extra);
            holder.alter = (Button) convertView.findViewById(R.id.btn_alter);
            holder.down = (Button) convertView.findViewById(R.id.btn_down);
            holder.top = (Button) convertView.findViewById(R.id.btn_top);
            holder.shopId = (TextView) convertView.findViewById(R.id.tv_shop_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyShangpinBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.money.setText("￥" + bean.getMoney());
        holder.address.setText(bean.getAddress());
        holder.time.setText(bean.getTime());
        holder.shopId.setText("编号：" + bean.getId());
        // A null or empty image path skips Glide; the image is a path relative to Config.ImageURL.
        if (bean.getImage() != null && !bean.getImage().isEmpty()) {
            Glide.with(context).load(Config.ImageURL + bean.getImage()).into(holder.image);
        } else {
            // Glide.clear cancels any load still pending on a recycled view, so an earlier row's
            // picture cannot land over the default one.
            Glide.clear(holder.image);
            holder.image.setImageResource(R.drawable.shop_default_pic);
        }
        // 订单状态："" 未售出，"1" 待发货，"2" 已发货；已下架的不能再下架
        String state = bean.getState() == null ? "" : bean.getState();
        // Order state takes priority over listing status. With no order state, status "0" reads
        // 已下架 and any other value reads 在售. Example: state "" with status "1" gives 在售.
        holder.wancheng.setText("1".equals(state) ? "待发货" : "2".equals(state) ? "已发货" : "0".equals(bean.getStatus()) ? "已下架" : "在售");
        // A null state was mapped to "" above, so the buyer area, which opens the order details,
        // is hidden for both null and empty state.
        holder.maijia.setVisibility(state.isEmpty() ? View.GONE : View.VISIBLE);
        // New listeners are attached on every bind and replace those of a recycled row, so each
        // click uses this call's position.
        holder.maijia.setOnClickListener(new MyShangpinAdapter$4(this, position));
        holder.alter.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
        holder.alter.setOnClickListener(new MyShangpinAdapter$1(this, position));
        // Down shows only for status "1". Alter, just above, shows only for state "1".
        holder.down.setVisibility("1".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
        holder.down.setOnClickListener(new MyShangpinAdapter$2(this, position));
        // 在售且未置顶的可出价置顶
        holder.top.setVisibility("1".equals(bean.getStatus()) && !"1".equals(bean.is_top) ? View.VISIBLE : View.GONE);
        holder.top.setOnClickListener(new MyShangpinAdapter$3(this, position));
        return convertView;
    }

    class ViewHolder{
        TextView title,money,address,time,wancheng;
        RelativeLayout maijia;
        ImageView image;

        // 扩展布局
        LinearLayout llExtraLayout;
        Button alter,down,top;

        public TextView shopId;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * 下架商品
     * @param id
     */
    private void submitDown(int id) {
        // id is a row position. The prompt quotes the current title; for example, a title X gives
        // 确定下架「X」吗？
        AlertDialog alertDialog = new AlertDialog(context);
        alertDialog.setTitle("下架");
        alertDialog.setMessage("确定下架「" + data.get(id).getTitle() + "」吗？");
        alertDialog.setNegativeButton("取消", new MyShangpinAdapter$6(this, alertDialog));
        alertDialog.setPositiveButton("确定", new MyShangpinAdapter$7(this, id, alertDialog));
        alertDialog.showAlter();
    }

    /**
     * 申请置顶
     * @param id
     */
    private void submitTop(int id) {
        // This call only fetches the put-on-top price. Nothing is submitted until the user
        // confirms in the dialog built by MyShangpinAdapter$5.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("gid", data.get(id).getId());
        NetUtils.getInstance().post(Default.getSortPrice, params, SortPriceBean.class, new MyShangpinAdapter$5(this, id), null);
    }

    /**
     * The host implements this to handle the alter button. It receives the item's id string, not
     * the row position.
     */
    public interface ICallback {
        void onAlter(String id);
    }

    /**
     * This field is public and may be null; MyShangpinAdapter$1 checks it before forwarding a
     * click.
     */
    public ICallback iCallback;

    public void setiCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }
}
