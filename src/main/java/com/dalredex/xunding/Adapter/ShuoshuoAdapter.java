/*
 * Lists posts from QuanziBean entries, each with its text, time and an optional image. getView
 * reuses rows through a ViewHolder tag, loads the image through BitmapManager with Config.ImageURL
 * prefixed, and gives each image a click handler that opens ShowPhotoDetailActivity for that
 * photo. chageData swaps the list and redraws.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.activity.ShowPhotoDetailActivity;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShuoshuoAdapter extends BaseAdapter {
    private ArrayList<QuanziBean> qzlist;
    private LayoutInflater inflater;

    private PopupWindow popup;
    /**
     * Used for image loading and as the starting point for the photo detail activity.
     */
    private Activity context;
    private Intent intent;
    private PhotoView photoView;
    private PhotoViewAttacher attacher;

    static {
        fixHelper.fixfunc(new int[]{21097, 21098, 21099, 21100, 21101});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShuoshuoAdapter(Activity context, ArrayList<QuanziBean> data) {
        this.context = context;
        qzlist = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return qzlist.size();
    }

    @Override
    public Object getItem(int i) {
        return qzlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void chageData(ArrayList<QuanziBean> data) {
        qzlist = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_frag_qz, null);
            holder.content = ((TextView) convertView.findViewById(R.id.tv_shuoshuo));
            holder.time = ((TextView) convertView.findViewById(R.id.tv_time));
            holder.image = ((ImageView) convertView.findViewById(R.id.iv_image));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.content.setText(qzlist.get(position).getTitle());
        String photo = qzlist.get(position).getPhoto();
        // isEmpty covers both null and "", which hide the image; visibility is set in both
        // branches so a recycled row does not keep the previous row's state.
        if (!TextUtils.isEmpty(photo)) {
            holder.image.setVisibility(View.VISIBLE);
            BitmapManager.getInstance(context).display(holder.image, Config.ImageURL + photo);
        } else {
            holder.image.setVisibility(View.GONE);
        }

        holder.time.setText(qzlist.get(position).getTime());
        // The listener is replaced on every bind so a recycled view opens this row's photo, not
        // the one it showed before.
        final String finalPhoto = photo;
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps an empty path from being sent to the detail activity.
                if (!TextUtils.isEmpty(finalPhoto)) {
                    Intent intent = new Intent(context, ShowPhotoDetailActivity.class);
                    // The "path" extra carries the photo value without the Config.ImageURL prefix.
                    intent.putExtra("path", finalPhoto);
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * Holder for the three views of item_frag_qz, kept as the row's tag.
     */
    class ViewHolder {
        TextView content, time;
        ImageView image;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
