package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.tencent.rtmp.TXLivePusher;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.live.adapter.ChatListAdapter;
import com.dalredex.xunding.presenter.live.adapter.HeadAdapter;
import com.dalredex.xunding.presenter.live.bean.GiftBean;
import com.dalredex.xunding.presenter.live.bean.RankBean;
import com.dalredex.xunding.presenter.live.socket.bean.MoneyBean;
import com.dalredex.xunding.presenter.live.socket.bean.ReadIntoRoomBean;
import com.dalredex.xunding.presenter.live.socket.bean.ReadMsgContent;
import com.dalredex.xunding.presenter.live.socket.bean.ReadOutRoomBean;
import com.dalredex.xunding.presenter.live.socket.bean.RevSuccessMoney;
import com.dalredex.xunding.presenter.live.socket.bean.SendRedSuccessBean;
import com.dalredex.xunding.presenter.live.socket.bean.WarnBean;
import com.dalredex.xunding.presenter.wedgit.ChatListRecyclerView;
import com.dalredex.xunding.presenter.wedgit.GiftView;
import com.dalredex.xunding.presenter.wedgit.Snow;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Constructed either with no arguments or with the hosting BaseActivity. Only the second
 * constructor sets content, so content stays null after the no-argument one.
 */
@SuppressLint("ValidFragment")
public class LiveConvertFragment extends BaseFragment implements View.OnClickListener, TextWatcher {

    /**
     * Each entry is one formatted chat line. The list keeps arrival order.
     */
    List<Spanned> mList = new ArrayList<>();
    View inflate;
    private BaseActivity content;
    private EditText etContent;
    private SelectableRoundedImageView ivHead;
    private ImageView ivExit, ivCamera, ivShop, ivChat, ivReward, ivGidt;
    private LinearLayout llBigReward;
    private Snow flowSnow;
    private FrameLayout flGift;
    RewardRankFragment rewardRankFragment;
    ShopListFragment shopListFragment;
    private GiftFragment giftFragment;
    private ChatListAdapter chatListAdapter;
    private GiftView gvView;
    private TXLivePusher mediaStreamingManager;
    Disposable subscribe;
    private Timer timer;

    private ChatListRecyclerView rvChats;
    private TranslateAnimation inAnim;
    private TranslateAnimation outAnim;
    private boolean isShowCamera;
    private LinearLayout llInputLayout;
    private TextView tvSend;
    private FrameLayout flMain, flPacket;
    private List<GiftBean.DataBean.GiftBean2> giftList = new ArrayList<>();
    /**
     * Keyed by an int, so two gifts with the same key share one slot and the later put replaces
     * the earlier one.
     */
    private SparseArray<GiftBean.DataBean.GiftBean2> sparseArray = new SparseArray<>();
    List<RankBean.DataBean> headLists = new ArrayList<>();
    private RecyclerView rvHeads;
    private HeadAdapter headAdapter;
    /**
     * Starts as the text "0" rather than null, so the balance is never null before a value is
     * assigned.
     */
    private String balance = "0";
    private String userHead;
    private String userName;
    /**
     * Starts empty rather than null, so a check for "no packet" can compare against the empty
     * string.
     */
    private String packetID = "";
    /**
     * Starts at 0. mCurrentType has no initializer, so it also holds 0 until setCurrentType is
     * called.
     */
    private int currentRankType = 0;
    private int mCurrentType;
    private boolean isMaj = false;
    List<String> bigAnimName = new ArrayList<>();
    private double revPacketMoney;
    PacketFragment packetFragment;
    RevPacketFragment revpacketFragment;
    private TextView tvNum, tvRank, tvName;
    private NumAnim giftNumAnim;

    private LinearLayout llMoreLayout, llgiftcontent;
    LiveFinishFragment liveFinishFragment;

    /**
     * Slides in from the right: X goes from one full view width to zero, and Y does not move. It
     * is final, so every use shares this one instance.
     */
    final Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F);

    /**
     * Holds the gift views added by addGiftView. removeGiftView takes an index into this list.
     */
    private List<View> giftViewCollection = new ArrayList<>();

    // 注册本地方法实现
    static {
        // The static block runs once, before any instance exists. Every native method below
        // depends on this call having run first.
        fixHelper.fixfunc(new int[]{23652, 23653, 23654, 23655, 23656, 23657, 23658, 23659, 23660, 23661, 23662, 23663,
                23664, 23665, 23666, 23667, 23668, 23669, 23670, 23671, 23672, 23673, 23674, 23675, 23676, 23677, 23678,
                23679, 23680, 23681, 23682, 23683, 23684, 23685, 23686, 23687, 23688, 23689, 23690, 23691, 23692, 23693,
                23694, 23695, 23696, 23697, 23698, 23699});
        // SDK_INT is never zero or negative on a real device, so this branch does not run.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Leaves content null. Any code that uses content needs the other constructor.
     */
    public LiveConvertFragment() {

    }

    public LiveConvertFragment(BaseActivity content) {
        this.content = content;
    }

    @Override
    public native int getLayoutID();

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    @Override
    protected native void onViewCreated(View view);

    private native void initVisibleData();

    private native void exitLive();

    private native void showShop();

    private native void showLiveFinishFragment();

    @Override
    public native View getLayoutView();

    private native void showInputMenu();

    @Override
    public native void onClick(View v);

    /**
     * 显示礼物
     */
    private native void showGift();

    /**
     * Overload of showGift with four string arguments. The order of those arguments must match
     * what the native side expects.
     */
    private native void showGift(String p0, String p1, String p2, String p3);

    @Override
    public native void onDestroy();

    /**
     * 取消定时器
     */
    private native void clearTiming();

    private native void sendPacket();

    private native void onBackPressed();

    @Override
    public native void onResume();

    private native void removeGiftView(int removeIndex);

    private native View addGiftView();

    private native void changeCamera();

    private native void obtainGiftList();

    private native void obtainRank();

    private native void onMSGGIFT(com.dalredex.xunding.presenter.live.socket.bean.GiftBean giftBean);

    private native void onMSGLOGIN(ReadIntoRoomBean readIntoRoomBean);

    private native void onMSGLOGINOld(String name);

    private native void onMSGMAJLOGIN();

    private native void onMSGMAJOUT();

    private native void onMSGMONEY(MoneyBean moneyBean);

    private native void onMSGOUT(ReadOutRoomBean readOutRoomBean);

    private native void onMSGPACKETCOMMING(SendRedSuccessBean sendRedSuccessBean);

    private native void onMSGREVPACKET(RevSuccessMoney revSuccessMoney);

    private native void onMSGSAY(ReadMsgContent readMsgContent);

    private native void onMSGSOCKETCLOSE();

    private native void onMSGWARNNING(WarnBean warnBean);

    private native void sendChatContent();

    private native void showRevPacket();

    private native void showRewardRank();

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    /**
     * Public, because events from outside the fragment arrive here as Message objects.
     */
    public native void onEventMainThread(Message message);

    public native void setCurrentType(int currentType);

    public native void setMajMan(boolean isMaj);

    public native void setMediaStreamingManager(TXLivePusher mediaStreamingManager);

    public native void setUserHead(String userHead);

    public native void setUserName(String userName);

    public native void startBigRewardAnim(String name);

    /**
     * Inner class, so each instance holds a reference to its fragment.
     */
    public class NumAnim {

        /**
         * Null until the first start call. It keeps the most recent animator.
         */
        private Animator lastAnimator = null;

        static {
            // Registers this inner class's native start method. It runs once, when the class is
            // loaded.
            fixHelper.fixfunc(new int[]{30620, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void start(View view);
    }
}
