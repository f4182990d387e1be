// Stand-in for Banner 1.4 (com.youth.banner, not served): the click listener of a banner page.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** position counts from 1, as Banner 1.4 gives it. */
    void OnBannerClick(int position);
}
