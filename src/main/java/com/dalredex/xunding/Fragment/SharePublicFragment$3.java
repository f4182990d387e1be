package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.widget.Toast;

/**
 * Click handler tied to one fragment; its only link to the fragment is the final reference.
 */
class SharePublicFragment$3
  implements View.OnClickListener
{
  /**
   * The fragment this handler acts on, set once in the constructor.
   */
  final SharePublicFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27262, 1});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SharePublicFragment$3(SharePublicFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public void onClick(View view) {
        Toast.makeText(SharePublicFragment.access$500(this$0), "找回支付密码", Toast.LENGTH_SHORT).show();
    }
}
