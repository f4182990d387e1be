/*
 * Click listener for image52, the second slot of the five-image row. A click sends the image list
 * and a start index to PhotoViewActivity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ZhaopinDetailsActivity$13 implements View.OnClickListener {
   final ZhaopinDetailsActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{21001, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZhaopinDetailsActivity$13( ZhaopinDetailsActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public  void onClick(View v) {
        // 全屏看第 2 张
        ZhaopinDetailsActivity.access$002(this$0, new Intent(ZhaopinDetailsActivity.access$100(this$0), PhotoViewActivity.class));
        ZhaopinDetailsActivity.access$000(this$0).putStringArrayListExtra("image_list", ZhaopinDetailsActivity.access$200(this$0));
        // Index 1 is the picture $23 loaded into image52 when n was 5.
        ZhaopinDetailsActivity.access$000(this$0).putExtra("position", 1);
        // The Intent is read back from the activity field written two lines above, so it is the
        // one just built.
        ZhaopinDetailsActivity.access$100(this$0).startActivity(ZhaopinDetailsActivity.access$000(this$0));
    }
}
