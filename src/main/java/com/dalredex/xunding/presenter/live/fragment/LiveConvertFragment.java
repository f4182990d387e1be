/*
 * Overlay UI for a live room: host head, name and viewer count, a chat list, a row of top-reward
 * heads, and child panels for gifts, shop, rank, red packets and the finish page. Data arrives
 * three ways: clicks routed by view id through onClick, two HTTP posts started in initDate whose
 * listener classes write back through the static access$ methods, and socket Messages that
 * EventBus delivers to onEventMainThread. onViewCreated must run before initListener and initDate,
 * which use its views, and the setters for host flag, user name, head and pusher should come
 * before initDate, which reads them once.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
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
import com.bumptech.glide.Glide;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.live.socket.LiveSocketManager;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.AlertDialog;
import de.greenrobot.event.EventBus;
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
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.Timer;

/**
 * The lint check is suppressed for the extra constructor taking BaseActivity; when the system
 * recreates the fragment it uses the no-arg constructor, and content is null on that path.
 */
@SuppressLint("ValidFragment")
public class LiveConvertFragment extends BaseFragment implements View.OnClickListener, TextWatcher {

    /**
     * Chat lines already parsed from HTML. chatListAdapter wraps this same list, so addChatLine
     * adds to it and then only notifies the adapter.
     */
    List<Spanned> mList = new ArrayList<>();
    View inflate;
    /**
     * Set only by the one-argument constructor and handed to the chat and head adapters and to the
     * shop, gift and rank fragments.
     */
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
    /**
     * Disposed and nulled by clearTiming together with timer, so repeated clearTiming calls do
     * nothing after the first.
     */
    Disposable subscribe;
    private Timer timer;

    private ChatListRecyclerView rvChats;
    private TranslateAnimation inAnim;
    private TranslateAnimation outAnim;
    /**
     * Flipped on each switchCamera call, so it records the camera side only relative to the side
     * the pusher started on.
     */
    private boolean isShowCamera;
    private LinearLayout llInputLayout;
    private TextView tvSend;
    private FrameLayout flMain, flPacket;
    /**
     * Replaced as a whole by access$100 rather than filled in place, which is why access$100 and
     * showGift pass it to GiftFragment again each time.
     */
    private List<GiftBean.DataBean.GiftBean2> giftList = new ArrayList<>();
    private SparseArray<GiftBean.DataBean.GiftBean2> sparseArray = new SparseArray<>();
    /**
     * Cleared and refilled in place by access$200, because headAdapter holds this same list
     * instance.
     */
    List<RankBean.DataBean> headLists = new ArrayList<>();
    private RecyclerView rvHeads;
    private HeadAdapter headAdapter;
    /**
     * Held as text and parsed with Double.parseDouble in showGift; it starts as "0" and is
     * overwritten by onMSGMONEY and access$100 through String.valueOf.
     */
    private String balance = "0";
    private String userHead;
    private String userName;
    /**
     * Id of the last red packet announced over the socket; onMSGPACKETCOMMING sets it just before
     * showRevPacket hands it to RevPacketFragment.
     */
    private String packetID = "";
    private int currentRankType = 0;
    private int mCurrentType;
    /**
     * True for the host. It decides camera button visibility, whether exitLive asks for
     * confirmation, the isMajor flag given to a new ShopListFragment, and the flag passed to
     * LiveFinishFragment.
     */
    private boolean isMaj = false;
    List<String> bigAnimName = new ArrayList<>();
    /**
     * Amount from the last received-packet event; zero or less means the packet was already taken.
     */
    private double revPacketMoney;
    PacketFragment packetFragment;
    RevPacketFragment revpacketFragment;
    private TextView tvNum, tvRank, tvName;
    private NumAnim giftNumAnim;

    private LinearLayout llMoreLayout, llgiftcontent;
    LiveFinishFragment liveFinishFragment;

