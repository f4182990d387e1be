/*
 * Shows an overlay for a received red packet; its button grabs the packet over the live socket.
 * Before the tap, the host feeds it through setPacketId and setRevPacketState; afterwards it
 * passes the result text through setOpenPacketState. Until setRevPacketState marks it valid,
 * tapping the button only closes the overlay with an apology toast.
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

public class RevPacketFragment extends BaseViewStateFragment implements View.OnClickListener {
    private TextView tvPacketMsg;
    /**
     * Empty until setRevPacketState runs; only whether it is empty is ever checked.
     */
    private String state = "";
    private String packetId ="";
    private FrameLayout flMain;
    @Override
    public int getLayoutID() {
        return R.layout.f_revied_red_packet;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.f_revied_red_packet, null);
    }

    @Override
    protected void onViewCreated(View view) {

        tvPacketMsg = view.findViewById(R.id.tv_packet_msg);
        flMain = view.findViewById(R.id.fl_main);
    }

    @Override
    protected void initListener() {
        tvPacketMsg.setOnClickListener(this);
        flMain.setOnClickListener(this);
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_packet_msg:
                // An empty state closes the overlay with the "too late" toast; a valid one grabs the packet.
                if (TextUtils.isEmpty(state)) {
                    getFragmentManager().popBackStack();
                    MyApplication.showToast("抱歉，您来​​晚了");
                } else {
                    // 抢红包，结果由直播间消息显示在本页
                    LiveSocketManager.revPacket(packetId);
                }
                break;
            case R.id.fl_main:

                getFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }


    /**
     * Marks the packet as grabbable and relabels the button. It must follow onViewCreated, because
     * it writes to tvPacketMsg.
     */
    public void setRevPacketState() {
        state = "有效";
        tvPacketMsg.setText("开");

    }

    public void setPacketId(String id) {
        packetId = id;
    }

    /**
     * Shows the grab result in smaller text and removes the button's listener so it cannot grab
     * again; the backdrop still closes the overlay.
     */
    public void setOpenPacketState(String msg) {
        tvPacketMsg.setTextSize(12);
        tvPacketMsg.setText(msg);
        tvPacketMsg.setOnClickListener(null);
    }
}
