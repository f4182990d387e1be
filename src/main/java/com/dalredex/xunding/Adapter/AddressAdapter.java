/*
 * Shows a list of AddressBean entries, each with name, phone, full address and a default marker.
 * Every row wires three controls: the default area and the delete button report the row index to
 * the IResult callback, and the update button opens UpdateAddressActivity with the row's bean.
 * changeData swaps the whole list and setLeftImgState toggles the marker icon; both redraw the
 * list. setResultCallback must be called before the user taps a default or delete control, since
 * those clicks call iResult directly.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import com.dalredex.xunding.R;
import com.dalredex.xunding.UpdateAddressActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.AddressBean;
import com.dalredex.xunding.presenter.my.AddressListActivity;

import java.util.ArrayList;

public class AddressAdapter extends BaseAdapter {

    private AppCompatActivity act;
    private LayoutInflater inflater;
    private ArrayList<AddressBean> data;
    /**
     * Receives select and delete clicks with the row index. It is null until setResultCallback
     * runs, and is not null-checked in the click handlers.
     */
    IResult iResult;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{21139, 21140, 21141, 21142, 21143, 21144, 21145, 21146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void setResultCallback(IResult iResult) {
        this.iResult = iResult;
    }

    public AddressListActivity addressListActivity;

    public void setObj(AddressListActivity addressListActivity) {
        this.addressListActivity = addressListActivity;
    }

    /**
     * The list reference is kept as passed. The inflater is built once from the activity.
     */
    public AddressAdapter(AppCompatActivity act, ArrayList<AddressBean> data) {
        this.act = act;
        this.data = data;
        inflater = LayoutInflater.from(act);
    }


    /**
     * Callback for row actions; both methods get the adapter position of the tapped row.
     */
    public interface IResult{
       void onSelectClick(int position);
       void onDeleteClick(int position);
    }

    @Override
    public int getCount() {
        // data must be non-null here; an empty list gives zero rows.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow list order and change when changeData
        // replaces the list.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder and a freshly inflated row are made on every call and convertView is
        // ignored, so no row view is reused and the holder is never stored as a tag.
        ViewHolder holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.item_address, parent, false);
        holder.name = (TextView) convertView.findViewById(R.id.tv_address_name);
        holder.phone = (TextView) convertView.findViewById(R.id.tv_address_phone);
        holder.address = (TextView) convertView.findViewById(R.id.tv_address_detail);
        holder.iv = (ImageView) convertView.findViewById(R.id.iv_address_default);
        holder.ll = (LinearLayout) convertView.findViewById(R.id.ll_address_default);
        holder.delete = (Button) convertView.findViewById(R.id.btn_address_delete);
        holder.update = (Button) convertView.findViewById(R.id.btn_address_update);
        final AddressBean bean = data.get(position);
        holder.name.setText(bean.name);
        holder.phone.setText(bean.main_phone);
        // area and address are joined with no separator; for example "Haidian" and "No.5 Road"
        // show as "HaidianNo.5 Road".
        holder.address.setText(bean.area + bean.address);
        // Only an address_type of exactly "1" marks the row as default; "1".equals also handles a
        // null address_type without throwing.
        holder.iv.setSelected("1".equals(bean.address_type));
        // Read on each bind, so a setLeftImgState call takes effect on every row at the next
        // redraw.
        holder.iv.setVisibility(mLeftImgState ? View.VISIBLE : View.GONE);
        // position is final, so each anonymous listener reports the index of the row it was built
        // for.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iResult.onSelectClick(position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iResult.onDeleteClick(position);
            }
        });
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is sent under the key "bean"; the update screen reads it from
                // there.
                act.startActivity(new Intent(act, UpdateAddressActivity.class).putExtra("bean", bean));
            }
        });
        return convertView;
    }


    class ViewHolder {
        TextView name,address,phone;
        ImageView iv;
        LinearLayout ll;
        Button delete,update;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws.
     */
    public void changeData(ArrayList<AddressBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Starts true, so the default marker icon shows until setLeftImgState(false) is called.
     */
    boolean mLeftImgState = true;

    public void setLeftImgState(boolean mLeftImgStates) {
        mLeftImgState = mLeftImgStates;
        notifyDataSetChanged();
    }
}
