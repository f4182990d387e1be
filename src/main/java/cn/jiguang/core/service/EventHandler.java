/*
 * Android Handler bound to a caller-supplied Looper that keeps a fixed reference to its
 * EventManager; its message handling is native.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

final class EventHandler extends Handler
{
  final EventManager manager;

  static
  {
    fixHelper.fixfunc(new int[]{3507, 1});
    // never taken: SDK_INT is always positive
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  @Override
  public final native void handleMessage(Message message);

  public EventHandler(EventManager manager, Looper looper)
  {
    // The looper passed in decides which thread runs handleMessage.
    super(looper);
    this.manager = manager;
  }
}
