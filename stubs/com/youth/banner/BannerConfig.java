// Stand-in for Banner 1.4 (com.youth.banner, not served): the banner styles.
package com.youth.banner;

public class BannerConfig {
    /** The page number ("2/5") and the page's title. */
    public static final int NUM_INDICATOR_TITLE = 3;
}
