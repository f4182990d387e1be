package com.dalredex.xunding.utils;

/**
 * 各功能的接口地址与常量（地址都从 Default.ip 起）。
 */
public class Constants {

    /** 地区（省/市/县区）列表，?pid= 上级编号；每级列表前有一行"不限"（编号 1） */
    public static String AREA = Default.ip + "/mobile/common/getArea";

    /** 资金流水（全部，或按 state、type 分类：1 支出、2 收入），分页 */
    public static String MONTHPAYHISTORY = Default.getMoneyHistory;
    /** 提现记录，分页 */
    public static String TIXIANLIST = Default.ip + "/mobile/Withdrawals/withdrawalList";
    /** 充值订单付款后查询订单 */
    public static String RECHARGEQUERY = Default.ip + "/mobile/pay/alipayQuery";
    /** 余额兑换鼎币 */
    public static String EXCHANGE = Default.ip + "/mobile/mcenter/exchange";
    /** 申请成为运营商 */
    public static String YUNYING = Default.ip + "/mobile/mcenter/applyOperator";
    /** 会员提成记录，?level= 1/2/3 级 */
    public static String TICHENG = Default.ip + "/mobile/mcenter/commission";
    /** 我的团队某一级的成员（带人数） */
    public static String MYCONTRACT = Default.ip + "/mobile/mcenter/mycontract";
    /** 我的团队某一级的成员列表 */
    public static String MYFRIENDS = Default.ip + "/mobile/mcenter/myfriends";
    /** 任务收益记录，分页 */
    public static String TASKMONEY = Default.ip + "/mobile/mcenter/taskmoney";
    /** 某条内容收到的打赏，?id= */
    public static String REWARDLIST = Default.ip + "/mobile/mcenter/rewardlist";
}
