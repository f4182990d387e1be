/*
 * Drives the main screen's More popup to each of its three entries, then feeds the QR scanner two
 * made-up camera frames. A blank frame must start nothing. A frame with an encoded link must open
 * the result screen showing that link and an image. The camera is opened by replaying the preview
 * surface's callbacks. Its private field is then read by reflection to reach Robolectric's shadow
 * camera, which pushes frames through the preview callback.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalredex.xunding.presenter.home.CaptureActivity;
import com.dalredex.xunding.presenter.home.ResultActivity;
import com.dalredex.xunding.presenter.live.LiveListActivity;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ScanTest extends AppTestBase {

    /** A camera preview frame (NV21) showing the given QR code inside the scan box, or nothing. */
    private static byte[] frame(int width, int height, Rect box, String text) throws Exception {
        // An NV21 frame has width×height luma bytes followed by half as many chroma bytes, hence
        // ×3/2. Filling with 0xFF makes the luma plane bright, and dark QR modules are written as
        // 0 into that plane only.
        byte[] data = new byte[width * height * 3 / 2];
        Arrays.fill(data, (byte) 0xFF);
        if (text != null) {
            // The code is 90% of the shorter side of the scan box and centred in it. For a 400×300
            // box it is 270 pixels wide, and its left edge is centerX − 135. The box must lie
            // inside the frame or the writes run past the buffer.
            int size = Math.min(box.width(), box.height()) * 9 / 10;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int left = box.centerX() - size / 2, top = box.centerY() - size / 2;
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (code.get(x, y)) {
                        data[(top + y) * width + left + x] = 0;
                    }
                }
            }
        }
        return data;
    }

    @Test
    public void theMorePopupOpensTheScannerWhichShowsWhatTheCodeSays() throws Exception {
        // The same token is set on the backend user and in preferences, so the main screen's
        // requests carry a token the backend recognises.
        backend.addUser("13900000071", "pw", "扫码用户").token = "scan-token";
        SharePrefrenceUtil.setUserToken("scan-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The overlay's intent is popped so that the next read returns the scanner intent.
        shadowOf(main).getNextStartedActivity(); // the help overlay
        main.findViewById(R.id.ivMore).performClick();
        // The More button shows a PopupWindow, which the application shadow records as the latest
        // popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_more_scan).performClick();
        Intent toScan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), toScan.getComponent().getClassName());
        // the popup's other entries: live streams and the life services
        main.findViewById(R.id.ivMore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_more_live).performClick();
        assertEquals(LiveListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ivMore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_more_life).performClick();
        assertEquals(LifeIndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The scanner is built from the intent the popup's scan entry started.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toScan).setup().get();
        SurfaceView preview = capture.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric's fake holder never creates a surface on its own, so each registered
        // callback is told by hand. Iterating over a copy stops a callback that changes the list
        // from disturbing the loop.
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }
        // CameraManager keeps the opened Camera in a private field named camera. Reflection
        // reaches it so the test can use that camera's shadow.
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(capture.getCameraManager());
        assertNotNull(camera);
        // Frames are built at the preview size the manager set, so the buffer matches the
        // dimensions the decoder reads.
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, capture.getCropRect(), null));
        shadowOf(Looper.getMainLooper()).idle();
        // A frame with no code starts no activity, even after the main looper has run the decode
        // result.
        assertNull(shadowOf(capture).getNextStartedActivity());

        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, capture.getCropRect(), "https://127.0.0.1/shop/88"));
        shadowOf(Looper.getMainLooper()).idle();
        // A decoded code hands its text to ResultActivity.
        Intent toResult = shadowOf(capture).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), toResult.getComponent().getClassName());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, toResult).setup().get();
        assertEquals("https://127.0.0.1/shop/88", ((TextView) result.findViewById(R.id.result_text)).getText().toString());
        assertNotNull(((ImageView) result.findViewById(R.id.result_image)).getDrawable());
    }
}
