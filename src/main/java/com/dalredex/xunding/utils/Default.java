/*
 * Holds the app's global constants and shared state as static fields: message codes, session
 * values such as uid and location, key names, and the full URL of every server endpoint. Each
 * endpoint string is built once at class load by putting ip in front of a path. Other classes read
 * these fields directly, as DownLoadUtil does with checkAppVersion. Apart from the message codes
 * none of the fields are final, so any class can overwrite one, and every later reader then sees
 * the new value.
 */
package com.dalredex.xunding.utils;

import com.dalredex.xunding.bean.UserLoginBean;

import java.util.HashMap;
import java.util.Map;

public class Default {

    /**
     * Each code is a distinct int from 0x01 to 0x0f; a new code must not reuse any of these values
     * or 100.
     */
    public static final int MSG_SAY = 0x01;
    public static final int MSG_LOGIN = 0x02;
    public static final int MSG_OUT = 0x03;
    public static final int MSG_GIFT = 0x04;
    public static final int MSG_WARNING = 0x05;
    public static final int MSG_MONEY = 0x06;
    public static final int MSG_START_LIVE = 0x07;
    public static final int MSG_PACKET_COMMING = 0x08;
    public static final int MSG_REV_PACKET = 0x09;
    public static final int MSG_HX_RECEIVED = 0x0a;
    public static final int MSG_HX_DISCONNECT = 0x0b;
    public static final int MSG_GD_SEARCH_RESULT = 0x0c;
    public static final int MSG_SOCKET_CLOSE = 0x0d;
    public static final int MSG_MAJ_LOGIN = 0x0e;
    public static final int MSG_MAJ_OUT = 0x0f;



    /**
     * Unlike the codes above, this one is not final and lies outside their 1 to 15 range, so it
     * cannot clash with them unless reassigned.
     */
    public static int MSG_onBackPressed = 100;

    /**
     * Base address for every endpoint below. They are concatenated once when the class loads, so
     * changing ip later does not update them. The setting xunding.ip (a system property) points
     * them at another server.
     */
    public static String ip = System.getProperty("xunding.ip", "https://www.service.example");
    /**
     * Session values start empty and hold only what other classes write into them; an empty uid is
     * the starting value until something assigns one.
     */
    public static String uid = "";
    public static String username = "";
    /**
     * Boxed Double fields start at 0.0, so reading them before a location is set gives zero
     * coordinates, not null.
     */
    public static Double longitude = 0.0;
    public static Double latitude = 0.0;
    /**
     * Placeholder city name, used until a real one is assigned.
     */
    public static String cityName = "未知地址";
    public static int haveMsg = 0;
    /**
     * Plain HashMaps with no synchronization, so updates from more than one thread need outside
     * coordination.
     */
    public static Map<String, String> browse_id = new HashMap<>();
    public static Map<String, String> browse_name = new HashMap<>();

    /**
     * Null until some other class assigns it, so readers must check it before use.
     */
    public static UserLoginBean userLoginBean;

    /**
     * From here on every URL is ip plus a fixed path. With the default ip unchanged, shop_details
     * becomes that base followed by /mobile/goods/goods_detail.
     */
    public static String shop_details = ip + "/mobile/goods/goods_detail";
    public static String getHomeNew = ip + "/mobile/index/index_info";
    public static String checkAppVersion = ip + "/mobile/index/appNew";
    /**
     * Logout, then the withdrawal binding, bank binding and withdrawal application calls.
     */
    public static String sign_out = ip + "/mobile/mobilecommon/mactlogout";
    public static String getBindState = ip + "/mobile/Withdrawals/withdrawal";
    public static String getBindBankState = ip + "/mobile/Withdrawals/withdrawalbank";
    public static String goTixian = ip + "/mobile/Withdrawals/withdrawalApply";

    /**
     * Region lookup and address update.
     */
    public static String locationName = ip + "/mobile/common/getRegion";
    public static String revLocationName = ip + "/mobile/mobilecommon/setAddress";

    /**
     * Registration and login endpoints.
     */
    public static String regitName = ip + "/mobile/mobilecommon/regaction";
    public static String loginName = ip + "/mobile/mobilecommon/actlogin";

    /**
     * Profile edits: portrait, nickname and city.
     */
    public static String setUserPortrait = ip + "/mobile/mobilecommon/setUserHead";
    public static String setUserName = ip + "/mobile/mobilecommon/setUserNic";
    public static String setUserCity = ip + "/mobile/mobilecommon/setUserCity";

