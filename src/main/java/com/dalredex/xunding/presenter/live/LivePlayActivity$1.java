/*
 * Click handler for the playback screen's float button. It starts VideoFloatWindow with the
 * activity's intent extras, releases the player view and finishes the activity, so viewing carries
 * on in the floating window.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.service.VideoFloatWindow;

class LivePlayActivity$1
  implements View.OnClickListener
{
  final LivePlayActivity this$0;

  LivePlayActivity$1(LivePlayActivity activity)
  {
    this.this$0 = activity;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 27845, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // 缩小成悬浮窗继续看：悬浮窗服务带上本页的参数，全屏时再交回本页
    this$0.startService(new Intent(this$0, VideoFloatWindow.class).putExtras(this$0.getIntent()));
    // The player view is released before finish. finish then leads to the activity's onDestroy,
    // which stops the player and sends the exit-room message.
    LivePlayActivity.access$000(this$0).onDestroy();
    this$0.finish();
  }
}
