package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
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

/**
 * Address list adapter; select and delete taps are passed to an IResult callback by position.
 */
public class AddressAdapter extends BaseAdapter {

    private AppCompatActivity act;
    private LayoutInflater inflater;
    private ArrayList<AddressBean> data;
    IResult iResult;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{21139, 21140, 21141, 21142, 21143, 21144, 21145, 21146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void setResultCallback(IResult iResult);

    public AddressListActivity addressListActivity;

    public native void setObj(AddressListActivity addressListActivity);

    /**
     * The ArrayList is stored by reference, not copied, and the inflater is taken from the
     * activity.
     */
    public AddressAdapter(AppCompatActivity act, ArrayList<AddressBean> data) {
        this.act = act;
        this.data = data;
        inflater = LayoutInflater.from(act);
    }


    /**
     * Both methods receive the adapter position of the row that was tapped.
     */
    public interface IResult{
       void onSelectClick(int position);
       void onDeleteClick(int position);
    }

    @Override
    public native int getCount() ;

    @Override
    public native Object getItem(int position) ;

    @Override
    public native long getItemId(int position) ;

    @SuppressLint("ViewHolder")
    @Override
    public native View getView(int position, View convertView, ViewGroup parent) ;


    /**
     * Holds the view references for a single address row.
     */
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

    public native void changeData(ArrayList<AddressBean> data) ;

    /**
     * Defaults to true until setLeftImgState is called.
     */
    boolean mLeftImgState = true;

    public native void setLeftImgState(boolean mLeftImgStates) ;
}
