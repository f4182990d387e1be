// Stand-in for ShareSDK's Platform (a share target such as a chat app): ShareDetailsActivity, the goods
// detail, the goods management list and the H5 pages take one by name from ShareSDK and share title, text, link and
// image. There is no share target here: a share is kept (the platform's last one) and reported complete on the main looper.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;
    private ShareParams shared;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        shared = params;
        // Every share reports onComplete here; the real ShareSDK also reports onError or onCancel
        // when a share fails or is cancelled.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    /** The last share made through this platform, or null. */
    public ShareParams getShared() {
        return shared;
    }

    public static class ShareParams {
        private String title, text, url, imageUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
