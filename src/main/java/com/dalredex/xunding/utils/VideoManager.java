/*
 * Holds a streaming manager, two streaming profiles and a prepared flag for pushing camera video
 * from VideoActivity. Every public method is declared native, so the setup, the publish-URL
 * handling and the meaning of the flag are not expressed in Java. The two initPushVideo overloads
 * differ only in a leading publishUrl argument.
 */
package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.dalredex.xunding.presenter.live.VideoActivity;

public class VideoManager {
    MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    private StreamingProfile  mProfile1;
    private  boolean  isPrepare;

    static {
        fixHelper.fixfunc(new int[]{15410, 15411, 15412, 15413, 15414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native MediaStreamingManager getMediaStreamingManager();

    public native void setPublishUrl(String publishUrl);

    public native void initPushVideo(Context context,  AspectFrameLayout previewContainer, GLSurfaceView preview, VideoActivity activity);

    public native void initPushVideo(String publishUrl,Context context,  AspectFrameLayout previewContainer, GLSurfaceView preview, VideoActivity activity);

    public native boolean isPrepare();

}
