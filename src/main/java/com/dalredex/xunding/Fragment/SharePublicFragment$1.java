/*
 * Keeps the task total in step with the share-count field. After each edit it multiplies the typed
 * count by the unit fee, stores the product in the fragment's totle, and writes the formatted
 * value to the money label. The before and during hooks do nothing.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import android.text.TextUtils;

class SharePublicFragment$1
  implements TextWatcher
{
  final SharePublicFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27315, 27316, 27317});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SharePublicFragment$1(SharePublicFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public void afterTextChanged(Editable s) {
        // 总价 = 次数 × 单价，没填次数时按一次算
        String number = s.toString();
        // The unit fee is the fragment's "fee" argument held in share. A missing fee makes
        // parseDouble throw NullPointerException, and a non-numeric fee throws
        // NumberFormatException.
        double unit = Double.parseDouble(SharePublicFragment.access$200(this$0));
        // With a fee of "0.5", a count of "12" gives 6.0 and an empty count gives 0.5. A count
        // that is not a number, such as ".", throws NumberFormatException.
        SharePublicFragment.access$002(this$0, TextUtils.isEmpty(number) ? unit : Double.parseDouble(number) * unit);
        // A total of 6.0 is shown as "6", and 1.239 as "1.23".
        SharePublicFragment.access$400(this$0).setText(this$0.matchChange(SharePublicFragment.access$000(this$0)));
    }
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
