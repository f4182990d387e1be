/*
 * Click handler for the broadcast screen's exit button. It builds an AlertDialog titled "End live"
 * that asks whether to end this broadcast. Cancel is wired to TxPusher$2$2 and End to
 * TxPusher$2$1, and each receives the dialog so it can dismiss it.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class TxPusher$2
  implements View.OnClickListener
{
  final TxPusher this$0;

  TxPusher$2(TxPusher pusher)
  {
    this.this$0 = pusher;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 25802, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    AlertDialog alertDialog = new AlertDialog(this$0);
    alertDialog.setTitle("结束直播");
    alertDialog.setMessage("确定结束本场直播吗？");
    alertDialog.setNegativeButton("取消", new TxPusher$2$2(this, alertDialog));
    alertDialog.setPositiveButton("结束", new TxPusher$2$1(this, alertDialog));
    alertDialog.showAlter();
  }
}