    /**
     * Disputes, token check, bid price lookup and submission, taking goods off the shelf, fund
     * history by all and by type, and setting the pay password.
     */
    public static String submitQuestion = ip + "/mobile/goods/intervention";
    public static String getTokenState = ip + "/mobile/index/checkoutToken";
    public static String getSortPrice = ip + "/mobile/goods/getgoodsBiddingMoney";
    public static String submitSortPrice = ip + "/mobile/myrelease/goodsBidding";
    public static String submitDownShop = ip + "/mobile/myrelease/shelfgoods";
    public static String getMoneyHistory = ip + "/mobile/myrelease/mycapitalflow";
    public static String getMoneyTypeHistory = ip + "/mobile/myrelease/mycapitalflowtype";
    public static String setPayPassWord = ip + "/mobile/mobilecommon/setUserpayPwd";

    /**
     * Goods categories and list, order shipping status and delete, home list, two payment order
     * calls, user info and a withdrawal call.
     */
    public static String getShopCategory = ip + "/mobile/goods/getparameter";
    public static String getShoppes = ip + "/mobile/goods/goods_list";
    public static String getGoodSendState = ip + "/mobile/myrelease/goodsOrder";
    public static String deleteOrder = ip + "/mobile/myrelease/goodsorderdel";
    public static String getHomeList = ip + "/mobile/index";
    public static String getRequestPay = ip + "/mobile/pay/alipay";
    public static String getUserInfo = ip + "/mobile/mcenter/userinfo";
    /**
     * doTxian and getBindBankState both name the same withdrawalbank URL.
     */
    public static String doTxian = ip + "/mobile/Withdrawals/withdrawalbank";
    public static String getWXPay = ip + "/mobile/pay/wxpay_order";

    /**
     * Deleting and listing the user's own published goods, and the list of goods the user bought.
     */
    public static String deleteMyShopOrder = ip + "/mobile/myrelease/goodsdel";
    public static String myPublishShopList = ip + "/mobile/myrelease/goods_list";
    public static String myOrderList = ip + "/mobile/myrelease/mybuygoods";

    public static String authentication = ip + "/mobile/tv/authentication";


    /**
     * giftlist and giftlist2 differ only in the index versus tv path segment.
     */
    public static String giftlist = ip + "/mobile/index/room_img";
    public static String giftlist2 = ip + "/mobile/tv/room_img";
    public static String giftListRank = ip + "/mobile/tvlist/reward_sort";

    public static String rank = ip + "/mobile/index/room_userimg";

    /**
     * Strings ending in = are prefixes that need a value appended by the caller; getShopDetailH5
     * plus 42 gives the base followed by /mobile/goods/details?gid=42.
     */
    public static String getMoneyDetail = ip + "/mobile/index/opentemplate?cla=Member&met=paylist&token=";
    public static String getShopDetailH5 = ip + "/mobile/goods/details?gid=";
    public static String goToPhoneRechargeH5 = ip + "/mobile/index/opentemplate?cla=Lifeservice&met=phone&token=";
    public static String alterPhoneH5 = ip + "/mobile/index/opentemplate?cla=Member&met=editphone&token=";
    /**
     * These two status calls take no appended value, unlike the pages around them.
     */
    public static String getMyPublishShopTable = ip + "/mobile/goods/getgoodsstatus";
    public static String getMyOrderTable = ip + "/mobile/goods/getgoodsorderstatus";
    /**
     * Complete as it stands; nothing is appended to this page address.
     */
    public static String goLivingDetailListH5 = ip + "/mobile/index/opentemplate?cla=Aligity&met=list";
    public static String goLivingDetailH5 = ip + "/mobile/aligity/detailview1?gid=";
    public static String goMyLivingDetailH5 = ip + "/mobile/index/opentemplate?cla=Member&met=createlifelist&token=";
    public static String goGotal = ip + "/mobile/index/opentemplate?cla=Member&met=exchange&token=";

    /**
     * Plain string names read by other classes; since they are not final, reassigning one changes
     * the name every later reader uses.
     */
    public static String SPNAME = "userinfo";
    public static String USER_NAME = "username";
    public static String USER_HEAD = "user_head";
    public static String USER_PWD = "paypwd";
    public static String USER_CITY = "city";
    public static String USER_TOKEN = "token";
    public static String USER_PHONE = "phone";
    public static String USER_UID = "uid";
    public static String USER_SHOP_ID = "shopID";
    public static String USER_IS_SHOPPER = "isShopper";
    public static String USER_RE_UID = "reuid";
    public static String USER_THUMB_HEAD = "userThumbHead";
    public static String USER_REGISTER_URL = "register";
    public static String USER_PASS_WORD = "pwd";
    public static String USER_ONE_NUM = "onenum";
    public static String USER_TWO_NUM = "twonum";
    public static String USER_SEX = "sex";

