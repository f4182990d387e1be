/*
 * Sets up each app process: it installs MultiDex and starts crash reporting, push, streaming and
 * sharing services. Then, only in the process whose name matches the package name, it starts the
 * Hyphenate chat client and EaseUI. The class is also the chat client's global message listener.
 * Each batch of incoming messages is posted on the default EventBus as an android.os.Message with
 * what 10, shown as one system notification per message, and cached per sender in IMdb. Connection
 * loss goes out on the same bus. Static fields expose this instance and context to the rest of the
 * app once onCreate has run.
 */
package com.dalredex.xunding;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.ali.fixHelper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.controller.EaseUI;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalredex.xunding.presenter.live.socket.LiveSocketManager;
import com.dalredex.xunding.presenter.pay.utils.Base64;
import com.dalredex.xunding.utils.AnyEventType;
import com.dalredex.xunding.utils.DisplayUtil;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.db.IMdb;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Registered on the chat manager in onCreate through addMessageListener(this), so only the main
 * process receives message callbacks.
 */
public class MyApplication extends Application implements EMMessageListener {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //解决方法数大于65536问题
        MultiDex.install(this);
    }
    /**
     * Bugly uploads from this process when its name equals the package name, or when the name
     * could not be read (null), so reports are not dropped just because the lookup failed.
     */
    private void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "", true, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // /proc/<pid>/cmdline separates arguments with NUL and has no newline, so readLine
            // returns the whole contents; trim then strips the trailing NULs, because String.trim
            // removes every code point at or below U+0020.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    @Override
    public void onCreate() {
        Context context = getApplicationContext();
        fixHelper.prepareForWalkaroundPreVerify(context == null ? getBaseContext() : context);
        MultiDex.install(this);
        super.onCreate();
        // getInstance, showToast and the static fields stay null until this point.
        applicationContext = this;
        myapp = this;
        // Everything from here to the process check runs in every process of the app, service
        // processes included, because the early return comes later.
        LiveSocketManager.init();
        initCrashReport();
        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //获取设备UDID
        JPushInterface.getUdid(this);
        //获取注册ID
        JPushInterface.getRegistrationID(this);
        //上报用户标识到Bugly
        CrashReport.setUserId(SharePrefrenceUtil.getUserPhone() + "");
        StreamingEnv.init(this);
        //ShareSDK初始化
        ShareSDK.initSDK(this,"");
        // getAppName returns null when the pid is not in the running list; that case is treated
        // like a secondary process, so chat is not initialised.
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 如果APP启用了远程的service，此application:onCreate会被调用2次
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null ||!processAppName.equalsIgnoreCase(applicationContext.getPackageName())) {
            Log.e("ddd", "enter the service process!");
            // 则此application::onCreate 是被service 调用的，直接返回
            return;
        }else{
            // 设置初始化参数
            EMOptions options = new EMOptions();
            //默认添加好友时，是不需要验证的，改成需要验证
            options.setAcceptInvitationAlways(false);
            //自动登录
            options.setAutoLogin(true);
            // 初始化
            EMClient.getInstance().init(applicationContext,options);
            // 调试模式
            EMClient.getInstance().setDebugMode(false);
            //注册一个连接监听器
            EMClient.getInstance().addConnectionListener(new MyConnectionListener());
            //注册全局消息监听
            EMClient.getInstance().chatManager().addMessageListener(this);
            //初始化环信内容
            EaseUI easeUI = EaseUI.getInstance();
            easeUI.init(applicationContext,null);
            //设置全局监听
            easeUI.setSettingsProvider(new EaseUI.EaseSettingsProvider() {
                // Every message may notify, sound and vibrate, and the speaker is on, with no
                // per-conversation check.
                @Override
                public boolean isMsgNotifyAllowed(EMMessage message) {
                    return true;
                }

                @Override
                public boolean isMsgSoundAllowed(EMMessage message) {
                    return true;
                }

                @Override
                public boolean isMsgVibrateAllowed(EMMessage message) {
                    return true;
                }

                @Override
                public boolean isSpeakerOpened() {
                    return true;
                }
            });
        }
    }


    /**
     * 获取进程号对应的进程名，用于判断当前是否为主进程
     * @param pID 进程号
     * @return 进程名，找不到时为null
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List processes = am.getRunningAppProcesses();
        Iterator iterator = processes.iterator();
        getPackageManager();
        // Linear scan of the running processes: the first entry whose pid matches wins, and null
        // is returned when none matches.
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (iterator.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // A plain android.os.Message serves as the EventBus event. Subscribers tell this batch
        // (what 10) apart from the disconnect event (what 11) posted by MyConnectionListener, and
        // obj carries the same list the chat SDK passed in.
        Message message=new Message();
        message.what = 10;
        message.obj= list;
        EventBus.getDefault().post(message);
        for (EMMessage emMessage : list){
            // Title is empty and text is "name : body". For example, with no name attribute and a
            // body printing as txt:"hello", the text is " " + " : " + "hello", i.e. "  : hello".
            sendNotification(this,"",emMessage.getStringAttribute("name"," ")+" : "+emMessage.getBody().toString().replace("txt:\"","").replace("\"","")
                    , emMessage.getFrom());
        }
        // The whole batch is written inside one IMdb transaction, keyed by getFrom(). A missing
        // headerUrl becomes an empty string and a missing name a single space, the same defaults
        // used in the notification.
        IMdb.getInstance().beginTrans(new IMdb.IOperator() {
            @Override
            public void begin(IMdb db, SQLiteDatabase sqLiteDatabase) {
                for (EMMessage emMessage : list){
                    //判断有没有存在缓存
                    if (db.checkPhone(emMessage.getFrom(),sqLiteDatabase)){
                        //有缓存则更新
                        db.updateByPhone(emMessage.getStringAttribute("headerUrl",""),emMessage.getStringAttribute("name"," "),emMessage.getFrom()
                                ,sqLiteDatabase);
                    }else{
                        //插入最新的本地缓存
                        db.insert(emMessage.getStringAttribute("headerUrl",""),emMessage.getStringAttribute("name"," "),emMessage.getFrom()
                                ,sqLiteDatabase);
                    }
                }

            }
        });
    }

    /**
     * Command, read-ack, delivery-ack and change callbacks are required by EMMessageListener and
     * do nothing here.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    /**
     * Added to the chat client in onCreate; onConnected does nothing.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }
        @Override
        public void onDisconnected(final int error) {
            // A login on another device is posted as an AnyEventType carrying
            // "USER_LOGIN_ANOTHER_DEVICE". Every other error code collapses into one Message with
            // what 11 and no payload.
            if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                //提示用户的账号在另一设备登陆
                DisplayUtil.Logi("HX EXIT");
                EventBus.getDefault().post(new AnyEventType("USER_LOGIN_ANOTHER_DEVICE"));
            } else {
                //连接不到聊天服务器
                Message message=new Message();
                message.what = 11;
                EventBus.getDefault().post(message);
            }
        }
    }
    /**
     * Set in onCreate; getInstance and showToast both read it.
     */
    public static Context applicationContext;

    /**
     * Joins the stored phone, login password and token with no separators and encodes the bytes as
     * Base64; any exception leaves the result as the empty string.
     */
    public String getURConfig() {
        String base64 = "";
        try {
            base64 = Base64.encode((SharePrefrenceUtil.getUserPhone() + "" + SharePrefrenceUtil.getUserLoginPwd() + "" + SharePrefrenceUtil.getUserToken ()).getBytes());
        } catch (Exception e) {

        }
        return base64;
    }
    /**
     * One fixed ID serves every chat notification and is also the PendingIntent request code. Each
     * new message therefore replaces the previous notification, and FLAG_UPDATE_CURRENT makes its
     * tap open the latest sender's chat.
     */
    protected static int notifyID = 341;
    /**
     * Fetched lazily on the first notification and reused after that.
     */
    private NotificationManager notificationManager = null;
    private void sendNotification(Context appContext, String title, String message, String tel) {
        if (null == notificationManager)
            notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Exceptions are printed and swallowed, so a failed notification does not stop
        // onMessageReceived from caching the sender.
        try {
            String packageName = appContext.getApplicationInfo().packageName;
            Uri defaultSoundUrlUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    appContext).setSmallIcon(appContext.getApplicationInfo().icon)
                    .setSound(defaultSoundUrlUri)
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true);
            // Tapping opens EasemobActivity with the sender id under EaseConstant.EXTRA_USER_ID.
            Intent msgIntent = new Intent(appContext,EasemobActivity.class);
            msgIntent.putExtra(EaseConstant.EXTRA_USER_ID,tel);
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notifyID,msgIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // 设置通知主题
            mBuilder.setContentTitle ( title );
            // 设置通知内容
            mBuilder.setTicker ( message );
            mBuilder.setContentText ( message );

            mBuilder.setContentIntent ( pendingIntent );
            Notification notification = mBuilder.build ();
            notificationManager.notify ( notifyID,notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 任务、投票各页用的应用实例与其保存的用户信息（SharePrefrenceUtil 的同一份）
    public static MyApplication myapp;

    /**
     * Reads the same preferences SharePrefrenceUtil uses; a missing key yields an empty string.
     */
    public String getStaticSharePreference(String key) {
        return SharePrefrenceUtil.getAppSp().getString(key, "");
    }

    /** 当前直播间 id（直播页面设置，打赏排行、红包按它查） */
    public String liveId = "";

    /**
     * Casts applicationContext, so it returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return (MyApplication) applicationContext;
    }

    /**
     * Short toast on the application context; needs onCreate to have run and a thread with a
     * Looper, normally the main thread.
     */
    public static void showToast(String msg) {
        android.widget.Toast.makeText(applicationContext, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** 当前用户自己的店铺 id（直播结束页据此分主播与观众） */
    public String shopId = "";
}
