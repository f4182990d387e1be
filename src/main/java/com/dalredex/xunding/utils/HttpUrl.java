package com.dalredex.xunding.utils;

/**
 * 任务（浏览、关注、分享、投票）的接口地址，接在 Default.ip 后面
 */
public class HttpUrl {
    // 任务列表（action=browse）
    public static String TEACE = Default.ip + "/mobile/task/teace";
    // 任务详情页
    public static String TASKDETEAIS = Default.ip + "/mobile/task/taskdetails";
    // 公共接口：按 action 区分（taskinfo 发布任务…）
    public static String COMMON = Default.ip + "/mobile/task/common";
    // 积分：action=check_paypwd 校验支付密码
    public static String POINTSINIT = Default.ip + "/mobile/task/points";

    // 我做过的任务（我的浏览/投票/分享/关注）
    public static String MY_TASK = Default.ip + "/mobile/task/my_task";
}
