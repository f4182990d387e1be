/*
 * Drives the edit-profile screen for AlterUserInfoActivity. showUserInfo fills the form from saved
 * preferences, setHead and setCity store the user's picks, and submit sends them one request at a
 * time in the order head (if picked), name, city (if picked). Each step runs the next only on
 * success; any failure stops the chain, restores the button and shows the reason. onDestroy clears
 * view, and the network callbacks check it before touching the screen.
 */
package com.dalredex.xunding.presenter.login.presenter;

import android.net.Uri;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.presenter.login.AlterUserInfoActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 完善资料：显示已保存的头像、昵称、支付密码状态和城市，提交时依次上传头像、昵称、城市。
 */
public class AlterUserInfoPresenter {

    /**
     * Set to null by onDestroy; the network callbacks check this before using the screen.
     */
    private AlterUserInfoActivity view;
    private String head;    //选好的头像（Base64），未选为空
    private String city;    //选好的城市，未选为空

    public AlterUserInfoPresenter(AlterUserInfoActivity view) {
        this.view = view;
    }

    /**
     * 显示已保存的用户信息
     */
    public void showUserInfo() {
        // A name the user has already typed is kept; the saved name only fills an empty field.
        if (TextUtils.isEmpty(view.getEtUserName().getText())) {
            view.getEtUserName().setText(SharePrefrenceUtil.getUserName());
        }
        view.getEtUserPay().setText(SharePrefrenceUtil.getUserPwd() == 1 ? "已设置" : "未设置");
        // A city picked in this session wins over the saved one.
        view.getEtUserCity().setText(city != null ? city : SharePrefrenceUtil.getUserCity());
        String saved = SharePrefrenceUtil.getUserHead();
        // Skipped once a new head is picked, so the local preview is not replaced; a saved value
        // without "http" at the front is treated as relative and prefixed with Default.ip.
        if (head == null && !TextUtils.isEmpty(saved)) {
            Glide.with(view).load(saved.startsWith("http") ? saved : Default.ip + saved).into(view.ivUserHead);
        }
    }

    /**
     * Reads the whole image into memory, shows it as the preview, and keeps it as NO_WRAP Base64
     * text for upload.
     */
    public void setHead(Uri uri) {
        try {
            InputStream in = view.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            byte[] image = out.toByteArray();
            view.ivUserHead.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
            head = Base64.encodeToString(image, Base64.NO_WRAP);
        } catch (Exception e) {
            Toast.makeText(view, "读取图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void setCity(String city) {
        this.city = city;
        view.getEtUserCity().setText(city);
    }

    /**
     * The name is checked first; with a valid name the progress bar shows and the button is
     * disabled until done() or fail().
     */
    public void submit() {
        final String name = view.getEtUserName().getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(view, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        view.pbLoad.setVisibility(View.VISIBLE);
        view.btSubmit.setEnabled(false);
        // The head is uploaded only if one was picked, and the name step waits for it.
        if (head != null) {
            send(Default.setUserPortrait, "head", head, new Runnable() {
                @Override
                public void run() {
                    submitName(name);
                }
            });
        } else {
            submitName(name);
        }
    }

    /**
     * After the name is saved on the server, it is saved locally and in Default.username; the city
     * request follows only if a city was picked.
     */
    private void submitName(final String name) {
        send(Default.setUserName, "username", name, new Runnable() {
            @Override
            public void run() {
                SharePrefrenceUtil.setUserName(name);
                Default.username = name;
                if (city == null) {
                    done();
                    return;
                }
                send(Default.setUserCity, "city", city, new Runnable() {
                    @Override
                    public void run() {
                        SharePrefrenceUtil.setUserCity(city);
                        done();
                    }
                });
            }
        });
    }

    /**
     * Leaves the button disabled, since the screen is finishing anyway.
     */
    private void done() {
        view.pbLoad.setVisibility(View.GONE);
        Toast.makeText(view, "资料已保存", Toast.LENGTH_SHORT).show();
        view.finish();
    }

    /**
     * 提交一项，成功后接着做 next，失败提示原因并停下
     */
    private void send(final String url, final String key, String value, final Runnable next) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put(key, value);
        NetUtils.getInstance().post(url, params, HeadResponse.class, new NetUtils.IResponseListener<HeadResponse>() {
            @Override
            public void onSuccess(HeadResponse response) {
                // The screen may be gone when the reply arrives; then the chain quietly stops.
                if (view == null) {
                    return;
                }
                if (response.getCode() != NetUtils.SUCCES_CODE) {
                    fail(NetUtils.parseReason(response));
                    return;
                }
                // The saved head becomes the address in the reply, and head is cleared. For
                // example, if the head upload succeeds but the name step fails, the next submit
                // goes straight to the name and does not upload the head again.
                if ("head".equals(key)) {
                    SharePrefrenceUtil.setUserHead(response.data);
                    head = null;
                }
                next.run();
            }
        }, new NetUtils.IFailureListener() {
            @Override
            public void onFailure(Throwable t) {
                if (view != null) {
                    fail(NetUtils.ERROR_MSG);
                }
            }
        });
    }

    /**
     * Turns the button back on so the user can submit again.
     */
    private void fail(String reason) {
        view.pbLoad.setVisibility(View.GONE);
        view.btSubmit.setEnabled(true);
        Toast.makeText(view, reason, Toast.LENGTH_SHORT).show();
    }

    /**
     * Call from the activity's destroy so later network replies do not touch a finished screen.
     */
    public void onDestroy() {
        view = null;
    }

    /** 回复：data 为上传后的头像地址或保存的值 */
    static class HeadResponse extends NetUtils.BaseMsgResonse {
        String data;
    }
}
