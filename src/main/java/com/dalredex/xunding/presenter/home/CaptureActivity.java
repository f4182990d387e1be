/*
 * Runs a barcode scan screen: it shows the camera preview on a SurfaceView, animates a scan line
 * and passes each decoded result to ResultActivity. The camera opens only once the activity is
 * resumed and the preview surface exists. onResume opens it at once if isHasSurface is set;
 * otherwise it registers for surfaceCreated, which sets the flag and then opens it. initCamera
 * opens the driver, creates the CaptureActivityHandler and computes mCropRect, the on-screen scan
 * box scaled into camera pixels. onPause stops the handler, timer, beeper and driver again.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.content.Intent;
import android.app.AlertDialog;
import java.io.IOException;
import com.dalredex.xunding.R;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;
import android.view.WindowManager;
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
    private Rect mCropRect = null;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume can open the
     * camera directly or must wait for the surface.
     */
    private boolean isHasSurface = false;

    static {
        fixHelper.fixfunc(new int[]{13370, 13371, 13372, 13373, 13374, 13375, 13376, 13377, 13378, 13379, 13380, 13381,
                13382, 13383, 13384, 13385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Keeps the screen on while scanning.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture);
        scanPreview = (SurfaceView) findViewById(R.id.capture_preview);
        scanContainer = (RelativeLayout) findViewById(R.id.capture_container);
        scanCropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new CaptureActivity$1(this));
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Moves the scan line from the top of its parent down by 90% of the parent's height over
        // 4.5 seconds, then jumps back and repeats forever.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
    }

    @Override protected void onResume() {
        super.onResume();
        // A fresh CameraManager is made on each resume because onPause closes the driver. handler
        // is cleared so that initCamera builds a new one.
        cameraManager = new CameraManager(getApplication());
        handler = null;
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            // Without a surface yet, opening the camera is deferred to surfaceCreated.
            scanPreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override protected void onPause() {
        // The handler is stopped and dropped first; the next onResume creates a new one after
        // reopening.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback is removed only while no surface exists, which is the case where onResume
        // registered it and it has not fired yet.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder is thrown rather than shown in the camera error dialog, because this check
        // sits outside the try.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returns early when the camera is already open, so a second resume or surface callback
        // does not reopen it.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager);
            }
            // Runs after the driver is open and reads the camera resolution from cameraManager.
            initCrop();
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure while opening shows a dialog whose button or cancel
            // finishes the activity.
            displayFrameworkBugMessageAndExit();
        }
    }

    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机打开出错，请稍后重试");
        builder.setPositiveButton("确定", new CaptureActivity$2(this));
        builder.setOnCancelListener(new CaptureActivity$3(this));
        builder.show();
    }

    @Override public void surfaceCreated(SurfaceHolder holder) {
        // Only the first surfaceCreated after a destroy opens the camera; the flag stops repeat
        // opens.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for a new surface again.
        isHasSurface = false;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Notes activity for the inactivity timer, beeps, then adds the crop size and the decoded text
     * to the given bundle and opens ResultActivity with it. The bundle must be non-null, and
     * initCrop must have set mCropRect.
     */
    public void handleDecode(Result rawResult, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        bundle.putInt("width", mCropRect.width());
        bundle.putInt("height", mCropRect.height());
        bundle.putString("result", rawResult.getText());
        startActivity(new Intent(this, ResultActivity.class).putExtras(bundle));
    }

    private void initCrop() {
        int cameraWidth = cameraManager.getCameraResolution().x;
        int cameraHeight = cameraManager.getCameraResolution().y;
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();
        // A zero-size container would divide by zero below, so the whole camera frame is used
        // until layout is done.
        if (containerWidth == 0 || containerHeight == 0) {
            // 界面尚未布局时按整帧识别
            mCropRect = new Rect(0, 0, cameraWidth, cameraHeight);
            return;
        }
        // 获取布局中扫描框的位置信息
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);
        int cropLeft = location[0];
        // The status bar height is taken off the window y so the top is measured below the status
        // bar.
        int cropTop = location[1] - getStatusBarHeight();
        // Converts screen pixels to camera pixels by the ratio of sizes, with integer division
        // truncating. With camera width 1920, container width 1080 and cropLeft 270, x is
        // 270*1920/1080 = 480.
        int x = cropLeft * cameraWidth / containerWidth;
        int y = cropTop * cameraHeight / containerHeight;
        int width = scanCropView.getWidth() * cameraWidth / containerWidth;
        int height = scanCropView.getHeight() * cameraHeight / containerHeight;
        // Rect takes right and bottom, so width and height are added to x and y.
        mCropRect = new Rect(x, y, width + x, height + y);
    }

    private int getStatusBarHeight() {
        // Looks up the platform status_bar_height dimension and returns 0 when the resource id is
        // not found.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            // Does nothing while handler is null, as between onPause and the camera opening.
            // Otherwise it posts restart_preview after delayMS milliseconds.
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

}
