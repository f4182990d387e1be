/*
 * Static manager for the live-room chat connection built on a SocketClient. init configures and
 * opens the connection; every sender builds a JSON string and goes through sendMessageContent,
 * which first reconnects if needed. Incoming text other than ping is posted raw as a StateEvent
 * and is also turned into a typed Message by dispatch. State lives in the static fields isConnect,
 * closedByUser, isAnchor and roomId: a successful connect makes DealHandler log the user back into
 * roomId, and an unexpected disconnect reconnects at once while a network is up.
 */
package com.dalredex.xunding.presenter.live.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.vilyever.socketclient.SocketClient;
import com.vilyever.socketclient.helper.SocketClientDelegate;
import com.vilyever.socketclient.helper.SocketClientReceiveDelegate;
import com.vilyever.socketclient.helper.SocketResponsePacket;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.presenter.live.socket.bean.GiftBean;
import com.dalredex.xunding.presenter.live.socket.bean.MoneyBean;
import com.dalredex.xunding.presenter.live.socket.bean.ReadIntoRoomBean;
import com.dalredex.xunding.presenter.live.socket.bean.ReadMsgContent;
import com.dalredex.xunding.presenter.live.socket.bean.ReadOutRoomBean;
import com.dalredex.xunding.presenter.live.socket.bean.RevSuccessMoney;
import com.dalredex.xunding.presenter.live.socket.bean.SendRedSuccessBean;
import com.dalredex.xunding.presenter.live.socket.bean.StateEvent;
import com.dalredex.xunding.presenter.live.socket.bean.WarnBean;
import com.dalredex.xunding.utils.Default;
import com.google.gson.Gson;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LiveSocketManager
{
    static SocketClient socketClient;
    // the settings xunding.live.host and xunding.live.port point the room socket at another server
    static String       host         = System.getProperty("xunding.live.host", "203.0.113.10");
    static String       port         = System.getProperty("xunding.live.port", "8997");
    static boolean isConnect = false;
    /**
     * Set true only by disConnect to stop the automatic reconnect; init and chetCloseState clear
     * it again.
     */
    static volatile boolean closedByUser = false;
    /**
     * Chooses which login DealHandler resends after a connect: true after sendMajInto, false after
     * sendIntoRoom.
     */
    static boolean isAnchor = false;
    public static String roomId     = "";

    /**
     * Handler() binds to the Looper of the thread that first loads this class, so that thread must
     * have a Looper (normally the main thread), and every handleMessage call runs on it.
     */
    static Handler    handler  = new DealHandler();
    /**
     * Returns true at the first network whose state is CONNECTED; a missing ConnectivityManager, a
     * null or empty list, or no connected entry gives false.
     */
    public static boolean isNetworkAvailable(){
        ConnectivityManager cm =
                (ConnectivityManager)MyApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            //如果仅仅是用来判断网络连接
            //则可以使用 connectivityManager.getActiveNetworkInfo().isAvailable();
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null &&info.length>0) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each call replaces socketClient and clears closedByUser; a non-numeric port setting makes
     * Integer.parseInt throw NumberFormatException here before any connection is tried.
     */
    public static void init(){
        closedByUser = false;
        socketClient = new SocketClient();
        socketClient.getAddress().setRemoteIP(host);
        socketClient.getAddress().setRemotePort(Integer.parseInt(port));
        socketClient.getAddress().setConnectionTimeout(15 * 1000);

        socketClient.getHeartBeatHelper().setSendString("-1");
        socketClient.getHeartBeatHelper().setHeartBeatInterval(10000);
        socketClient.getHeartBeatHelper().shouldSendHeartBeat();
        socketClient.setCharsetName("UTF-8");

        socketClient.registerSocketClientDelegate(new SocketClientDelegate()
        {
            @Override public void onConnected(SocketClient client){
                isConnect = true;
                // Posting message 2 moves the re-login onto the handler's thread, where
                // DealHandler sends the room login again after every connect, reconnects included.
                handler.obtainMessage(2).sendToTarget();
            }

            @Override public void onResponse(SocketClient client, @NonNull SocketResponsePacket responsePacket){
            }

            @Override public void onDisconnected(SocketClient client){
                isConnect = false;
                // With no network the connection is left down and only message 1 is posted;
                // otherwise it reconnects at once unless disConnect has set closedByUser.
                if (!isNetworkAvailable()) {
                    // 网络断开
                    handler.obtainMessage(1).sendToTarget();
                }else if (!closedByUser) {
                    socketClient.connect();
                }
            }
         });

        socketClient.registerSocketClientReceiveDelegate(new SocketClientReceiveDelegate.SimpleSocketClientReceiveDelegate()
        {
            @Override public void onResponse(SocketClient client, @NonNull SocketResponsePacket responsePacket){
                String message = responsePacket.getMessage();
                // Text exactly equal to ping is dropped; all other text goes out twice, raw as a
                // StateEvent on the org.greenrobot bus and typed through dispatch.
                if (!message.equals("ping")) {
                    EventBus.getDefault().post(new StateEvent(message, StateEvent.NEW_MESSAGE_REV));
                    dispatch(message);
                }
            }
        });

        socketClient.connect();
    }

    public static void setRoomId(String id){
        roomId = id;
    }
    /**
     * Called before every send: whenever isConnect is false, before the first connect completes or
     * after a disconnect, it clears closedByUser and reconnects, so sending after disConnect opens
     * the connection again. The send that called it still goes to sendString straight afterwards,
     * without waiting for the connection.
     */
    public static void chetCloseState(){
        if(!isConnect){
            handler.obtainMessage(1).sendToTarget();
            if(socketClient != null){
                closedByUser = false;
                socketClient.connect();
            }
        }
    }
    //观众进入 直播间
    public static void sendIntoRoom(String roomid){
        // A null room becomes an empty string, so roomId stays non-null for the isEmpty checks in
        // sendExitRoom, sendMajOut and DealHandler.
        if(roomid ==null){
            roomid = "";
        }
        roomId = roomid;
        isAnchor = false;
        // JSONObject.quote escapes quotes and control characters and wraps each value in quotes,
        // so room_id is sent as a string here; a room of 42 goes out as "42".
        String Msg = "{"+
                "\"type\":\"login\","+
                "\"room_id\":"+JSONObject.quote(roomid)+","+
                "\"user_name\":"+ JSONObject.quote(SharePrefrenceUtil.getUserName())+","+
                "\"uid\":"+JSONObject.quote(SharePrefrenceUtil.getUserUid())+"}";

        sendMessageContent(Msg);

    }


    /**
     * 用户退出直播间
     */
    public static void sendExitRoom() {
        // Sends only while a room is set and clears roomId afterwards, so a second call sends
        // nothing.
        if(!roomId.isEmpty()){
            String out = "{" +
                    "\"type\":\"out\"," +
                    "\"room_id\":"+JSONObject.quote(roomId)+","+
                    "\"user_name\":" + JSONObject.quote(SharePrefrenceUtil.getUserName()) + "," +
                    "\"uid\":" + JSONObject.quote(SharePrefrenceUtil.getUserUid()) + "}";
            sendMessageContent(out);
            roomId="";
        }

    }

    public static void sendContent(String content){
        content = "{" +
                "\"type\":\"say\"," +
                "\"room_id\":"+JSONObject.quote(roomId)+","+
                "\"user_name\":" + JSONObject.quote(SharePrefrenceUtil.getUserName()) + "," +
                "\"content\":" + JSONObject.quote(content) + "}";
        sendMessageContent(content);
    }

    /**
     *主播进入直播间
     */
    public static void sendMajInto(String id){
        roomId=id;
        isAnchor = true;
        // Unlike the audience login, room_id here goes through jsonNumberOrString, so a room of 42
        // is sent as the bare number 42.
        String contentBean = "{" +
                "\"type\":\"anchor_login\"," +
                "\"room_id\":" + jsonNumberOrString(roomId) + "," +
                "\"token\":" + JSONObject.quote(SharePrefrenceUtil.getUserToken()) + "}";
        sendMessageContent(contentBean);

    }

    /**
     *主播退出直播间
     */
    public static void sendMajOut(){
        if(!roomId.isEmpty()){
            String out = "{" +
                    "\"type\":\"anchor_out\"," +
                    "\"room_id\":"+JSONObject.quote(roomId)+","+
                    "\"user_name\":"+ JSONObject.quote(SharePrefrenceUtil.getUserName())+","+
                    "\"uid\":"+JSONObject.quote(SharePrefrenceUtil.getUserUid())+"}";

            sendMessageContent(out);
            roomId="";
        }

    }

    /**
     *送礼物
     */
    public static void sendReward(String rewardCode,String userName,String giftName,String giftUrl){
        String  out = "{" +
                "\"type\":\"reward\"," +
                "\"room_id\":"+JSONObject.quote(roomId)+","+
                "\"reward_code\":"+JSONObject.quote(rewardCode)+"," +
                "\"token\":"+JSONObject.quote(SharePrefrenceUtil.getUserToken())+"," +
                "\"user_name\":"+JSONObject.quote(userName)+"," +
                "\"user_head_img\":"+ JSONObject.quote(SharePrefrenceUtil.getThumUserHead())+"," +
                "\"name\":"+JSONObject.quote(giftName)+"," +
                "\"url\":"+JSONObject.quote(giftUrl)+"}";
        sendMessageContent(out);
    }

    /**
     * 发起红包
     */
    public static void sendPacket(String code){
        String   contentBean = "{" +
                "\"type\":\"send_red_packet\"," +
                "\"token\":" + JSONObject.quote(SharePrefrenceUtil.getUserToken())+ "," +
                "\"red_code\":" + jsonNumberOrString(code) + "," +
                "\"room_id\":" + jsonNumberOrString(roomId) + "}";
        sendMessageContent(contentBean);
    }

    /**
     * 领取红包
     */
    public static void revPacket(String packetid){
        String   contentBean = "{" +
                "\"type\":\"rob_red_packet\"," +
                "\"token\":"+JSONObject.quote(SharePrefrenceUtil.getUserToken())+"," +
                "\"red_id\":" + jsonNumberOrString(packetid) + "," +
                "\"room_id\":" + jsonNumberOrString(roomId) + "}";

        sendMessageContent(contentBean);
    }

    /**
     * Writes a value as a JSON number when it matches JSON number syntax and as a quoted string
     * otherwise; null becomes the literal null. For example 12 and -0.5e3 pass through bare, while
     * 007, 1. and abc are quoted, because JSON numbers allow no leading zero, no point without
     * following digits and no letters.
     */
    private static String jsonNumberOrString(String value){
        if (value == null) {
            return "null";
        }
        if (value.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
            return value;
        }
        return JSONObject.quote(value);
    }



    /**
     * Without a prior init, socketClient is null, so the message is dropped after chetCloseState
     * has posted message 1.
     */
    public static void sendMessageContent(String content){
        chetCloseState();
        if (socketClient != null) {
            socketClient.sendString(content);
        }
    }

    /**
     * 关闭连接
     */
    public static void disConnect(){
        if(socketClient!=null){
            // closedByUser is set before disconnecting, so the onDisconnected callback that
            // follows does not reconnect.
            closedByUser = true;
            socketClient.disconnect();
        }
    }

    public static class DealHandler extends Handler{
        @Override public void handleMessage(Message msg){
            // Message 1 (no network) is accepted but triggers nothing; message 2 (connected)
            // resends the login only when a user uid is stored.
            if (msg.what == 1) {
                // 网络离线
            } else if (msg.what == 2) {
                if (!SharePrefrenceUtil.getUserUid().isEmpty()) {
                    // An empty roomId or a non-anchor state takes the audience path, so a connect
                    // with no room sends a login with an empty room_id.
                    if (roomId.isEmpty() || !isAnchor) {
                        // 观众
                        sendIntoRoom(roomId);
                    } else {
                        // 主播
                        sendMajInto(roomId);
                    }

                } else {
                    // 已连接但未登录
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 把房间消息按 type 转成 bean，以 Message（what 为 Default.MSG_*）发给直播页面的 onEventMainThread
     */
    static void dispatch(String message){
        JSONObject json;
        // Text that does not parse as a JSON object is dropped without posting anything.
        try {
            json = new JSONObject(message);
        } catch (Exception e) {
            return;
        }
        Gson gson = new Gson();
        Message msg = new Message();
        // The type field picks the Default.MSG_* code and the bean class that Gson parses the
        // whole text into; anchor_login and anchor_out carry no obj, and an unknown or missing
        // type returns without posting.
        switch (json.optString("type")) {
            case "say":
                msg.what = Default.MSG_SAY;
                msg.obj = gson.fromJson(message, ReadMsgContent.class);
                break;
            case "login":
                msg.what = Default.MSG_LOGIN;
                msg.obj = gson.fromJson(message, ReadIntoRoomBean.class);
                break;
            case "out":
                msg.what = Default.MSG_OUT;
                msg.obj = gson.fromJson(message, ReadOutRoomBean.class);
                break;
            case "gift":
                msg.what = Default.MSG_GIFT;
                msg.obj = gson.fromJson(message, GiftBean.class);
                break;
            case "warn":
                msg.what = Default.MSG_WARNING;
                msg.obj = gson.fromJson(message, WarnBean.class);
                break;
            case "money":
                msg.what = Default.MSG_MONEY;
                msg.obj = gson.fromJson(message, MoneyBean.class);
                break;
            case "red_packet":
                msg.what = Default.MSG_PACKET_COMMING;
                msg.obj = gson.fromJson(message, SendRedSuccessBean.class);
                break;
            case "rob_red_packet":
                msg.what = Default.MSG_REV_PACKET;
                msg.obj = gson.fromJson(message, RevSuccessMoney.class);
                break;
            case "anchor_login":
                msg.what = Default.MSG_MAJ_LOGIN;
                break;
            case "anchor_out":
                msg.what = Default.MSG_MAJ_OUT;
                break;
            default:
                return;
        }
        // This posts on the de.greenrobot EventBus, a different bus from the org.greenrobot one
        // used for StateEvent, so a subscriber must register with this bus to receive the Message.
        de.greenrobot.event.EventBus.getDefault().post(msg);
    }
}