    // 众筹：详情、支持（支付密码）、我的众筹列表
    public static String aligityDetail = ip + "/mobile/aligity/detail";
    /**
     * Support is a separate call from the detail lookup above, and the user's own list lives under
     * myrelease.
     */
    public static String aligitySupport = ip + "/mobile/aligity/support";
    public static String myAligityList = ip + "/mobile/myrelease/aligity_list";
    /**
     * 生活：分类、广告、租房与招聘的接口。
     */
    public static String lifeClass = ip + "/mobile/life/lifeclass";
    public static String lifeBanner = ip + "/mobile/life/banner";
    public static String zufangList = ip + "/mobile/life/zufanglist";
    public static String zufangDetails = ip + "/mobile/life/zufangdetails";
    public static String zufangOption = ip + "/mobile/life/zufangoption";
    /**
     * rentPublic posts to zufangpublic and recruitPublic to zhaopinpublic, so the field names do
     * not match the path names.
     */
    public static String rentPublic = ip + "/mobile/life/zufangpublic";
    /**
     * Both "my" lists in this group live under myrelease rather than life.
     */
    public static String myZufang = ip + "/mobile/myrelease/myzufang";
    public static String zhaopinList = ip + "/mobile/life/zhaopinlist";
    public static String zhaopinDetails = ip + "/mobile/life/zhaopindetails";
    public static String zhaopinBuy = ip + "/mobile/life/zhaopinbuy";
    public static String recruitPublic = ip + "/mobile/life/zhaopinpublic";
    public static String myZhaopin = ip + "/mobile/myrelease/myzhaopin";
    /**
     * 账号：短信验证码（type 1 注册，2 找回）、验证码校验、找回登录密码、验证与找回支付密码。
     */
    public static String getCode = ip + "/mobile/mobilecommon/sendcode";
    public static String checkCode = ip + "/mobile/mobilecommon/checkcode";
    public static String forgetPwd = ip + "/mobile/mobilecommon/forgetpwd";
    public static String checkPayPassWord = ip + "/mobile/mobilecommon/checkpaypwd";
    public static String forgetPayPassWord = ip + "/mobile/mobilecommon/forgetpaypwd";
    /**
     * setUserSex is a profile edit like setUserName, kept next to the account calls.
     */
    public static String setUserSex = ip + "/mobile/mobilecommon/setUserSex";
    /** 口令红包：凭口令领取 */
    public static String passwordRed = ip + "/mobile/mobilecommon/passwordred";
    /** 我的二维码页面，末尾接 token。 */
    public static String myQrCodeH5 = ip + "/mobile/mobilecommon/myqrcode?token=";

    // 商城：某卖家的商品、商城下单与发货
    public static String shopList = ip + "/mobile/shop/shoplist";
    public static String sellerGoods = ip + "/mobile/goods/seller_goods";
    public static String shopAdd = ip + "/mobile/shop/shopadd";
    /**
     * shopUpdate maps to the shopedit path, so the field and path names differ.
     */
    public static String shopUpdate = ip + "/mobile/shop/shopedit";
    public static String myShop = ip + "/mobile/shop/myshop";
    public static String goodsPublic = ip + "/mobile/goods/goodspublic";
    public static String goodsBuy = ip + "/mobile/goods/goodsbuy";
    /**
     * defaultAddress lives under address, while the address list calls further down use mcenter.
     */
    public static String defaultAddress = ip + "/mobile/address/getdefault";
    public static String goodsSend = ip + "/mobile/myrelease/goodssend";
    public static String labelGoods = ip + "/mobile/goods/label_goods";

    /** 首页公告弹窗 */
    public static String getAppNews = ip + "/mobile/index/appNotice";
    /** 周边店铺（地图） */
    public static String getMapShopList = ip + "/mobile/index/nearShop";
    /** 店铺分类与子分类 */
    public static String getShopType = ip + "/mobile/index/shopType";
    /**
     * The sub-classification call shares the index prefix with shop types above.
     */
    public static String getShopLeftClassify = ip + "/mobile/index/shopClassify";

