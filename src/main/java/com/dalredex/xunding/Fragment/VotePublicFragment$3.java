/*
 * Handles the forgotten-password link in the payment dialog; a click only shows a toast, using the
 * fragment's activity as context.
 */
package com.dalredex.xunding.Fragment;

import android.view.View;
import android.widget.Toast;

class VotePublicFragment$3 implements View.OnClickListener {
  final VotePublicFragment fragment;

  VotePublicFragment$3(VotePublicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Toast.makeText(VotePublicFragment.access$500(this.fragment), "找回支付密码", Toast.LENGTH_SHORT).show();
  }
}
