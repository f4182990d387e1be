/*
 * Shows CrowdfundingBean items with title, price per share, reward text, a progress bar and an
 * image loaded with Glide. Rows are reused through a ViewHolder tag. Each bind gives the row's
 * button a new CrowdfundingAdapter$1 for that position, and the listener calls back into
 * checkNeadLogin and getItem. changeData replaces the list and redraws.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.CrowdfundingBean;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.ArrayList;

public class CrowdfundingAdapter extends BaseAdapter {
    private Activity act;
    private LayoutInflater inflater;
    private ArrayList<CrowdfundingBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{13122, 13123, 13124, 13125, 13126, 13127});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CrowdfundingAdapter(Activity act, ArrayList<CrowdfundingBean> data) {
        this.act = act;
        this.data = data;
        inflater = LayoutInflater.from(act);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with the parent but not attached, so the row keeps the layout's own sizing
            // inside the list.
            convertView = inflater.inflate(R.layout.item_crowdfunding, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.huibao = (TextView) convertView.findViewById(R.id.huibao);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.btn = (Button) convertView.findViewById(R.id.btn);
            holder.pb = (ProgressBar) convertView.findViewById(R.id.pb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CrowdfundingBean bean = data.get(position);
        holder.title.setText(bean.getAligityname());
        // For example, start_funds 100 shows as "100元/份".
        holder.price.setText(bean.getStart_funds() + "元/份");
        holder.huibao.setText(bean.getRepayment());
        // intValue turns the boxed progress value into the int the bar takes; a fractional value
        // loses its fraction, and a null value would throw.
        holder.pb.setProgress(bean.getJindu().intValue());
        // Glide is bound to the activity, so loads follow that activity's lifecycle.
        Glide.with(act).load(bean.getImgfile()).into(holder.iv);
        // A fresh listener is set on every bind, replacing the one a reused row still holds for
        // its old position.
        holder.btn.setOnClickListener(new CrowdfundingAdapter$1(this, position));
        return convertView;
    }


    class ViewHolder {
        TextView title, price, huibao;
        ImageView iv;
        Button btn;
        ProgressBar pb;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    };

    /**
     * Returns false when a user token is stored. Otherwise it starts LoginActivity and returns
     * true, so callers stop their action.
     */
    public boolean checkNeadLogin() {
        if (!TextUtils.isEmpty(SharePrefrenceUtil.getUserToken())) {
            return false;
        }
        act.startActivity(new Intent(act, LoginActivity.class));
        return true;
    }

    /**
     * Replaces the list reference and redraws.
     */
    public void changeData(ArrayList<CrowdfundingBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
