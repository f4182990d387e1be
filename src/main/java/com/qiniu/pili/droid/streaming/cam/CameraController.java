/*
 * A process-wide singleton that owns one android.hardware.Camera together with a background
 * HandlerThread whose looper drives CameraHandler. Callers obtain the instance with getInstance,
 * open a camera by facing through b(int), and receive a CameraSession. That inner session class
 * reads the controller's camera field and can only be built while it is non-null. Static hasCamera
 * answers facing queries directly through Camera.getCameraInfo, without the singleton.
 */
package com.qiniu.pili.droid.streaming.cam;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.common.Preconditions;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

public class CameraController {

    private boolean previewing = false;

    private Camera.Parameters parameters;
    private Camera camera;
    /**
     * The field is volatile, so a reference replaced on one thread is visible to others, such as
     * the handler thread.
     */
    private volatile Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private boolean taking = false;
    /**
     * Starts at -1, outside the index range 0 to getNumberOfCameras() - 1 that
     * Camera.getCameraInfo accepts.
     */
    private int cameraId = -1;
    private final Object lock = new Object();
    private Handler handler;
    /**
     * A new ConditionVariable starts closed, so block() waits until open() is called.
     */
    private ConditionVariable cameraReady = new ConditionVariable();
    /**
     * With one permit, at most one holder at a time until it is released.
     */
    private Semaphore operationPermit = new Semaphore(1);
    private ParametersCallback callback;
    private CameraSession session;

    static {
        fixHelper.fixfunc(new int[]{20744, 20745, 20746, 20747, 20748, 20749, 20750, 20751, 20752});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The JVM initializes Holder once, on the first getInstance call, so concurrent first callers
     * all receive the same instance.
     */
    private static class Holder {
        public static final CameraController INSTANCE = new CameraController();
    }

    /**
     * Check if the device has specific camera facing.
     *
     * @param facing Specific camera facing, could be Camera.CameraInfo.CAMERA_FACING_BACK
     *               or Camera.CameraInfo.CAMERA_FACING_FRONT.
     * @return boolean Has the facing camera or not.
     */
    public static boolean hasCamera(int facing) {
        boolean result = false;
        // Camera.getNumberOfCameras exists only from API 9, so older devices always get false.
        if (Build.VERSION.SDK_INT >= 9) {
            int numberOfCameras = Camera.getNumberOfCameras();
            // with more than two cameras, facing value 2 is always reported as present
            if (numberOfCameras <= 2 || facing != 2) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                // One CameraInfo is reused across indices, and the first match returns. For
                // example, facing 0 on a device whose camera 1 reports 0 returns true at index 1.
                // With no match, or zero cameras, the result is false.
                for (int index = 0; index < numberOfCameras; index++) {
                    Camera.getCameraInfo(index, info);
                    if (facing == info.facing) {
                        return true;
                    }
                }
                return result;
            }
            // For example, three cameras and facing 2 reach here and return true, while two
            // cameras and facing 2 go through the loop.
            result = true;
        }
        return result;
    }

    private CameraController() {
        HandlerThread thread = new HandlerThread("CameraHandlerThread");
        thread.start();
        // The handler is bound to the new thread's looper, so its messages run there rather than
        // on the caller's thread.
        this.handler = new CameraHandler(thread.getLooper());
    }

    public static CameraController getInstance() {
        return Holder.INSTANCE;
    }

    private native void e();

    private native void f();

    private native void g();

    /**
     * 打开指定的相机
     *
     * @param facing 前后摄像头
     */
    public native CameraSession b(int facing);

    /**
     * 需要指定的摄像头是否在打开状态
     */
    public native boolean c();

    public native void a(ParametersCallback cb);

    public native Camera.CameraInfo b();

    public native int d();

    private native void c(int facing);

    /**
     * A non-static inner class, so handleMessage can reach the controller's fields while running
     * on the camera thread.
     */
    private class CameraHandler extends Handler {
        static {
            fixHelper.fixfunc(new int[]{25355, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CameraHandler(Looper looper) {
            super(looper);
        }

        @Override
        @TargetApi(16)
        public native void handleMessage(Message message);
    }

    /**
     * The constructor is private, so only CameraController can create sessions.
     */
    public class CameraSession {
        /**
         * Reentrant, so the thread holding it can lock it again, and each session has its own
         * lock.
         */
        private ReentrantLock mutex = new ReentrantLock();

        static {
            fixHelper.fixfunc(new int[]{25580, 25581, 25582, 25583, 25584, 25585, 25586, 25587, 25588, 25589, 25590,
                    25591, 25592, 25593, 25594});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private CameraSession() {
            // Checks the precondition that the controller's camera is non-null when the session is
            // created.
            Preconditions.checkState(camera != null);
        }

        public native void a();

        public native void b();

        public native void c();

        public native void e();

        public native void a(List<byte[]> list);

        public native Camera.Parameters d();

        public native void a(Camera.Parameters normalParameters);

        private native void c(Camera.Parameters normalParameters);

        public native void a(int degrees);

        public native void b(Camera.Parameters ps);

        public native void a(SurfaceTexture surfaceTexture);

        public native void a(Camera.PreviewCallback pb);

        public native void b(Camera.PreviewCallback pb);

        public native void a(Camera.AutoFocusCallback af);

        public native void a(Camera.AutoFocusMoveCallback af);

    }

    /**
     * The type of the controller's callback field and of the argument to a(ParametersCallback).
     */
    public interface ParametersCallback {
        void onParameters(Camera.Parameters parameters);
    }

}
