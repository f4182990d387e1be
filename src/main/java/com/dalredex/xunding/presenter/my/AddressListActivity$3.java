/*
 * Callback the AddressAdapter uses for row buttons. A delete tap opens a confirm dialog whose
 * buttons are AddressListActivity$3$1 and $3$2. A select tap asks the activity to make that
 * address the default.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.view.AlertDialog;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.AddressAdapter;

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
    public void onDeleteClick(int postion) {
        AlertDialog alertDialog = new AlertDialog(this$0);
        alertDialog.setTitle("删除地址");
        alertDialog.setMessage("确定删除该收货地址吗？");
        alertDialog.setNegativeButton("取消", new AddressListActivity$3$1(this, alertDialog));
        alertDialog.setPositiveButton("确定", new AddressListActivity$3$2(this, postion, alertDialog));
        // The row is removed only after the user confirms and the server replies with the success
        // code.
        alertDialog.showAlter();
    }

    /**
     * 选中项的点击回调
     * @param position item的位置
     */
    @Override
    public void onSelectClick(int position) {
        // The position goes straight through as an index into data, unlike onItemClick, which
        // subtracts one for the header.
        this$0.setAddressDefault(position);
    }

}
