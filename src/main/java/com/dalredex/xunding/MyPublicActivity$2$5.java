/*
 * Reapply button of the rejected-application dialog from MyPublicActivity$2: it closes the dialog
 * and opens SellerAutherActivity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MyPublicActivity$2$5
  implements View.OnClickListener
{
  final MyPublicActivity$2 this$1;
  final AlertDialog val$alertDialog;

  static
  {
    fixHelper.fixfunc(new int[]{19996, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MyPublicActivity$2$5(MyPublicActivity$2 listener, AlertDialog alertDialog)
  {
    this.this$1 = listener;
    this.val$alertDialog = alertDialog;
  }
  
  @Override
  public void onClick(View view) {
    val$alertDialog.dismiss();
    // The start runs on the outer MyPublicActivity, reached through this$1.this$0.
    this$1.this$0.startActivity(new android.content.Intent(this$1.this$0, com.dalredex.xunding.presenter.shop.SellerAutherActivity.class));
  }
}
