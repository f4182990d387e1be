/*
 * An animation listener bound to VotePublicFragment whose start, repeat and end callbacks are all
 * empty, so it reacts to no animation event.
 */
package com.dalredex.xunding.Fragment;

import android.view.animation.Animation;

class VotePublicFragment$5 implements Animation.AnimationListener {
  final VotePublicFragment fragment;

  VotePublicFragment$5(VotePublicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
  }
}
