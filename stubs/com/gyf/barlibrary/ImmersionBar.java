// Stand-in for ImmersionBar (com.gyf.barlibrary, not served): the status bar of the fragment's window.
// statusBarDarkFont asks for dark status-bar icons; statusBarView names a view that is given the status
// bar's height; init applies both to the activity's window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

public class ImmersionBar {

    private final Activity activity;
    private boolean darkFont;
    private int statusBarViewId;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /** The alpha tints the bar where dark icons can't be drawn; here the icons can, so it is not used. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return statusBarDarkFont(isDarkFont);
    }

    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        return this;
    }

    public void init() {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        View bar = statusBarViewId == 0 ? null : activity.findViewById(statusBarViewId);
        if (bar != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            bar.getLayoutParams().height = id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
            bar.requestLayout();
        }
    }
}
