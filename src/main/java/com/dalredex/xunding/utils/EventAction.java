package com.dalredex.xunding.utils;

/**
 * EventBus 消息（android.os.Message.what）
 */
public class EventAction {
    /** 卖家订单有变（改价、发货、退款）：订单列表重新加载 */
    public static final int ACTION_SHOP_UPDATE_ORDER = 0x1001;
}
