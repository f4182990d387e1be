package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.AddressAdapter;

/**
 * Adapter callback for each row's delete and select actions. Both receive the row position
 * reported by AddressAdapter.
 */
class AddressListActivity$3 implements AddressAdapter.IResult {

    final AddressListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{30830, 30831});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$3(AddressListActivity this$0) {

        this.this$0 = this$0;
    }

    @Override
    public native void onDeleteClick(int postion);

    /**
     * 选中项的点击回调
     * @param position item的位置
     */
    @Override
    public native void onSelectClick(int position);

}
