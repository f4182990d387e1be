/*
 * Click listener the activity attaches to its back layout; a tap ends the enclosing
 * ZhaopinActivity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ZhaopinActivity$1
  implements View.OnClickListener
{
  final ZhaopinActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 26792, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  ZhaopinActivity$1(ZhaopinActivity outer) {
	  this.this$0 = outer;
}


@Override
public void onClick(View view) {
	// finish() closes this screen rather than starting another one.
	this$0.finish();
}
}
