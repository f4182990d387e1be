/*
 * Shows a red-packet picker overlay. Tapping tv_packet fetches up to three price options for the
 * live, tapping tv_packet_refer sends the chosen one over the live socket, and tapping the
 * backdrop closes the overlay. The shared state is packetList, the fetched options, and
 * packetCode, the selected goods code. setState moves the highlight and copies the chosen entry's
 * code and price into place. Sending is refused with a toast until an option is selected, and a
 * selection only exists after a fetch returns a non-empty list.
 */
package com.dalredex.xunding.presenter.live.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.live.socket.LiveSocketManager;
import com.dalredex.xunding.presenter.base.BaseViewStateFragment;
import com.dalredex.xunding.presenter.live.bean.PacketBean;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.PriceUtils;
import com.dalredex.xunding.utils.SPUtils;

import java.util.List;

public class PacketFragment extends BaseViewStateFragment implements View.OnClickListener {


    private TextView ivRefer;
    private TextView tvTitle;

    private TextView tvLow;
    private TextView ivMid;
    private TextView ivHei;
    private TextView tvPacket;
    private TextView state;
    /**
     * Empty means nothing is chosen; the send button checks this before sending.
     */
    private String packetCode = "";
    private FrameLayout flMain;
/**
 * Null until the first fetch succeeds. setState indexes into it, so it must not be called before
 * then.
 */
private List<PacketBean.DataBean> packetList;
    @Override
    public int getLayoutID() {
        return R.layout.f_red_packet;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.f_red_packet, null);
    }

    @Override
    protected void onViewCreated(View view) {
        ivRefer = (TextView) view.findViewById(R.id.tv_packet_refer);
        tvTitle = view.findViewById(R.id.iv_title);
        tvLow = (TextView) view.findViewById(R.id.iv_low);
        ivMid = (TextView) view.findViewById(R.id.iv_mid);
        ivHei = (TextView) view.findViewById(R.id.iv_hei);
        tvPacket = view.findViewById(R.id.tv_packet);
        state = view.findViewById(R.id.state);

flMain = view.findViewById(R.id.fl_main);

    }

    @Override
    protected void initListener() {
        ivRefer.setOnClickListener(this);
        tvPacket.setOnClickListener(this);
        flMain.setOnClickListener(this);
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_packet_refer:
                // Sends only once setState has filled packetCode.
                if (!TextUtils.isEmpty(packetCode)) {
                    sendPacket();
                } else {
                    MyApplication.showToast("请选择价位");
                }
                break;

            case R.id.tv_packet:

       // Each tap refetches the options and resets the selection to the first one.
       obtainPacket();

                break;
            case R.id.fl_main:

                // Tapping the backdrop pops the overlay without sending.
                getFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights one of the three slots and resets the other two, then takes the goods code and
     * price from packetList at position. A view that is none of the three slots changes no
     * backgrounds but still updates the code and the title. position must be inside packetList;
     * for example, setState(ivMid, 1) needs at least two entries. The title shows ￥ followed by
     * PriceUtils.formatPrice of the new price.
     */
    public void setState(TextView textView, int position) {
        if (textView == tvLow) {
            textView.setBackgroundResource(R.drawable.bg_choosed);
            ivMid.setBackgroundResource(R.drawable.bg_red_packet);
            ivHei.setBackgroundResource(R.drawable.bg_red_packet);
        } else if (textView == ivMid) {
            textView.setBackgroundResource(R.drawable.bg_choosed);
            tvLow.setBackgroundResource(R.drawable.bg_red_packet);
            ivHei.setBackgroundResource(R.drawable.bg_red_packet);
        } else if (textView == ivHei) {
            textView.setBackgroundResource(R.drawable.bg_choosed);
            ivMid.setBackgroundResource(R.drawable.bg_red_packet);
            tvLow.setBackgroundResource(R.drawable.bg_red_packet);
        }
        packetCode = packetList.get(position).getGoodsCode();
        tvTitle.setText("￥ "+PriceUtils.formatPrice(packetList.get(position).getNewPrice()));
    }

    private void obtainPacket() {

        // The request carries the app-wide liveId as the shop id; SPUtils.getParams builds the
        // parameters from the bean.
        PacketBean vipBean = new PacketBean();
        vipBean.setShopId(MyApplication.getInstance().liveId);
        NetUtils.getInstance().commonRequest(Constants.BASE_URL + Constants.GET_SHOP_PRODUCT_LIST, SPUtils.getParams(getActivity(), vipBean), new NetUtils.IResponseListener<PacketBean>() {
            @Override
            public void onSuccess(PacketBean packetBean) {
                packetList = packetBean.getData();
                // An empty list leaves the slot texts and the current selection as they were.
                if (packetList.isEmpty()) {
                    return;
                }
                // Preselects the first option so the send button works without another tap.
                setState(tvLow, 0);
                // Fills only the slots that have an entry in the list.
                tvLow.setText(packetList.get(0).getPayScore() + "金币");
                if (packetList.size() > 1) {
                    ivMid.setText(packetList.get(1).getPayScore() + "金币");
                }
                if (packetList.size() > 2) {
                    ivHei.setText( packetList.get(2).getPayScore() + "金币");
                }
            }
        });


    }

    /**
     * Sends the chosen packet to the room, then closes the overlay.
     */
    private void sendPacket() {
        // Hands the code to the socket and pops the overlay at once; no reply is awaited here.
        LiveSocketManager.sendPacket(packetCode);
        getFragmentManager().popBackStack();
    }
}
