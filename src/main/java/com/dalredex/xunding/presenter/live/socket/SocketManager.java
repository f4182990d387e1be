/*
 * Static manager for a room connection over a plain java.net.Socket to ComonUtils.HOST and
 * SOCKET_PORT. connect opens the socket on its own thread and starts startReadMsg, which polls the
 * socket every 100 ms and posts each received line as a StateRevBean on the org.greenrobot
 * EventBus. Senders build JSON and hand it to sendMessage, which writes on an RxJava io thread.
 * reConnect retries every 3 seconds until a connection succeeds and then has DealHandler call
 * checkNeadConnect to log back into roomID; disConnect sets isDisConnect, which every retry path
 * checks before connecting again.
 */
package com.dalredex.xunding.presenter.live.socket;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.dalredex.xunding.presenter.live.socket.bean.SendExitBean;
import com.dalredex.xunding.presenter.live.socket.bean.StateRevBean;
import com.dalredex.xunding.utils.ComonUtils;
import com.dalredex.xunding.utils.MyLog;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

public class SocketManager
{
    /**
     * Message codes for DealHandler; only RECONNET_SUCCESS is acted on, and the other distinct
     * values fall through without any work.
     */
    private static final int RECONNET_SUCCESS = 2;
    private static Socket socket;
    /**
     * The thread currently connecting or reconnecting; reConnect checks it so that no second
     * attempt starts while one is alive.
     */
    private static Thread socketThread;
    private static Thread readThread;
    public static  String roomID     = "";
    static         int    CONNET_SEND_FAIL = 3;
    static         int    CONNET_SUCCESS   = 1;
    static         int    CONNET_FAIL      = 0;


    private static String TAG = "SocketManager";
    /**
     * Selects which login checkNeadConnect resends: anchor_login when true, the audience login
     * otherwise.
     */
    public static boolean isMaj = false;

    static Disposable sendSubscribe;

    static Disposable readSubscribe;
    static Disposable longSocketSubscribe;

    /**
     * Created with Handler(), so the thread that first loads this class must have a Looper, and
     * handleMessage runs on that thread.
     */
    static Handler    handler  = new DealHandler();
    static boolean    isCheck  = true;
    /**
     * Volatile because disConnect sets it on the caller's thread while the reconnect thread reads
     * it after its sleep.
     */
    private static volatile boolean isDisConnect = false;

    /**
     * socket存在、未关闭且未连接时返回true
     */
    public static boolean getSocketConnectState(){
        return socket != null && !socket.isClosed() && !socket.isConnected();
    }

    /**
     * With no socket or a connected one, it skips connect and resends the room login; a socket
     * made by new Socket(host, port) is already connected, so after a successful reconnect it goes
     * to the login branch.
     */
    public static void checkNeadConnect(){
        if(getSocketConnectState()){
            connect();
        }else{
            if(isMaj)
            sendMajInto();
            else
            sendIntoRoom(roomID);

        }
    }

    /**
     * The JSON keys come from SendExitBean's fields through Gson.
     */
    public static void sendExitRoom(String roomid){
        SendExitBean  out= new SendExitBean("out",roomid ,SharePrefrenceUtil.getUserName(),SharePrefrenceUtil.getUserUid());
        Gson gson = new Gson();
        sendMessage(gson.toJson(out));
    }

    //观众进入 直播间
    public static void sendIntoRoom(String roomid){
        // room_id is quoted, so a room of 42 goes out as "42", unlike anchor_login, where it is
        // sent as a number.
        String Msg = "{"+
                "\"type\":\"login\","+
                "\"room_id\":"+JSONObject.quote(roomid)+","+
                "\"user_name\":"+ JSONObject.quote(SharePrefrenceUtil.getUserName())+","+
                "\"uid\":"+JSONObject.quote(SharePrefrenceUtil.getUserUid())+"}";

        sendMessage(Msg);

    }


    public static  void setRoomID(String roomIDs){
        roomID=roomIDs;
    }

    public static void connect(){
        // Clears the user-disconnect flag first, so the reconnect path is allowed again after
        // disConnect.
        isDisConnect = false;
        socketThread = new Thread("socket")
        {
            @Override public void run(){
                try {
                    MyLog.e(TAG, "socket connecting");
                    // new Socket blocks until it connects or fails, so it has to stay off the main
                    // thread; any IOException, such as a refused or unreachable host, hands over
                    // to reConnect.
                    socket = new Socket(ComonUtils.HOST, ComonUtils.SOCKET_PORT);
                    socket.setKeepAlive(true);
                    //连接成功
                    startReadMsg();

                } catch (IOException e) {
                    e.printStackTrace();
                    reConnect();
                }
            }
        };
        socketThread.start();
    }

