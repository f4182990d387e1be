/*
 * Runs the scan loop on the thread whose Looper this Handler was created on. Each R.id.decode
 * message carries one preview frame from CameraManager.requestPreviewFrame. decode reads the frame
 * inside the activity's crop rectangle and either hands the result to CaptureActivity.handleDecode
 * or asks for another frame. The state field gates the loop: only PREVIEW accepts frames, only
 * SUCCESS lets a restart ask for a frame, and DONE, set by quitSynchronously, stops both.
 */
package com.dalredex.xunding.utils.zxing.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.home.CaptureActivity;
import com.dalredex.xunding.utils.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫码界面的消息处理：取一帧预览，在裁剪框内解码，解出则交给界面，否则再取下一帧
 */
public class CaptureActivityHandler extends Handler {

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private State state;
    /**
     * Thumbnail of the last successful frame, passed along with its result.
     */
    private Bundle lastBundle;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        // Starting in SUCCESS lets the restart below switch to PREVIEW and request the first
        // frame. The preview starts first because CameraManager ignores frame requests while it is
        // not previewing.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode) {
            // Frames that arrive after a success or after quitSynchronously are dropped.
            if (state != State.PREVIEW) {
                return;
            }
            Result result = decode((byte[]) message.obj, message.arg1, message.arg2);
            if (result != null) {
                // Leaving PREVIEW pauses the loop until an R.id.restart_preview message arrives.
                state = State.SUCCESS;
                activity.handleDecode(result, lastBundle);
            } else {
                cameraManager.requestPreviewFrame(this, R.id.decode);
            }
        }
    }

    private Result decode(byte[] data, int width, int height) {
        Rect rect = activity.getCropRect();
        // Only the right and bottom edges are checked against the frame. For a 1280x720 frame, a
        // rectangle ending at x = 1300 falls back to the whole frame. The rectangle must be in
        // frame pixels.
        if (rect == null || rect.right > width || rect.bottom > height) {
            rect = new Rect(0, 0, width, height);
        }
        // Reads only the luminance bytes of the YUV frame inside the rectangle, without mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                rect.left, rect.top, rect.width(), rect.height(), false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            Bundle bundle = new Bundle();
            // The thumbnail is a scaled-down greyscale copy of the cropped area, stored as a JPEG
            // at quality 50 under barcode_bitmap.
            int[] pixels = source.renderThumbnail();
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, source.getThumbnailWidth(), source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            bundle.putByteArray("barcode_bitmap", out.toByteArray());
            lastBundle = bundle;
            return result;
        } catch (ReaderException e) {
            return null;
        } finally {
            // Resets the reader after every attempt, success or failure, so each frame is decoded
            // on its own.
            reader.reset();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // Drops queued frame and restart messages, so no decoding runs after the scan screen
        // stops.
        removeMessages(R.id.decode);
        removeMessages(R.id.restart_preview);
    }

    private void restartPreviewAndDecode() {
        // In PREVIEW a frame is already pending, and in DONE scanning has ended, so only SUCCESS
        // asks for a new frame.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(this, R.id.decode);
        }
    }
}
