package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Animation listener for the share fragment; all three lifecycle callbacks are native.
 */
class SharePublicFragment$5
  implements Animation.AnimationListener
{
  /**
   * The owning fragment, set once; the animation callbacks act on it through this reference.
   */
  final SharePublicFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27447, 27448, 27449});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SharePublicFragment$5(SharePublicFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public native void onAnimationEnd(Animation animation);
  
  @Override
  public native void onAnimationRepeat(Animation animation);
  
  @Override
  public native void onAnimationStart(Animation animation);
}
