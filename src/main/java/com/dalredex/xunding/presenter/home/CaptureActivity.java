package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.google.zxing.Result;
import com.dalredex.xunding.utils.zxing.camera.CameraManager;
import com.dalredex.xunding.utils.zxing.utils.BeepManager;
import com.dalredex.xunding.utils.zxing.utils.CaptureActivityHandler;
import com.dalredex.xunding.utils.zxing.utils.InactivityTimer;

/**
 * Scanner screen; it implements SurfaceHolder.Callback so the camera can be tied to the preview
 * surface's lifetime.
 */
public final class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    private static String TAG = CaptureActivity.class.getSimpleName();

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private SurfaceView scanPreview = null;
    private RelativeLayout scanContainer;
    private RelativeLayout scanCropView;
    private ImageView scanLine;
    private ImageView ivBack;
    /**
     * Stays null until set; getCropRect can return null before then.
     */
    private Rect mCropRect = null;
    /**
     * Tracks whether the preview surface currently exists, so the camera is opened only once a
     * surface is available.
     */
    private boolean isHasSurface = false;

    static {
        // Runs once at class load, before onCreate or any other native method of this activity.
        fixHelper.fixfunc(new int[]{13370, 13371, 13372, 13373, 13374, 13375, 13376, 13377, 13378, 13379, 13380, 13381,
                13382, 13383, 13384, 13385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override public native void onCreate(Bundle icicle);

    @Override protected native void onResume();

    @Override protected native void onPause();

    @Override protected native void onDestroy();

    private native void initCamera(SurfaceHolder surfaceHolder);

    private native void displayFrameworkBugMessageAndExit();

    @Override public native void surfaceCreated(SurfaceHolder holder);

    /**
     * The three ints are the surface format, width and height passed in by SurfaceHolder.
     */
    @Override public native void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3);

    @Override public native void surfaceDestroyed(SurfaceHolder holder);

    public native CameraManager getCameraManager();

    public native Handler getHandler();

    /**
     * Called with a decoded ZXing result and a Bundle that may carry extra decode data.
     */
    public native void handleDecode(Result rawResult, Bundle bundle);

    private native void initCrop();

    private native int getStatusBarHeight();

    public native Rect getCropRect();

    /**
     * The delay is in milliseconds.
     */
    public native void restartPreviewAfterDelay(long delayMS);

}
