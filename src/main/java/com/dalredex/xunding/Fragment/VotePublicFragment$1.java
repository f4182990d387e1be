/*
 * Recomputes the total whenever the quantity field changes: totle becomes the quantity times the
 * unit fee held in share, is formatted by matchChange and is shown in tv_money.
 */
package com.dalredex.xunding.Fragment;

import android.text.Editable;
import android.text.TextWatcher;

class VotePublicFragment$1 implements TextWatcher {
  final VotePublicFragment fragment;

  VotePublicFragment$1(VotePublicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    String number = editable.toString();
    // An empty field counts as one unit; for example a fee of "0.5" stores 0.5 and shows "0.5".
    if (number == null || number.equals("")) {
      VotePublicFragment.access$002(this.fragment, Double.parseDouble(VotePublicFragment.access$200(this.fragment)));
      String text = this.fragment.matchChange(VotePublicFragment.access$000(this.fragment));
      VotePublicFragment.access$400(this.fragment).setText(text);
      return;
    }
    // For example "3" at a fee of "0.5" stores 1.5 and shows "1.5"; text that is not a number
    // makes parseDouble throw NumberFormatException.
    VotePublicFragment.access$002(this.fragment, Double.parseDouble(number) * Double.parseDouble(VotePublicFragment.access$200(this.fragment)));
    String text2 = this.fragment.matchChange(VotePublicFragment.access$000(this.fragment));
    VotePublicFragment.access$400(this.fragment).setText(text2);
  }
}
