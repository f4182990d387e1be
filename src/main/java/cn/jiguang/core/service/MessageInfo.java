/*
 * Mutable record of a title, a content string and a numeric code, tied to an owning EventManager.
 * The private constructor starts the text fields empty and the code at zero.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.os.Build;

final class MessageInfo
{
  String title;
  String content;
  int code;
  final EventManager owner;

  private MessageInfo(EventManager owner)
  {
    this.owner = owner;
    this.title = "";
    this.content = "";
    this.code = 0;
    // never taken: SDK_INT is always positive
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
}
