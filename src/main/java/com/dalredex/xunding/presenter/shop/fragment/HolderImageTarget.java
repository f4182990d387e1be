package com.dalredex.xunding.presenter.shop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.dalredex.xunding.utils.SystemUtils;

/**
 * Glide target for a row's main picture. It shows the picture in image1 and gives portrait images
 * a fixed size first.
 */
class HolderImageTarget extends ViewTarget<ImageView, GlideDrawable> {
   final ShopRecyclerViewFragment.MyAdapter adapter;

   final ShopRecyclerViewFragment.MyAdapter.MyHolder holder;

   HolderImageTarget(ShopRecyclerViewFragment.MyAdapter adapter, ShopRecyclerViewFragment.MyAdapter.MyHolder holder) {
      // Tied to image1, so a new load for a recycled row cancels the one still pending for it.
      super(holder.image1);
      this.adapter = adapter;
      this.holder = holder;
   }

   // image1 is hidden until the picture is ready, so the picture is loaded at its own size.
   @Override public void getSize(SizeReadyCallback cb) {
      cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
   }


   
   @Override public void onResourceReady(GlideDrawable resource,
         GlideAnimation<? super GlideDrawable> glideAnimation) {
      // Only images taller than wide are resized. Landscape or square images keep their existing
      // layout parameters.
      if (resource.getBounds().height() > resource.getBounds()
            .width()) {
         holder.image1.setScaleType(ImageView.ScaleType.FIT_XY);
         // Integer division applies. With DisplayWidth 1080 the size is 360 by 462, since 1080 / 7
         // = 154 and 154 * 3 = 462.
         holder.image1.setLayoutParams(
               new LinearLayout.LayoutParams(SystemUtils.DisplayWidth / 3,
                                             SystemUtils.DisplayWidth / 7 * 3));
      }
      holder.image1.setImageDrawable(resource);
      holder.image1.setVisibility(View.VISIBLE);
   }
}
