// Stand-in for Banner 1.4 (com.youth.banner, not served): the default page animation (pages slide, no change).
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
