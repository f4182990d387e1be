/*
 * Owns one android.hardware.Camera, shows its preview on a SurfaceHolder and delivers single
 * preview frames to a Handler. The expected order is openDriver, startPreview, repeated
 * requestPreviewFrame calls, then stopPreview and closeDriver. The previewing flag keeps start and
 * stop from running twice. Every public method except getCameraResolution is synchronized on the
 * manager.
 */
package com.dalredex.xunding.utils.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 相机管理：打开相机、预览，并把预览帧交给解码的 Handler
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    /**
     * The preview frame size read in openDriver, and null until then. It supplies the width and
     * height sent with every frame.
     */
    private Point cameraResolution;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            // Camera.open returns null when there is no back-facing camera, and that case becomes
            // an IOException.
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("没有可用的相机");
            }
            camera = theCamera;
        }
        // Runs even when the camera is already open, so a new holder replaces the old one.
        theCamera.setPreviewDisplay(holder);
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // A released camera cannot be previewing, so the flag is reset for the next open.
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot callback, so no frame arrives after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 请求一帧预览，到达后以 message 发给 handler（arg1 宽，arg2 高，obj 为 YUV 数据）
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int message) {
        // Outside preview the call does nothing and no message is ever sent. Each call replaces
        // the previous one-shot callback, so at most one frame is pending.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // The receiver reads arg1 and arg2 as the frame's width and height.
                    handler.obtainMessage(message, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                }
            });
        }
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }
}
