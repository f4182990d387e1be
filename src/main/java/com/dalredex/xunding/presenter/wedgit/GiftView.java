/*
 * Shows incoming gifts one at a time as an animated banner with avatar, sender name, gift icon and
 * combo count. pushGift queues a GiftBean. While the name label is hidden the banner is idle, so
 * popGift shows the head of the queue at once; a gift matching lastGiftName during display is
 * merged into the running count instead. startViewAnim fills the views, plays the entry animation
 * and arms a 2 s timer whose callback runs endViewAnim. The exit animation's GiftView$5 listener
 * calls popGift, which shows the next gift or, on an empty queue, hides the name label.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GiftView extends FrameLayout {
    private TextView tvGiftNum;
    private TextView tvName;
    private TextView tvGiftName;
    private ImageView ivGift;
    private SelectableRoundedImageView userCenterPhoto;

    // Lets the listener classes reach the private animation steps.
    static void callEndViewAnim(GiftView view) {
        view.endViewAnim();
    }

    static void callShowMoreGiftState(GiftView view) {
        view.showMoreGiftState();
    }

    public GiftView(Context context) {
        this(context,null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intiData();
    }

    /**
     * Inflates the gift_view layout into this frame and caches its children. The name label starts
     * invisible, which pushGift reads as an idle banner.
     */
    private void intiData() {
        View view = inflate(getContext(), R.layout.gift_view, this);
        tvGiftNum = (TextView) view.findViewById(R.id.gift_num);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvGiftName = (TextView) view.findViewById(R.id.gift_name);
        ivGift = (ImageView) view.findViewById(R.id.iv_gift);
        userCenterPhoto = (SelectableRoundedImageView) view.findViewById(R.id.user_center_photo);
        tvName.setVisibility(View.INVISIBLE);
    }

    /**
     * 推送礼物
     */
    public void pushGift(String giftName, String gifUrl, String name, String num, String url){
        GiftBean giftBean = new GiftBean(giftName, gifUrl, name,num,url);
        taskList.add(giftBean);
        // A different gift that arrives while one is shown stays in taskList, and popGift picks it
        // up after the current exit animation.
        if (tvName.getVisibility() != View.VISIBLE) {
            popGift();
        }else {
            // Combo example: nums 3 and num "2" give the label +5, tag 5 and nums 5.
            // Integer.valueOf throws NumberFormatException for a non-numeric count. The bean is
            // removed so that popGift will not replay it.
            if (giftName.equals(lastGiftName)) {
                tvGiftNum.setText("+"+(nums+Integer.valueOf(num)));
                tvGiftNum.setTag(nums+Integer.valueOf(num));
                nums += (Integer.valueOf(num));
                this.setVisibility(View.VISIBLE);
                taskList.remove(giftBean);
                startViewAnim(giftBean);
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the view. Each message adds one to the
     * Integer in tvGiftNum's tag, or starts at 1 when there is no tag, and replays the entry
     * animation for the GiftBean in msg.obj.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tvGiftNum.getTag()!=null){
                int num = (int) tvGiftNum.getTag();
                tvGiftNum.setText("“"+(num+1));
                tvGiftNum.setTag(num + 1);
            }else {
                tvGiftNum.setText("“1");
                tvGiftNum.setTag(1);
            }
            startViewAnim((GiftBean) msg.obj);
        }
    };
    String lastGiftName = "";
    /**
     * 执行礼物，如果有下一个继续执行，没有就停掉等待
     * 还是循环执行，直接作,没有停留道理，只做效果的结束
     */
    public void popGift(){
        // On an empty queue the banner stays visible but the name label is hidden, so the next
        // pushGift starts at once instead of waiting.
        if (taskList.size() == 0) {
            this.lastGiftName = "";
            this.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.INVISIBLE);
            return;
        }
        // The queue is first-in, first-out. GiftBean keeps Object.equals, so remove drops exactly
        // this instance even when queued gifts have equal fields.
        GiftBean giftBean = taskList.get(0);
        lastGiftName = giftBean.giftName;
        this.setVisibility(View.VISIBLE);
        taskList.remove(giftBean);
        showMoreGiftState();
        tvGiftNum.setText("“1");
        tvGiftNum.setTag(1);
        startViewAnim(giftBean);
    }

    int nums = 0;
    private Disposable timerDisposable;
    private ArrayList<GiftBean> taskList = new ArrayList<>();
    /**
     * startViewAnim loads url as the animated gift icon and gifUrl as the avatar. num is parsed
     * only in pushGift's combo branch.
     */
    class GiftBean{
        String giftName;
        String gifUrl;
        String name;
        String num;
        String url;

        public GiftBean(String giftName, String gifUrl, String name, String num, String url) {
            this.giftName = giftName;
            this.gifUrl = gifUrl;
            this.name = name;
            this.num = num;
            this.url = url;
        }
    }

    /**
     * 出现连击图标  shape_mask1
     */
    private void showMoreGiftState(){

    }

    /**
     * 开始显示动画
     */
    private void startViewAnim(GiftBean giftBean) {
        this.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(giftBean.url).asGif().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGift);
        Glide.with(getContext()).load(giftBean.gifUrl).dontAnimate()
                .into(userCenterPhoto);
        tvName.setText(giftBean.name);
        tvGiftName.setText("送出"+giftBean.giftName);
        tvName.setTextColor(Color.WHITE);
        tvName.setVisibility(View.VISIBLE);
        this.startAnimation(getStartAnim(1000));
        this.startAnimation(getStartEndAnim(1000));

        // Disposing the old timer delays the exit on a combo: a gift shown at 0 s and combined at
        // 1.5 s starts leaving at 3.5 s instead of 2 s.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the
        // callback to the main thread before it touches views.
        timerDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftView$6(this));

    }

    /**
     * 2s后执行结束动画，动画结束继续执行下一个
     */
    private void endViewAnim() {
        Animation endAnim = getEndAnim(1000);
        // getEndAnim has already attached a GiftView$4. An Animation keeps one listener, so this
        // call replaces it with one that calls popGift when the animation finishes.
        endAnim.setAnimationListener(new GiftView$5(this));
        GiftView.this.startAnimation(endAnim);
    }

    /**
     * 开始显示的换着
     */
    public Animation getStartAnim(long count) {
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation mScaleAnimation = new ScaleAnimation(2, 1, 2, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(count);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(count);

        animSet.addAnimation(mScaleAnimation);
        animSet.addAnimation(alphaAnimation);
        animSet.setFillAfter(true);
        animSet.setAnimationListener(new GiftView$2(this));
        return animSet;
    }

    /**
     * 开始显示，连击效果
     */
    public Animation getStartEndAnim(long count) {
        // Moves right by 20% of the view's own width while the second translation lifts it by 20%
        // of its height, both linearly; a 300 px wide view drifts 60 px.
        TranslateAnimation animationtranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.2f, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);

        animationtranslate.setDuration(count);
        animationtranslate.setInterpolator(new LinearInterpolator());

        TranslateAnimation animationtranslate1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.2f);

        animationtranslate1.setDuration(count);
        animationtranslate1.setInterpolator(new LinearInterpolator());
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(animationtranslate);
        animSet.addAnimation(animationtranslate1);
        animSet.setFillAfter(true);
        animSet.setAnimationListener(new GiftView$3(this));
        return animSet;
    }


    /**
     * 结束显示
     */
    public Animation getEndAnim(long count) {
        AnimationSet animSet = new AnimationSet(true);
        // Fades out while shrinking from 0.9 to 0.7 around the centre. fillAfter keeps the banner
        // transparent until the next entry animation.
        ScaleAnimation mScaleAnimation = new ScaleAnimation(0.9f,0.7f,  0.9f,0.7f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(count);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(count);
        animSet.addAnimation(alphaAnimation);
        animSet.addAnimation(mScaleAnimation);
        animSet.setFillAfter(true);
        animSet.setAnimationListener(new GiftView$4(this));
        return animSet;
    }

}
