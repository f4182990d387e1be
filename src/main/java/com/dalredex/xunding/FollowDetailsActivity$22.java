/*
 * Tap handler for image66, the last cell of the six-image row. It starts PhotoViewActivity on the
 * whole image list at the highest index the grid can show.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class FollowDetailsActivity$22 implements View.OnClickListener {
    final FollowDetailsActivity this$0;

    FollowDetailsActivity$22(FollowDetailsActivity followDetailsActivity) {
        this.this$0 = followDetailsActivity;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // 全屏看第 6 张
        FollowDetailsActivity.access$002(this$0, new Intent(FollowDetailsActivity.access$100(this$0), PhotoViewActivity.class));
        // When the server sends more than six images, the list still holds all of them and only
        // the grid is capped at six.
        FollowDetailsActivity.access$000(this$0).putStringArrayListExtra("image_list", FollowDetailsActivity.access$200(this$0));
        // Index 5 is the sixth entry, the largest start position any grid cell sends.
        FollowDetailsActivity.access$000(this$0).putExtra("position", 5);
        FollowDetailsActivity.access$100(this$0).startActivity(FollowDetailsActivity.access$000(this$0));
    }

    static {
        fixHelper.fixfunc(new int[]{19709, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
