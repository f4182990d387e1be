/*
 * Shows a QR code image and saves a bitmap to storage. initDate loads the code into ivMark through
 * QuickMarkImageTarget, choosing the registerY link when the mark extra is 1 and registerX
 * otherwise. Once that image is ready, the target starts a background chain (QuickMarkThread,
 * QuickMarkRunnable). That chain fetches a second QR bitmap built from the url extra and hands it
 * back on the UI thread to saveBitmap. A successful save shows a toast and closes the screen one
 * second later.
 */
package com.dalredex.xunding.presenter.my;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class QuickMarkActivity extends BaseActivity {


    private RelativeLayout rlMain;
    File foder;
    ImageView ivMark;

    /**
     * Static entry used by QuickMarkBitmapThread to reach the private saveBit.
     */
    static void saveBitmap(QuickMarkActivity activity, Bitmap bitmap) {
        activity.saveBit(bitmap);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mark;
    }

    @Override
    protected void initView() {
        rlMain = (RelativeLayout) findViewById(R.id.rl_mark_main);
        ivMark = (ImageView) findViewById(R.id.iv_mark_mark);
    }

    @Override
    protected void initDate() {
        // A missing mark extra defaults to 0, so it takes the registerX branch.
        int mark = getIntent().getIntExtra("mark",0);
        if (mark==1){
            Glide.with(this)
                    .load(Constants.QUICK_MARK_HOST + "/index.php/qrcode/?url=" + Constants.QUICK_MARK_HOST + "/index.php/customer/registerY")
                    .into(new QuickMarkImageTarget(this, ivMark));
        }else{
            Glide.with(this)
                    .load(Constants.QUICK_MARK_HOST + "/index.php/qrcode/?url=" + Constants.QUICK_MARK_HOST + "/index.php/customer/registerX")
                    .into(new QuickMarkImageTarget(this, ivMark));
        }

    }

    private void saveBit(Bitmap btp) {
        FileOutputStream fos;
        try {
            // mkdirs also creates any missing parent folders.
            foder = new File(Constants.QUICK_MARK_PATH);
            if (!foder.exists()) {
                foder.mkdirs();
            }
            // A null bitmap writes nothing, shows no toast and leaves the screen open.
            if (null != btp) {
                // Naming by the current millisecond stores each save as its own file.
                File F = new File(foder, System.currentTimeMillis() + ".png");
                fos = new FileOutputStream(F);
                // PNG is lossless, so the quality value 70 has no effect on the output.
                btp.compress(Bitmap.CompressFormat.PNG, 70, fos);
                fos.flush();
                fos.close();
                Toast.makeText(QuickMarkActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                // saveBit runs on the UI thread here, so this Handler is bound to the main looper
                // and the activity finishes after 1000 ms.
                new Handler().postDelayed(new QuickMarkDelayedRunnable(this), 1000);
            }
        } catch (Exception e) {
            // Any failure while creating the folder or writing the file lands here; the toast asks
            // the user to check storage permission.
            Toast.makeText(QuickMarkActivity.this,"保存失败，请确认已开启存储权限",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initListener() {
    }
}
