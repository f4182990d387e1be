/*
 * First step of publishing a goods item: the user writes a description, collects photos in a
 * three-column grid, then sends both in one multipart POST. photoList is the single record of
 * chosen photo paths: onAdd appends to it, onDelete removes from it, onShop previews it, and
 * publicThis uploads it. Picker results come back through onActivityResult, which must forward
 * them to pictureSelectManager for onAdd's callback to run. The listener classes reach the private
 * loading dialog, context and adapter through the static access methods.
 */
package com.dalredex.xunding.presenter.shop;

import java.io.File;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.HttpUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.PictureSelectManager;
import com.dalredex.xunding.utils.Default;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;
import android.text.TextUtils;
import com.dalredex.xunding.R;
import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.BaseActivity;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;
import com.dalredex.xunding.view.LoaddingDialog;

import java.util.ArrayList;

/**
 * 商品发布的第一个页面界面
 */
public class PublicOneActivity extends BaseActivity implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {
    private GridLayoutManager gridLayoutManager;
    private LinearLayout rootview;
    private LinearLayout back;
    private TextView tv_public;
    private RecyclerView rvPhotoView;
    private PublicPhotoAdapter photoAdapter;
    private EditText et_content;
    private LoaddingDialog loaddingDialog;//正在加载dialog
    private ArrayList<String> photoList;
    private Activity context;
    /**
     * Set by onDelete to the index last deleted; -1 before any deletion.
     */
    private int currentPosition = -1;
    /**
     * Handed to the photo adapter through setShopNum when the views are built; this class never
     * changes it afterwards.
     */
    int remainPhoto = 6;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{32042, 32043, 32044, 32045, 32046, 32047, 32048, 32049, 32050});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let PublicOneActivity$2 and $3 read private fields: the loading dialog, the
     * activity used as a Context, and the photo adapter.
     */
    static LoaddingDialog access$000(PublicOneActivity activity) {
        return activity.loaddingDialog;
    }

    static Activity access$100(PublicOneActivity activity) {
        return activity.context;
    }

    static PublicPhotoAdapter access$200(PublicOneActivity activity) {
        return activity.photoAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_public_one);
        // Used by the toasts in publicThis and in PublicOneActivity$2.
        context = this;
        photoList = new ArrayList<>();
        loaddingDialog = new LoaddingDialog(this);
        // Created before initViews, since onAdd and onActivityResult both call it without a null
        // check.
        pictureSelectManager = new PictureSelectManager(this);
        initViews();
    }

    private void initViews() {
        rootview = (LinearLayout) findViewById(R.id.rootview);
        back = (LinearLayout) findViewById(R.id.back);
        tv_public = (TextView) findViewById(R.id.tv_public);
        et_content = (EditText) findViewById(R.id.et_content);
        rvPhotoView = (RecyclerView) findViewById(R.id.rv_photo_view);
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhotoView.setLayoutManager(gridLayoutManager);
        // The adapter is built over photoList; every later change to photoList is followed by
        // notifyDataSetChanged, either at once or after the delete fade.
        photoAdapter = new PublicPhotoAdapter(photoList, this, this);
        photoAdapter.setShopNum(remainPhoto);
        rvPhotoView.setAdapter(photoAdapter);
        back.setOnClickListener(new PublicOneActivity$1(this));
        tv_public.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the manager can finish a pick started in onAdd and call
        // back with the chosen path.
        pictureSelectManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_public) {
            publicThis();
        }
    }

    @Override
    public void onAdd() {
        // Each picked path goes to the end, so grid order is pick order, and that order sets the
        // img index at upload.
        pictureSelectManager.pickPicture(path -> {
            photoList.add(path);
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onShop(int position) {
        // Passes the whole path list plus the tapped index, so the viewer opens at that photo and
        // can page through the others.
        startActivity(new Intent(this, com.dalredex.xunding.PhotoViewActivity.class).putStringArrayListExtra("image_list", photoList).putExtra("position", position));
    }

    private void publicThis() {
        // Trimming first means a description of only spaces counts as empty and is refused.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "请输入商品描述", Toast.LENGTH_SHORT).show();
            return;
        }
        if (photoList.isEmpty()) {
            Toast.makeText(context, "请至少添加一张商品照片", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("content", content);
        // One file part per photo, named by position: with two photos the body carries img0 and
        // img1 beside token and content.
        for (int i = 0; i < photoList.size(); i++) {
            params.addBodyParameter("img" + i, new File(photoList.get(i)));
        }
        // The dialog stays up until PublicOneActivity$2 dismisses it in onSuccess or onFailure.
        loaddingDialog.show();
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.goodsPublicOne, params, new PublicOneActivity$2(this));
    }

    @Override
    public void onDelete(View view, int position) {
        // 长按删掉这张，淡出后刷新
        currentPosition = position;
        // The item is removed before the fade, so position refers to the list as the adapter last
        // showed it; the redraw waits for PublicOneActivity$3 at the end of the animation.
        photoList.remove(position);
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        animation.setAnimationListener(new PublicOneActivity$3(this));
        view.startAnimation(animation);
    }

    public native Bitmap ratio(String path, float pixelW, float pixelH);

    /** 从相册选商品照片 */
    private PictureSelectManager pictureSelectManager;
}
