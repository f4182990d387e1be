/*
 * Shows a dialog that downloads an APK from the given URL on a background thread and then opens
 * the file with the system package installer. The constructor shows the dialog, sets the custom
 * layout, finds the views and starts downloadApk. The worker thread writes into the app's files
 * directory and updates the shared counters downLoadFileSize and fileSize, posting a message after
 * each chunk. The handler runs on the thread that built the object, reads those counters, updates
 * the title and NumberProgressBar, and starts installation when the ratio reaches exactly one. The
 * cancel button sets the volatile cancelled flag, which both the read loop and the handler check.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class ProgressbarDialog implements OnProgressBarListener, View.OnClickListener {

    /**
     * Bytes written so far. The worker thread writes it and the handler reads it. It only grows
     * and is never reset.
     */
    int downLoadFileSize;
    /**
     * Server-reported content length, or -1 when unknown. After a finished download it is replaced
     * by downLoadFileSize when not positive.
     */
    int fileSize;
    String filename;
    android.app.AlertDialog ad;
    Context context;
    TextView titleView;
    NumberProgressBar bnp;
    TextView messageView;
    LinearLayout buttonLayout;
    TextView btnCancel;
    TextView btnSure;
    /**
     * Created on the first download as updata.apk in the app's files directory, then reused and
     * passed to installApk.
     */
    private File file=null;
    /**
     * Volatile because the UI thread sets it while the worker thread polls it.
     */
    private volatile boolean cancelled = false;
    private String url = "http://w.gdown.baidu.com/data/wisegame/6ef300715059a650/baidushoujizhushou_16791539.apk?f=m1101";

    public ProgressbarDialog(Context context,String apkurl) {
        this.context = context;
        this.url = apkurl;
        ad = new android.app.AlertDialog.Builder(context,R.style.Transparent).create();
        // The views are looked up only after show() and setContentView, so downloadApk below can
        // already reach them.
        ad.show();
        ad.setCanceledOnTouchOutside(false); // 点击外部不可dismiss
        Window window = ad.getWindow();
        window.setContentView(R.layout.progressbar_dialog);

        titleView = (TextView) window.findViewById(R.id.dialog_title);
        bnp = (NumberProgressBar) window.findViewById(R.id.numberbar1);
        messageView = (TextView) window.findViewById(R.id.dialog_message);
        buttonLayout = (LinearLayout) window.findViewById(R.id.btnLayout);
        btnCancel = (TextView) window.findViewById(R.id.dialog_cancel);
        btnSure = (TextView) window.findViewById(R.id.dialog_sure);

        downloadApk();

    }

    public void dismiss(){
        ad.dismiss();
    }



    /**
     * An empty string hides both the title and its topLayout container, which is found through the
     * title's parent.
     */
    public void setTitle(String title){
        if(TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resource id 0 counts as "no title", like the empty string above.
     */
    public void setTitle(int titleId){
        if(titleId == 0){
            titleView.setVisibility(View.GONE);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleId);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.VISIBLE);
        }
    }


    /**
     * The split divider is shared with setPositiveButton, so the later call decides whether it is
     * visible.
     */
    public void setNegativeButton(String string){
        if(TextUtils.isEmpty(string)){
            btnCancel.setVisibility(View.GONE);
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.GONE);
        }
        else{
            btnCancel.setText(string);
            btnCancel.setVisibility(View.VISIBLE);
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.VISIBLE);
            btnCancel.setOnClickListener(this);

        }
    }


    public void setPositiveButton(String string){
        if(TextUtils.isEmpty(string)){
            btnSure.setVisibility(View.GONE);
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.GONE);
        }
        else{
            btnSure.setText(string);
            btnSure.setVisibility(View.VISIBLE);
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.VISIBLE);
            btnSure.setOnClickListener(this);
        }
    }

    /**
     * Multiplying by 100 and dividing by 100 returns the input, so this only rounds to a whole
     * number, e.g. 0.6 gives 1.
     */
    private int getProgressbar(float  rate){
        rate = rate*100;
        return Integer.parseInt(new DecimalFormat("0").format(rate/100));
    }


    /**
     * Rounds to two decimals, e.g. 0.456 becomes 0.46.
     */
    private float getProgressbara(float  rate){
        rate = rate*100;
        return Float.parseFloat(new DecimalFormat("0.00").format(rate/100));
    }

    /**
     * The product is rounded to whole bytes, then integer-divided by 1048576 (1024*1024), e.g.
     * 5,000,000 * 0.5 = 2,500,000 gives 2.0.
     */
    private float getProgressFile(long total,float current){
//        0x00 long总字节-float已下载百分比
        long currenta = Long.parseLong(new DecimalFormat("00").format(total*current));
        return (float) (currenta/1048576);
    }

    /**
     * Long division already truncates to whole megabytes, e.g. 3,500,000 gives 3. The format step
     * only reproduces that value.
     */
    private long getTotal(long total){
        long a = Long.parseLong(new DecimalFormat("0").format(total/1048576));
        return a;
    }


    /**
     * The count goes into the bundle under "size" and what stays 0. The handler ignores the bundle
     * and reads the shared fields.
     */
    private void sendMsg(int flag)
    {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putInt("size", flag);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    private Handler handler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Drops queued messages after cancel, so a dismissed dialog is not retitled and does
            // not start an install.
            if (cancelled) return;
            // what == -1 marks failure. An unknown length gives 0 until the worker sets fileSize.
            // Example: 524288 of 1048576 bytes gives 0.5, so the bar shows 50.
            float progress = msg.what == -1 ? -1 : (fileSize > 0 ? ((float )downLoadFileSize)/((float )fileSize) : 0);
            //m为单位除以1024是k 再除以1024是M
            long progressFilea = getTotal(downLoadFileSize);
            try {

                    // Shows the total first, then the downloaded amount, both as whole megabytes.
                    setTitle("正在下载:  "+getTotal(fileSize)+"M / "+progressFilea+"M");

            }catch (Exception e){
                setTitle("正在下载...");
            }

            // Failure leaves only the cancel button, which closes the dialog.
            if(progress<0){
                btnCancel.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.GONE);
                setTitle("下载失败，网络出现问题，请重新下载");
            }else if(progress<1){
                bnp.setMax(100);
                bnp.setProgress((int) (progress*100));
            }else if(progress==1){
                setTitle("下载完成");
                bnp.setMax(100);
                bnp.setProgress((int) (progress*100));
                installApk(file);

            }else{
                // Reached when more bytes arrived than the reported length. This case is shown as
                // a failure.
                btnCancel.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.GONE);
                setTitle("下载失败，请重新下载");
            }
        }
    };


    /**
     * 下载apk文件
     */
    private void downloadApk(){
        // Hides the confirm button and shows cancel wired to onClick. The divider stays visible
        // because the negative button is set last.
        this.setPositiveButton("");
        this.setNegativeButton("取消");

        Thread t = new Thread() {

            public void run()
            {
                String sdStatus = Environment.getExternalStorageState();
                // If storage is not mounted, the thread ends without sending any message and the
                // title keeps its initial text.
                if(sdStatus.equals(Environment.MEDIA_MOUNTED))
                {
                    try {
                        URL sourceUrl = new URL(url);
                        URLConnection conn = sourceUrl.openConnection();
                        InputStream is = conn.getInputStream();
                        fileSize = conn.getContentLength();
                        FileOutputStream fos = null;
                        // Keeps the same path on later downloads.
                        if (file == null) {
                            file = new File(context.getFilesDir(), "updata.apk");
                            filename = file.getPath();
                        }

                        fos = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        int readNum = 0;

                        // cancelled is checked before each read. read returns -1 at end of stream,
                        // which ends the loop.
                        while (!cancelled && ((readNum = is.read(buffer)) > 0))
                        {
                            downLoadFileSize += readNum;
                            fos.write(buffer, 0, readNum);
                            // Sends one message per chunk of up to 1024 bytes.
                            sendMsg(downLoadFileSize);
                        }
                        fos.flush();
                        //注意关闭文件流
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                        // With an unknown length, matching fileSize to the byte count makes the
                        // handler's ratio 1 so installation starts. A cancelled download skips
                        // this.
                        if (fileSize <= 0 && !cancelled) {
                            fileSize = downLoadFileSize;
                            sendMsg(downLoadFileSize);
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        // Routes any I/O or URL error to the handler's failure branch.
                        handler.sendEmptyMessage(-1);
                    }
                }
            }
        };
        t.start();
        // Runs on the calling thread right after start, while the worker is still connecting.
        setTitle("正在下载...");

    }
    /**
     * 安装apk文件
     */
    private void installApk(File file){
        // Opens the APK through a FileProvider content URI whose authority is the package name
        // plus ".fileprovider".
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        // Lets the installer read the content URI even though the file is in private storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }


    /**
     * 网络请求，下载apk文件
     */
     public void down_file(String url, String path) throws IOException {
        // Blocking download to path on the caller's thread, reporting the running byte count and
        // content length to onProgressChange.
        URL myURL = new URL(url);
        URLConnection conn = myURL.openConnection();
        conn.connect();
        InputStream is = conn.getInputStream();
        int max = conn.getContentLength();

        if (is == null) {
            return;
        }
        File file = new File(path);
        FileOutputStream fos = new FileOutputStream(file);
        byte[] buf = new byte[256];
        conn.connect();
        int process = 0;
        while (process <= max) {
            int numRead = is.read(buf);

            if (numRead <= 0) {
                break;
            } else {
                fos.write(buf, 0, numRead);
            }
            process+=numRead;
            // Passes the cumulative total, not the chunk size.
            onProgressChange(process, max);
        }
        fos.close();
        if (is != null) {
            is.close();
        }
    }

    /**
     * Empty, so down_file's progress reports have no effect here.
     */
    @Override
    public void onProgressChange(int progress, int max) {

    }

    @Override
    public void onClick(View view) {
        // The flag is set before dismissing, so the worker stops at its next check and pending
        // messages are ignored.
        if(view == btnCancel) {
            cancelled = true;
            dismiss();
        }
        else if(view == btnSure) {
            // Only swaps the visible buttons. It does not restart the download.
            btnSure.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
        }
    }
}
