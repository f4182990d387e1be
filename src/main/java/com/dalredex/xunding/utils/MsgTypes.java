package com.dalredex.xunding.utils;

/**
 * EventBus 消息（android.os.Message）的 what 值
 */
public class MsgTypes {
    /** 发送了推文或登录状态改变：消息列表重新拉取 */
    public static final int MSG_LOGOUT = 0x1002;
}