    //validate with socket always
    @SuppressLint("CheckResult") public static void startCheckSocket(){
        // Every 3 seconds writes ping with no line terminator on an io thread; any failure, a null
        // socket included, triggers reConnect.
        longSocketSubscribe = Observable.interval(3, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(new Consumer<Long>()
                {
                    @Override public void accept(@NonNull Long aLong) throws Exception{
                        String s = "ping";
                        byte[] b = s.getBytes();
                        try {
                            socket.getOutputStream().write(b);
                            socket.getOutputStream().flush();
                        } catch (Exception e) {
                            reConnect();
                        }
                    }
                });
    }


    /**
     * socket断开时重连
     */
    public static synchronized void reConnect(){
        // Returns early after disConnect, or while another connect thread is alive; the
        // currentThread test lets a failed reconnect thread call this again from its own catch
        // block and schedule the next attempt.
        if (isDisConnect || (socketThread != null && socketThread.isAlive() && socketThread != Thread.currentThread())) {
            return;
        }
        if (socket != null) {

            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
            socketThread = new Thread("reconnect")
            {
                @Override public void run(){
                    try {
                        // Waits 3 seconds per attempt, so a server that stays down is retried
                        // about every 3 seconds plus connect time until disConnect sets
                        // isDisConnect.
                        Thread.sleep(3000);
                        if (isDisConnect) return;

                        socket = new Socket(ComonUtils.HOST, ComonUtils.SOCKET_PORT);
                        socket.setKeepAlive(true);

                        // The read poll started by connect keeps running and reads the static
                        // socket on each tick, so it picks up the new socket without a restart;
                        // the handler then resends the login.
                        handler.obtainMessage(RECONNET_SUCCESS).sendToTarget();

                    } catch (IOException e) {
                        e.printStackTrace();
                        //连接失败
                        reConnect();
                    } catch (InterruptedException e) {
                        // An interrupt during the wait ends the retry chain without another
                        // attempt.
                        e.printStackTrace();
                    }
                }
            };

            socketThread.start();

    }

    /**
     * confirm messages send which other progress
     *
     * @param messages messages
     */
    public static void sendMessage(String messages){
        // Each call starts a separate one-shot io task and overwrites sendSubscribe; with a null
        // socket the message is skipped, and write errors only reach printStackTrace.
        sendSubscribe = Observable.just(messages)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>()
                {
                    @Override public void accept(@NonNull String s) throws Exception{
                        if (socket != null) {
                            // From API 26 the text is written through an OutputStreamWriter in the
                            // platform default charset with no line terminator; below that a UTF-8
                            // PrintStream adds a line separator through println. Neither wrapper
                            // is closed, because closing it would also close the socket's output
                            // stream.
                            if (Build.VERSION.SDK_INT >= 26) {
                                BufferedWriter bw =
                                        new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
                                bw.write(s);
                                bw.flush();
                            } else {
                                PrintStream out = new PrintStream(socket.getOutputStream(), true, "UTF-8");
                                out.println(s);
                            }
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override public void accept(@NonNull Throwable throwable) throws Exception{
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 发送礼物消息
     *
     * @param rewardCode 打赏code
     * @param userName   当前user名字
     * @param giftName   礼物名
     * @param giftUrl    礼物path
     */
    public static void sendReward(String rewardCode,String userName,String giftName,String giftUrl){
        // Same wire format as the reward message in LiveSocketManager, with roomID as the room.
        String  out = "{" +
                "\"type\":\"reward\"," +
                "\"room_id\":"+JSONObject.quote(roomID)+","+
                "\"reward_code\":"+JSONObject.quote(rewardCode)+"," +
                "\"token\":"+JSONObject.quote(SharePrefrenceUtil.getUserToken())+"," +
                "\"user_name\":"+JSONObject.quote(userName)+"," +
                "\"user_head_img\":"+ JSONObject.quote(SharePrefrenceUtil.getThumUserHead())+"," +
                "\"name\":"+JSONObject.quote(giftName)+"," +
                "\"url\":"+JSONObject.quote(giftUrl)+"}";
        sendMessage(out);
    }

    /**
     * 发起红包
     */
    public static void sendPacket(String code){
        // red_code and room_id go through jsonNumberOrString, so numeric values such as 5 are sent
        // as bare numbers.
        String   contentBean = "{" +
                "\"type\":\"send_red_packet\"," +
                "\"token\":" + JSONObject.quote(SharePrefrenceUtil.getUserToken())+ "," +
                "\"red_code\":" + jsonNumberOrString(code) + "," +
                "\"room_id\":" + jsonNumberOrString(roomID) + "}";
        sendMessage(contentBean);
    }

    /**
     * 领取红包
     */
    public static void revPacket(String packetid){
        String   contentBean = "{" +
                "\"type\":\"rob_red_packet\"," +
                "\"token\":"+JSONObject.quote(SharePrefrenceUtil.getUserToken())+"," +
                "\"red_id\":" + jsonNumberOrString(packetid) + "," +
                "\"room_id\":" + jsonNumberOrString(roomID) + "}";
        sendMessage(contentBean);
    }



    /**
     *锁定直播间
     */
    public static void sendMajInto(){
        String   contentBean = "{" +
                "\"type\":\"anchor_login\"," +
                "\"room_id\":" + jsonNumberOrString(roomID) + "," +
                "\"token\":" + JSONObject.quote(SharePrefrenceUtil.getUserToken())+"}";
        sendMessage(contentBean);
    }

    /**
     * null becomes the JSON literal null, text that matches JSON number syntax passes through bare
     * (12, -0.5e3), and anything else is quoted (007, abc).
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
     *关闭直播间
     */
    public static void sendMajOut(){
        SendExitBean  out= new SendExitBean("anchor_out",roomID ,SharePrefrenceUtil.getUserName(),SharePrefrenceUtil.getUserUid());
        Gson gson = new Gson();
        sendMessage(gson.toJson(out));
    }

    /**
     * Gson uses SendContentBean's field names as the JSON keys, so renaming a field changes the
     * message; serialization errors are swallowed and nothing is sent.
     */
    public static void sendContent(String content){
        SendContentBean contentBean = new SendContentBean("say",roomID,SharePrefrenceUtil.getUserName(),SharePrefrenceUtil.getUserUid(),content);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(contentBean).toString();
            sendMessage(json);
        } catch (Exception e) {
        }
    }

    public static void disConnect(){
        // The flag is set before closing, so the ping failure and any pending reconnect thread see
        // it and stop instead of reconnecting.
        isDisConnect = true;
        if (readSubscribe != null) {
            readSubscribe.dispose();
        }
        if (socket != null) {

            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @SuppressLint("CheckResult")
    public static synchronized void startReadMsg(){
        // Runs every 100 ms on an io thread against whatever socket is current; a null or closed
        // socket throws inside the try, and the next tick tries again.
        readSubscribe = Observable.interval(100, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(new Consumer<Long>()
                {
                    @Override public void accept(@NonNull Long aLong) throws Exception{
                        try {
                        BufferedReader br = null;
                        String msg;
                        br = new BufferedReader(
                                new InputStreamReader(socket.getInputStream()));

                        // ready() only says that buffered input exists; once it is true, the while
                        // loop keeps this tick reading, blocking in readLine, until the stream
                        // ends or throws.
                        if (br != null && br.ready()) {
                            while ((msg = br.readLine()) != null) {
                                StateRevBean bean =
                                        new StateRevBean();
                                // Lines containing { are parsed as a StateRevBean; an anchor_out
                                // or anchor_login line without braces becomes a bean whose type is
                                // the whole line; any other line is posted as an empty bean.
                                if (msg.contains("{"))
                                    bean = new Gson().fromJson(msg, StateRevBean.class);
                                else if (msg.contains("anchor_out")||msg.contains("anchor_login")) {
                                    bean.setType(msg);
                                }

                                EventBus.getDefault().post(bean);

                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Plain holder for a login-style message with type, room id, user name and uid.
     */
    static class SendMegBean
    {
        /**
         * type : login
         * room_id : 1
         * uid : 1
         */
        private String type;
        private String room_id;
        private String user_name;
        private String uid;

        public SendMegBean(String type,String room_id,String user_name,String uid){
            this.type = type;
            this.room_id = room_id;
            this.user_name = user_name;
            this.uid = uid;
        }

        public String getType(){
            return type;
        }

        public void setType(String type){
            this.type = type;
        }

        public String getRoom_id(){
            return room_id;
        }

        public void setRoom_id(String room_id){
            this.room_id = room_id;
        }

        public String getUser_name(){
            return user_name;
        }

        public void setUser_name(String user_name){
            this.user_name = user_name;
        }

        public String getUid(){
            return uid;
        }

        public void setUid(String uid){
            this.uid = uid;
        }
    }

    static class SendContentBean
    {
        private String type;
        private String room_id;
        private String user_name;
        private String uid;
        private String content;

        public SendContentBean(String type,String room_id,String user_name,String uid, String content){
            this.type = type;
            this.room_id = room_id;
            this.user_name = user_name;
            this.uid = uid;
            this.content = content;
        }

        public String getType(){
            return type;
        }

        public void setType(String type){
            this.type = type;
        }

        public String getRoom_id(){
            return room_id;
        }

        public void setRoom_id(String room_id){
            this.room_id = room_id;
        }

        public String getUser_name(){
            return user_name;
        }

        public void setUser_name(String user_name){
            this.user_name = user_name;
        }

        public String getUid(){
            return uid;
        }

        public void setUid(String uid){
            this.uid = uid;
        }

        public String getContent(){
            return content;
        }

        public void setContent(String content){
            this.content = content;
        }
    }

    @SuppressLint("HandlerLeak")
    public static class DealHandler extends Handler{
        @Override public void handleMessage(Message msg){
            if (msg.what == CONNET_FAIL) {
                //网络离线
            } else if (msg.what == CONNET_SUCCESS) {
                //网络已连接
            } else if (msg.what == CONNET_SEND_FAIL) {
                //服务器断开连接
            } else if (msg.what == RECONNET_SUCCESS) {
                checkNeadConnect();
            }

        }
    }

}