    /**
     * Slides its view in from the right: X moves from one full view width (RELATIVE_TO_SELF 1.0)
     * to 0, while Y stays at 0 pixels.
     */
    final Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F);

    private List<View> giftViewCollection = new ArrayList<>();

    // 注册本地方法实现
    static {
        fixHelper.fixfunc(new int[]{23652, 23653, 23654, 23655, 23656, 23657, 23658, 23659, 23660, 23661, 23662, 23663,
                23664, 23665, 23666, 23667, 23668, 23669, 23670, 23671, 23672, 23673, 23674, 23675, 23676, 23677, 23678,
                23679, 23680, 23681, 23682, 23683, 23684, 23685, 23686, 23687, 23688, 23689, 23690, 23691, 23692, 23693,
                23694, 23695, 23696, 23697, 23698, 23699});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Public no-arg constructor the framework uses to recreate the fragment; content stays null
     * when it is used.
     */
    public LiveConvertFragment() {

    }

    public LiveConvertFragment(BaseActivity content) {
        this.content = content;
    }

    @Override
    public int getLayoutID() {
        return R.layout.f_live_convert;
    }

    /**
     * Registers with EventBus before the requests start so socket Messages posted while they are
     * in flight are delivered; onDestroy unregisters. initVisibleData reads the values given to
     * the setters at this moment.
     */
    @Override
    protected void initDate() {
        EventBus.getDefault().register(this);
        initVisibleData();
        obtainGiftList();
        obtainRank();
    }

    /**
     * Every button shares this fragment as its listener, so onClick picks the action by view id.
     * headAdapter must already exist, which onViewCreated ensures.
     */
    @Override
    protected void initListener() {
        ivExit.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivShop.setOnClickListener(this);
        ivChat.setOnClickListener(this);
        ivReward.setOnClickListener(this);
        ivGidt.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvRank.setOnClickListener(this);
        etContent.addTextChangedListener(this);
        headAdapter.setCallback(new HeadCallback(this));
    }

    /**
     * Looks up every view and builds both adapters over the fragment's own lists, so later code
     * changes those lists and only notifies. The root is kept in inflate.
     */
    @Override
    protected void onViewCreated(View view) {
        inflate = view;
        flMain = (FrameLayout) view.findViewById(R.id.fl_main);
        ivHead = (SelectableRoundedImageView) view.findViewById(R.id.iv_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvNum = (TextView) view.findViewById(R.id.tv_num);
        tvRank = (TextView) view.findViewById(R.id.tv_rank);
        ivExit = (ImageView) view.findViewById(R.id.iv_exit);
        ivCamera = (ImageView) view.findViewById(R.id.iv_camera);
        ivShop = (ImageView) view.findViewById(R.id.iv_shop);
        ivChat = (ImageView) view.findViewById(R.id.iv_chat);
        ivReward = (ImageView) view.findViewById(R.id.iv_reward);
        ivGidt = (ImageView) view.findViewById(R.id.iv_send_gift);
        llBigReward = (LinearLayout) view.findViewById(R.id.ll_big_reward);
        flowSnow = (Snow) view.findViewById(R.id.flow_snow);
        flGift = (FrameLayout) view.findViewById(R.id.fl_gift);
        flPacket = (FrameLayout) view.findViewById(R.id.fl_packet);
        gvView = (GiftView) view.findViewById(R.id.gv_view);
        llgiftcontent = (LinearLayout) view.findViewById(R.id.ll_gift_content);
        llMoreLayout = (LinearLayout) view.findViewById(R.id.ll_more_layout);
        llInputLayout = (LinearLayout) view.findViewById(R.id.ll_input_layout);
        etContent = (EditText) view.findViewById(R.id.et_content);
        tvSend = (TextView) view.findViewById(R.id.tv_send);
        rvChats = (ChatListRecyclerView) view.findViewById(R.id.rv_chats);
        // Vertical chat list; addChatLine scrolls to its last index after each new line.
        rvChats.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatListAdapter = new ChatListAdapter(mList, content);
        rvChats.setAdapter(chatListAdapter);
        rvHeads = (RecyclerView) view.findViewById(R.id.rv_heads);
        // Horizontal head row, not reversed, so the first entry of the rank data sits at the left.
        rvHeads.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        headAdapter = new HeadAdapter(headLists, content);
        rvHeads.setAdapter(headAdapter);
    }

    private void initVisibleData() {
        // 主播才有切换镜头与发红包
        ivCamera.setVisibility(isMaj ? View.VISIBLE : View.GONE);
        // userName may still be null at this point; setUserName also writes tvName directly once
        // the view exists.
        tvName.setText(userName);
        // With no head URL the image view keeps whatever the layout gives it.
        if (userHead != null) {
            Glide.with(this).load(userHead).into(ivHead);
        }
    }

    /**
     * The host gets a confirm dialog whose positive button ends the stream through
     * ConfirmClickListener12 and access$400; a viewer leaves at once through the activity's back
     * handling.
     */
    private void exitLive() {
        if (isMaj) {
            AlertDialog alertDialog = new AlertDialog(getActivity());
            alertDialog.setTitle("结束直播");
            alertDialog.setMessage("确定结束本场直播吗？");
            alertDialog.setNegativeButton("取消", new CancelClickListener13(this, alertDialog));
            alertDialog.setPositiveButton("结束", new ConfirmClickListener12(this, alertDialog));
            alertDialog.showAlter();
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * The shop fragment is created once and reused, so setIsMajor is applied only on first
     * creation and a later change of isMaj does not reach it.
     */
    private void showShop() {
        if (shopListFragment == null) {
            shopListFragment = new ShopListFragment(content);
            shopListFragment.setIsMajor(isMaj);
        }
        // Gift, shop and rank panels share fl_gift, so opening one replaces another;
        // addToBackStack lets a back press pop the panel.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_gift, shopListFragment).addToBackStack(null).commit();
    }

    /**
     * Timers are stopped first; commitNow runs the transaction synchronously so the fragment is
     * attached before setState is called on it.
     */
    private void showLiveFinishFragment() {
        clearTiming();
        if (liveFinishFragment == null) {
            liveFinishFragment = new LiveFinishFragment();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.fl_packet, liveFinishFragment).commitNow();
        // Passes the host flag, the room id from MyApplication, and the host head and name.
        liveFinishFragment.setState(isMaj, MyApplication.getInstance().liveId, userHead, userName);
    }

    @Override
    public View getLayoutView() {
        // Inflates the same layout as getLayoutID, with no parent view.
        return getLayoutInflater().inflate(R.layout.f_live_convert, null);
    }

    /**
     * Swaps the button row for the text input and focuses it; sendChatContent swaps them back
     * after a send.
     */
    private void showInputMenu() {
        llMoreLayout.setVisibility(View.GONE);
        llInputLayout.setVisibility(View.VISIBLE);
        etContent.requestFocus();
    }

    /**
     * Dispatches on the clicked view's id; any id not listed falls to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
                exitLive();
                break;
            case R.id.iv_chat:
                showInputMenu();
                break;
            case R.id.tv_send:
                sendChatContent();
                break;
            case R.id.iv_send_gift:
                showGift();
                break;
            case R.id.tv_rank:
                showRewardRank();
                break;
            case R.id.iv_reward:
                sendPacket();
                break;
            case R.id.iv_shop:
                showShop();
                break;
            case R.id.iv_camera:
                changeCamera();
                break;
            default:
                break;
        }
    }

    /**
     * 显示礼物
     */
    private void showGift() {
        if (giftFragment == null) {
            giftFragment = new GiftFragment(content);
        }
        giftFragment.setGiftList(giftList);
        // parseDouble throws NumberFormatException for text that is not a number, so balance must
        // always hold numeric text, e.g. "0" by default.
        giftFragment.setMoney(Double.parseDouble(balance));
        getChildFragmentManager().beginTransaction().replace(R.id.fl_gift, giftFragment).addToBackStack(null).commit();
    }

    private native void showGift(String p0, String p1, String p2, String p3);

    /**
     * Unregisters from EventBus and stops the timer and subscription so no socket event or tick
     * reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        clearTiming();
    }

    /**
     * 取消定时器
     */
    private void clearTiming() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Opens PacketFragment in fl_packet, the same container as the receive-packet and finish
     * fragments, so each replaces whichever is there.
     */
    private void sendPacket() {
        if (packetFragment == null) {
            packetFragment = new PacketFragment();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.fl_packet, packetFragment).addToBackStack(null).commit();
    }

    private native void onBackPressed();

    @Override
    public void onResume() {
        super.onResume();
    }

    private native void removeGiftView(int removeIndex);

    private native View addGiftView();

    /**
     * Does nothing when no pusher was set; isShowCamera only changes after an actual switchCamera
     * call.
     */
    private void changeCamera() {
        if (mediaStreamingManager != null) {
            mediaStreamingManager.switchCamera();
            isShowCamera = !isShowCamera;
        }
    }

    /**
     * Posts the saved user token to the gift list endpoint; a successful GiftBean goes through
     * GiftResponseListener6 to access$100.
     */
    private void obtainGiftList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.giftlist, params, GiftBean.class, new GiftResponseListener6(this), null);
    }

    /**
     * Posts the current room id to the rank endpoint; the reply goes through RankResponseListener5
     * to access$200. onMSGGIFT calls this again so the head row follows new rewards.
     */
    private void obtainRank() {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", MyApplication.getInstance().liveId);
        NetUtils.getInstance().post(Default.rank, params, RankBean.class, new RankResponseListener5(this), null);
    }

    /**
     * Shows the gift animation with count "1", adds a chat line and reloads the ranking, since a
     * gift can change it.
     */
    private void onMSGGIFT(com.dalredex.xunding.presenter.live.socket.bean.GiftBean giftBean) {
        gvView.pushGift(giftBean.getGift_name(), giftBean.getGift_img(), giftBean.getReward_name(), "1", giftBean.getUser_head());
        // User names are HTML-escaped before being put into markup for Html.fromHtml, so a name
        // such as "<b>" shows as the text "&lt;b&gt;" instead of becoming a tag.
        addChatLine("<font color='#F5C242'>" + TextUtils.htmlEncode(giftBean.getReward_name()) + "</font> 送出 " + TextUtils.htmlEncode(giftBean.getGift_name()));
        obtainRank();
    }

    private void onMSGLOGIN(ReadIntoRoomBean readIntoRoomBean) {
        // The count comes from the server's room total, e.g. 12 shows as "12人", rather than being
        // counted locally.
        tvNum.setText(readIntoRoomBean.getRoom_num() + "人");
        addChatLine("<font color='#8FE3FF'>" + TextUtils.htmlEncode(readIntoRoomBean.getClient_name()) + "</font> 进入直播间");
    }

    private native void onMSGLOGINOld(String name);

    private void onMSGMAJLOGIN() {
        addChatLine("<font color='#8FE3FF'>主播回来了</font>");
    }

    /**
     * The host left the room, so the finish page is shown and timers are cleared through
     * showLiveFinishFragment.
     */
    private void onMSGMAJOUT() {
        showLiveFinishFragment();
    }

    /**
     * Keeps the balance for the next showGift and updates a GiftFragment that already exists right
     * away.
     */
    private void onMSGMONEY(MoneyBean moneyBean) {
        balance = String.valueOf(moneyBean.getMoney());
        if (giftFragment != null) {
            giftFragment.setMoney(moneyBean.getMoney());
        }
    }

    private void onMSGOUT(ReadOutRoomBean readOutRoomBean) {
        tvNum.setText(readOutRoomBean.getRoom_num() + "人");
        // Name and text are grey together inside one font tag, unlike the join line that colours
        // only the name.
        addChatLine("<font color='#AAAAAA'>" + TextUtils.htmlEncode(readOutRoomBean.getUser_name()) + " 离开直播间</font>");
    }

    private void onMSGPACKETCOMMING(SendRedSuccessBean sendRedSuccessBean) {
        // packetID must be set before showRevPacket, which reads it.
        packetID = sendRedSuccessBean.getRed_id();
        showRevPacket();
    }

    /**
     * Only updates a RevPacketFragment that is currently added; e.g. red_money 1.5 shows "抢到1.5元",
     * while 0 or less shows the sold-out text.
     */
    private void onMSGREVPACKET(RevSuccessMoney revSuccessMoney) {
        revPacketMoney = revSuccessMoney.getRed_money();
        if (revpacketFragment != null && revpacketFragment.isAdded()) {
            revpacketFragment.setOpenPacketState(revPacketMoney > 0 ? "抢到" + revPacketMoney + "元" : "手慢了，红包已抢完");
        }
    }

    private void onMSGSAY(ReadMsgContent readMsgContent) {
        // Sender name in gold followed by a full-width colon; both name and message are escaped.
        addChatLine("<font color='#F5C242'>" + TextUtils.htmlEncode(readMsgContent.getFrom_client_name()) + "：</font>" + TextUtils.htmlEncode(readMsgContent.getContent()));
    }

    private void onMSGSOCKETCLOSE() {
        MyApplication.showToast("直播间连接已断开");
    }

    private void onMSGWARNNING(WarnBean warnBean) {
        MyApplication.showToast(warnBean.getMsg());
    }

    /**
     * Sends the trimmed text; empty or whitespace-only input only shows a toast and leaves the
     * input open. After a send the field is cleared, which through afterTextChanged deselects
     * tvSend, and the button row returns.
     */
    private void sendChatContent() {
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            MyApplication.showToast("请输入内容");
            return;
        }
        LiveSocketManager.sendContent(text);
        etContent.setText("");
        llInputLayout.setVisibility(View.GONE);
        llMoreLayout.setVisibility(View.VISIBLE);
    }

    /**
     * commitAllowingStateLoss does not throw if state was already saved, which can happen since
     * this runs from a socket event; executePendingTransactions then attaches the fragment before
     * setPacketId and setRevPacketState are called on it.
     */
    private void showRevPacket() {
        if (revpacketFragment == null) {
            revpacketFragment = new RevPacketFragment();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.fl_packet, revpacketFragment).addToBackStack(null).commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
        revpacketFragment.setPacketId(packetID);
        revpacketFragment.setRevPacketState();
    }

    /**
     * Reached from tvRank and, through HeadCallback and access$300, from the head row; one
     * instance is reused in fl_gift.
     */
    private void showRewardRank() {
        if (rewardRankFragment == null) {
            rewardRankFragment = new RewardRankFragment(content);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.fl_gift, rewardRankFragment).addToBackStack(null).commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The send button shows as selected whenever the field holds at least one character.
        tvSend.setSelected(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * EventBus calls this on the main thread for each posted Message, by its method name.
     * message.what picks the handler and obj is cast to that case's bean, so a mismatched obj
     * throws ClassCastException; unknown codes are ignored.
     */
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case Default.MSG_SAY:
                onMSGSAY((ReadMsgContent) message.obj);
                break;
            case Default.MSG_LOGIN:
                onMSGLOGIN((ReadIntoRoomBean) message.obj);
                break;
            case Default.MSG_OUT:
                onMSGOUT((ReadOutRoomBean) message.obj);
                break;
            case Default.MSG_GIFT:
                onMSGGIFT((com.dalredex.xunding.presenter.live.socket.bean.GiftBean) message.obj);
                break;
            case Default.MSG_WARNING:
                onMSGWARNNING((WarnBean) message.obj);
                break;
            case Default.MSG_MONEY:
                onMSGMONEY((MoneyBean) message.obj);
                break;
            case Default.MSG_PACKET_COMMING:
                onMSGPACKETCOMMING((SendRedSuccessBean) message.obj);
                break;
            case Default.MSG_REV_PACKET:
                onMSGREVPACKET((RevSuccessMoney) message.obj);
                break;
            case Default.MSG_SOCKET_CLOSE:
                onMSGSOCKETCLOSE();
                break;
            case Default.MSG_MAJ_LOGIN:
                onMSGMAJLOGIN();
                break;
            case Default.MSG_MAJ_OUT:
                onMSGMAJOUT();
                break;
            default:
                break;
        }
    }

    public void setCurrentType(int currentType) {
        mCurrentType = currentType;
    }

    /**
     * Must come before initDate, since initVisibleData reads the flag once; the shop's flag is
     * also fixed when showShop first runs.
     */
    public void setMajMan(boolean isMaj) {
        this.isMaj = isMaj;
    }

    /**
     * The pusher used by changeCamera and access$400; it may stay null, and both places check for
     * that.
     */
    public void setMediaStreamingManager(TXLivePusher mediaStreamingManager) {
        this.mediaStreamingManager = mediaStreamingManager;
    }

    /**
     * Read only by initVisibleData and showLiveFinishFragment, so setting it after initDate does
     * not reload ivHead.
     */
    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    /**
     * Unlike setUserHead, this updates tvName immediately once onViewCreated has found it.
     */
    public void setUserName(String userName) {
        this.userName = userName;
        if (tvName != null) {
            tvName.setText(userName);
        }
    }

    public native void startBigRewardAnim(String name);

    public class NumAnim {

        /**
         * Per-instance state for the native start method, null until it sets it.
         */
        private Animator lastAnimator = null;

        static {
            fixHelper.fixfunc(new int[]{30620, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void start(View view);
    }

    /** 聊天区加一行并滚到最后 */
    private void addChatLine(String html) {
        mList.add(Html.fromHtml(html));
        // Full rebind of the list, then scrollToPosition(size - 1) keeps the newest line in view,
        // e.g. index 4 after the fifth line.
        chatListAdapter.notifyDataSetChanged();
        rvChats.scrollToPosition(mList.size() - 1);
    }

    // 供回调类访问私有字段
    static void access$100(LiveConvertFragment fragment, GiftBean giftBean) {
        // giftList is reassigned to the bean's list and balance is refreshed for the next
        // showGift; a GiftFragment that already exists gets both at once.
        fragment.giftList = giftBean.getData().getGift();
        fragment.balance = String.valueOf(giftBean.getData().getMoney());
        if (fragment.giftFragment != null) {
            fragment.giftFragment.setGiftList(fragment.giftList);
            fragment.giftFragment.setMoney(giftBean.getData().getMoney());
        }
    }

    static void access$200(LiveConvertFragment fragment, RankBean rankBean) {
        // Refilled in place because headAdapter wraps this exact list; an empty data list leaves
        // the head row empty.
        fragment.headLists.clear();
        fragment.headLists.addAll(rankBean.getData());
        fragment.headAdapter.notifyDataSetChanged();
    }

    static void access$300(LiveConvertFragment fragment) {
        // Lets HeadCallback open the rank panel, which is private.
        fragment.showRewardRank();
    }

    /** 主播确认结束：停推流、退出房间、显示结束页 */
    static void access$400(LiveConvertFragment fragment) {
        if (fragment.mediaStreamingManager != null) {
            // Stop pushing first, then tell the room the host left, then show the finish page,
            // which also clears timers.
            fragment.mediaStreamingManager.stopPusher();
        }
        LiveSocketManager.sendMajOut();
        fragment.showLiveFinishFragment();
    }
}
