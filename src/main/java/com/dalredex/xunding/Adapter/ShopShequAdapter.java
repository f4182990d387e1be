/*
 * Shows up to six rows of shops, each row built from one of three layouts chosen by position % 3,
 * and each row reads one or two consecutive list entries starting at or just after its position.
 * getCount trims the row count so the last row's reads stay inside the list. getItemViewType and
 * getViewTypeCount tell the list view which recycled view fits which row, and getView fills a
 * shared ViewHolder kind whose fields differ by layout. changeData swaps in a new list and
 * triggers a redraw, after which getCount is computed again.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;

import java.util.ArrayList;
import java.util.List;

public class ShopShequAdapter extends BaseAdapter {

    /**
     * Shop entries read by index from getView; rows do not map one-to-one onto entries: type 0
     * reads position and position+1, type 1 reads position+1, and type 2 reads position+1 and
     * position+2.
     */
    private List<ShopBean> data;

    private LayoutInflater inflater;

    /**
     * Held so BitmapManager.getInstance can be called for each image load.
     */
    private Activity context;

    static {
        fixHelper.fixfunc(new int[]{32703, 32704, 32705, 32706, 32707, 32708});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShopShequAdapter(Activity context, ArrayList<ShopBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Starts from the list size capped at six, then the loop lowers it until the last row
        // (position count-1) reads no index at or past the end; that row reads up to index count,
        // or count+1 when it is type 2 (count % 3 == 0). Traces: size 4 goes 4, 3, 2 rows; size 7
        // goes 6, 5; size 8 keeps 6; sizes 0 and 1 give 0.
        int count = data.size() < 6 ? data.size() : 6;
        // 每行读到 position+1（第三种读到 position+2）：数据不够填的行不显示，否则越界
        while (count > 0 && count + (count % 3 == 0 ? 1 : 0) >= data.size()) {
            count--;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry at the raw row position, which is not always an entry the row shows,
        // since a type 1 row shows position+1.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows cycle through the layouts 0, 1, 2, 0, 1, 2; the value must stay below
        // getViewTypeCount().
        return position % 3;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three values getItemViewType returns, so the list view hands getView only
        // a convertView inflated for the same type and each branch finds its own holder fields
        // set.
        return 3;
    }

    /**
     * Replaces the list reference and notifies observers, so getCount, and with it the number of
     * rows, is recalculated from the new size.
     */
    public void changeData(List<ShopBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Type 0 layout shows two shops side by side: entries position and position+1.
        if (getItemViewType(position) == 0) {
            ViewHolder holder1 = null;
            if (convertView==null) {
                holder1 = new ViewHolder();
                convertView = inflater.inflate(R.layout.adapter_shop_list1, null);
                // Only the fields ending in 1 and 2 are set for this layout; the holder's other
                // fields stay null.
                holder1.image1 = ((ImageView) convertView.findViewById(R.id.image1));
                holder1.image2 = ((ImageView) convertView.findViewById(R.id.image2));
                holder1.title1 = ((TextView) convertView.findViewById(R.id.title1));
                holder1.title2 = ((TextView) convertView.findViewById(R.id.title2));
                holder1.address1 = ((TextView) convertView.findViewById(R.id.address1));
                holder1.address2 = ((TextView) convertView.findViewById(R.id.address2));
                holder1.money1 = ((TextView) convertView.findViewById(R.id.money1));
                holder1.money2 = ((TextView) convertView.findViewById(R.id.money2));
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder) convertView.getTag();
            }

            // Each image URL is Config.ImageURL followed by the entry's photo value; every view is
            // rewritten on each bind so a recycled row never keeps the previous row's shop.
            BitmapManager.getInstance(context).display(holder1.image1, Config.ImageURL+ data.get(position).getPhoto());
            holder1.title1.setText( data.get(position).getName());
            holder1.address1.setText( data.get(position).getAdress());
            holder1.money1.setText("¥" + data.get(position).getMoney());

            // The second half of the row reads position+1, which getCount keeps inside the list.
            BitmapManager.getInstance(context).display(holder1.image2, Config.ImageURL +  data.get(1+position).getPhoto());
            holder1.title2.setText( data.get(1+position).getName());
            holder1.address2.setText( data.get(1+position).getAdress());
            holder1.money2.setText("¥" + data.get(1+position).getMoney());
        } else if (getItemViewType(position) == 1) {
            ViewHolder holder2 = null;
            if (convertView == null) {
                holder2 = new ViewHolder();
                convertView = inflater.inflate(R.layout.adapter_shop_list2, null);
                // The ids image1, title1, address1 and money1 are reused here, but the views are
                // stored in the holder's "3" fields, which only this branch reads.
                holder2.image3 = ((ImageView) convertView.findViewById(R.id.image1));
                holder2.title3 = ((TextView) convertView.findViewById(R.id.title1));
                holder2.address3 = ((TextView) convertView.findViewById(R.id.address1));
                holder2.money3 = ((TextView) convertView.findViewById(R.id.money1));
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder) convertView.getTag();
            }

            BitmapManager.getInstance(context).display(holder2.image3, Config.ImageURL +  data.get(position+1).getPhoto());
            holder2.title3.setText( data.get(position+1).getName());
            holder2.address3.setText( data.get(position+1).getAdress());
            holder2.money3.setText("¥" + data.get(position+1).getMoney());
        } else {
            ViewHolder holder3 = null;
            if (convertView == null) {
                holder3 = new ViewHolder();
                convertView = inflater.inflate(R.layout.adapter_shop_list3, null);
                // Looked up by the same ids as the type 0 layout but stored in the "4" and "5"
                // fields.
                holder3.image4 = ((ImageView) convertView.findViewById(R.id.image1));
                holder3.image5 = ((ImageView) convertView.findViewById(R.id.image2));
                holder3.title4 = ((TextView) convertView.findViewById(R.id.title1));
                holder3.title5 = ((TextView) convertView.findViewById(R.id.title2));
                holder3.address4 = ((TextView) convertView.findViewById(R.id.address1));
                holder3.address5 = ((TextView) convertView.findViewById(R.id.address2));
                holder3.money4 = ((TextView) convertView.findViewById(R.id.money1));
                holder3.money5 = ((TextView) convertView.findViewById(R.id.money2));
                convertView.setTag(holder3);
            } else {
                holder3 = (ViewHolder) convertView.getTag();
            }

            BitmapManager.getInstance(context).display(holder3.image4, Config.ImageURL +  data.get(1+position).getPhoto());
            holder3.title4.setText( data.get(1+position).getName());
            holder3.address4.setText( data.get(1+position).getAdress());
            holder3.money4.setText("¥" + data.get(1+position).getMoney());

            // The highest index any row reads; it is why getCount subtracts one more when count %
            // 3 == 0.
            BitmapManager.getInstance(context).display(holder3.image5, Config.ImageURL +  data.get(2+position).getPhoto());
            holder3.title5.setText( data.get(2+position).getName());
            holder3.address5.setText( data.get(2+position).getAdress());
            holder3.money5.setText("¥" + data.get(2+position).getMoney());
        }

        return convertView;
    }

    /**
     * One holder class serves all three layouts; each branch fills only its own group of fields
     * (1-2, 3 or 4-5) and keeps the holder as the view's tag.
     */
    class ViewHolder {
        ImageView image1, image2, image3, image4, image5;
        TextView title1, title2, title3, title4, title5;
        TextView address1, address2, address3, address4, address5;
        TextView money1, money2, money3, money4, money5;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