    // 圈子：列表（type 1附近 2人气 3全国）、发说说
    public static String quanziList = ip + "/mobile/quanzi/quanzi_list";
    /**
     * Posting uses quanzi_add, while the list uses quanzi_list.
     */
    public static String quanziPublic = ip + "/mobile/quanzi/quanzi_add";
    // 说说详情：评论列表、发评论、删除自己的说说
    public static String quanziComments = ip + "/mobile/quanzi/comment_list";
    public static String quanziComment = ip + "/mobile/quanzi/comment_add";
    /**
     * Deletes a post by its author; comments have their own list and add calls.
     */
    public static String quanziDelete = ip + "/mobile/quanzi/quanzi_del";
    // 个人主页：店铺信息
    public static String shopInfo = ip + "/mobile/quanzi/shop_info";
    // 游戏：当前一局与我的鼎币、下注（支付密码）、我参与的
    public static String gameInfo = ip + "/mobile/game/game_info";
    /**
     * Placing a bet uses play; the user's own rounds come from my_game.
     */
    public static String gamePlay = ip + "/mobile/game/play";
    public static String myGameList = ip + "/mobile/game/my_game";
    /** 店铺提现：参数（余额、限额、费率）、申请（支付密码）、记录 */
    public static String shopTixianParams = ip + "/mobile/Withdrawals/shopwithdrawal";
    /**
     * Apply and the history list share the Withdrawals prefix with the parameter call.
     */
    public static String shopTixianApply = ip + "/mobile/Withdrawals/shopwithdrawalApply";
    public static String shopTixianList = ip + "/mobile/Withdrawals/shopwithdrawallist";
    /** 我的优惠券（分页） */
    public static String myShopCoupon = ip + "/mobile/goods/mycoupon";
    /** 收货地址：列表、添加、修改、设为默认、删除 */
    public static String getAddressList = ip + "/mobile/mcenter/addresslist";
    /**
     * All five address calls share the mcenter prefix.
     */
    public static String addAddress = ip + "/mobile/mcenter/addaddress";
    public static String updateAddress = ip + "/mobile/mcenter/editaddress";
    public static String setAddressDefault = ip + "/mobile/mcenter/defaultaddress";
    public static String deleteAddress = ip + "/mobile/mcenter/deladdress";
    /** 游戏记录：抓娃娃、熊 */
    public static String getWaWaHistory = ip + "/mobile/game/wawalog";
    /**
     * Bear history sits next to the wawa log under game.
     */
    public static String getBearHistory = ip + "/mobile/game/bearlog";
    /** 我买到的订单：确认收货 */
    public static String confirmReceipt = ip + "/mobile/myrelease/confirmgoods";
    /** 卖家订单管理：状态分页、列表、详情、删除、发货（快递与单号）、改价、退款、拒绝退款、提醒、物流页 */
    public static String shopOrderTable = ip + "/mobile/shoporder/ordertype";
    /**
     * Every seller order call shares the shoporder prefix; only logistics below ends in ?oid= and
     * needs an order id appended.
     */
    public static String shopOrderList = ip + "/mobile/shoporder/orderlist";
    public static String shopOrderDetail = ip + "/mobile/shoporder/orderdetail";
    public static String shopOrderDel = ip + "/mobile/shoporder/orderdel";
    public static String shopOrderSend = ip + "/mobile/shoporder/ordersend";
    public static String shopOrderPrice = ip + "/mobile/shoporder/orderprice";
    public static String shopOrderRefund = ip + "/mobile/shoporder/orderrefund";
    public static String shopOrderRefuseRefund = ip + "/mobile/shoporder/refuserefund";
    public static String shopOrderRemind = ip + "/mobile/shoporder/orderremind";
    public static String shopOrderLogistics = ip + "/mobile/shoporder/logistics?oid=";
    /** 圈子：打赏说说（支付密码，积分从余额付给发布人） */
    public static String quanziDashang = ip + "/mobile/quanzi/dashang";

    // 卖家入驻与店铺设置（presenter/shop：SellerAutherActivity、MyShopSetActivity、PublicOneActivity）
    public static String shopClassify = ip + "/mobile/shop/shoptype";
    /**
     * Goods types and shop types come from separate calls under shop.
     */
    public static String shopGoodClassify = ip + "/mobile/shop/goodstype";
    public static String sellerApply = ip + "/mobile/shop/apply";
    public static String shopSet = ip + "/mobile/shop/shopset";
    public static String shopSetSave = ip + "/mobile/shop/shopsetsave";
    public static String shopUpImg = ip + "/mobile/shop/upimg";
    public static String goodsPublicOne = ip + "/mobile/goods/goodspublicone";
    /**
     * Shop state is read separately from the settings load and save calls.
     */
    public static String getShopState = ip + "/mobile/shop/shopstate";
    /** 商品管理：给商品定价（ShopGoodManagerFragment） */
    public static String alterGoodPrice = ip + "/mobile/myrelease/goodsprice";
    /** 系统消息：列表（type system 为系统消息，inbox 为推文收件箱）、更改状态（已读、删除、还原）、发推文 */
    public static String getSystemMsgList = ip + "/mobile/message/msg_list";
    /**
     * Status changes and sending share the message prefix with the list call.
     */
    public static String changeMsgStatus = ip + "/mobile/message/msg_status";
    public static String sendSystemMsg = ip + "/mobile/message/msg_send";
    /** 首页推荐商户（Fragment/IndexFragment） */
    public static String getTuijianList = ip + "/mobile/index/tuijian";

    /** 首页"打赏"：我的打赏记录页（H5） */
    public static String myRewardH5 = ip + "/mobile/index/myreward?token=";
    /** 商品的分享内容（名称、介绍、链接、图片）：网页里的分享（WebViewActivity）、商品管理的分享（ShopGoodManagerFragment） */
    public static String getShopShare = ip + "/mobile/goods/goodsshare";
}
