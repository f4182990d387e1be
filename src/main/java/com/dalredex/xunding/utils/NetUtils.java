/*
 * Sends form and GET requests through xUtils HttpUtils and parses replies with Gson. post is the
 * core path: it copies the map into body parameters, parses the reply text into the requested
 * class, and sends parse errors down the same failure branch as transport errors. Most other
 * methods build on post. doPostRequest and commonRequest read the reply class from the listener's
 * declared generic type. The region lookups and doPostRequest report failure as onSuccess(null),
 * commonRequest shows a toast for non-200 codes, and send adds the saved token to a request
 * object's parameters. The nested classes describe the shared code and msg fields of replies.
 */
package com.dalredex.xunding.utils;

import com.dalredex.xunding.bean.LocationBean;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Map;

/**
 * 网络请求：表单 POST，回复由 Gson 转成 bean 交给 IResponseListener，失败交给 IFailureListener。
 * 各功能的接口方法写在本类里，调用 post。
 */
public class NetUtils {

    /**
     * Compared with the reply's code by isOK and commonRequest.
     */
    public static final int SUCCES_CODE = 200;
    public static final String ERROR_MSG = "网络异常，请稍后重试";

    /**
     * Created on the first getInstance call; NetUtils holds no per-request state, since each
     * request makes its own HttpUtils.
     */
    private static NetUtils instance;

    public interface IResponseListener<T> {
        void onSuccess(T data);
    }

    public interface IFailureListener {
        void onFailure(Throwable t);
    }

    /** 回复的公共部分：code（200 为成功）与 msg。 */
    public static class BaseMsgResonse {
        /**
         * Protected so that BaseResponse2.isOK can read code directly.
         */
        protected int code;
        protected String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /** msg 的另一名字（ShopOrderManagerListFragment2 删除订单） */
        public String getReturn_msg() {
            return msg;
        }
    }

    public static NetUtils getInstance() {
        if (instance == null) {
            instance = new NetUtils();
        }
        return instance;
    }

    /** 失败回复里给用户看的原因。 */
    public static String parseReason(BaseMsgResonse response) {
        // Falls back to ERROR_MSG when the reply or its msg is null; an empty msg is returned as
        // it is.
        return response == null || response.getMsg() == null ? ERROR_MSG : response.getMsg();
    }

    public <T> void post(String url, Map<String, String> params, final Class<T> type,
                         final IResponseListener<T> listener, final IFailureListener failure) {
        RequestParams requestParams = new RequestParams();
        // A null map sends a POST with no body parameters.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, url, requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                T data;
                try {
                    // Malformed JSON throws JsonSyntaxException, a RuntimeException, which is
                    // routed to onFailure with code 0; an empty body gives null data to the
                    // listener.
                    data = new Gson().fromJson(responseInfo.result, type);
                } catch (RuntimeException e) {
                    // Calling this callback's own onFailure keeps a single failure path, so the
                    // caller's IFailureListener sees parse errors as an HttpException.
                    onFailure(new HttpException(0, e.getMessage()), e.getMessage());
                    return;
                }
                // Either listener may be null; a null one just drops that outcome.
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (failure != null) {
                    failure.onFailure(error);
                }
            }
        });
    }

    /** 页面内容上显示加载中（去掉用 showContent） */
    public static void showLoading(android.app.Activity context) {
        android.widget.ProgressBar bar = new android.widget.ProgressBar(context);
        bar.setIndeterminate(true);
        // The spinner goes into the same overlay slot as the empty and error states, so it
        // replaces any of them.
        LoadingDialog.showState(context, bar);
    }

    /** 去掉加载中或空状态，显示内容 */
    public static void showContent() {
        LoadingDialog.hideState();
    }

    /** 省列表（顶级编号 1 的下级）；失败时回调 null */
    public static void obtainProvinceData(android.content.Context context, IResponseListener<LocationBean> listener) {
        // "1" is the top-level parent id, whose children are the provinces.
        obtainRegionData("1", listener);
    }

    /** 省下的市列表 */
    public static void obtainCtyData(android.content.Context context, String provinceId, IResponseListener<LocationBean> listener) {
        obtainRegionData(provinceId, listener);
    }

    /** 市下的县区列表 */
    public static void obtainCountyData(android.content.Context context, String cityId, IResponseListener<LocationBean> listener) {
        obtainRegionData(cityId, listener);
    }

    /**
     * Shared by all three region lookups; any failure reaches the listener as onSuccess(null), so
     * callers must handle a null LocationBean.
     */
    private static void obtainRegionData(String pid, final IResponseListener<LocationBean> listener) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("pid", pid);
        getInstance().post(Default.locationName, params, LocationBean.class, listener, new IFailureListener() {
            @Override
            public void onFailure(Throwable t) {
                listener.onSuccess(null);
            }
        });
    }

    /** 表单 POST，回复转成 listener 的类型；失败时回调 null（由页面显示重试） */
    @SuppressWarnings("unchecked")
    public static <T> void doPostRequest(String url, Map<String, String> params, android.app.Activity context, final IResponseListener<T> listener) {
        // The reply class comes from the listener, e.g. an anonymous new
        // IResponseListener<UserBean>() {...} gives UserBean.class; if none is found, Gson parses
        // into its generic map or list structures.
        getInstance().post(url, params, (Class<T>) responseType(listener), listener, new IFailureListener() {
            @Override
            public void onFailure(Throwable t) {
                // Here a null result means the request or the parsing failed.
                listener.onSuccess(null);
            }
        });
    }

    public static NetUtils getInstance(android.content.Context context) {
        // The context is ignored; this returns the same shared instance.
        return getInstance();
    }

    /** 回复类型取自监听器声明的泛型参数 */
    private static Class<?> responseType(IResponseListener<?> listener) {
        // Only the listener class's own interfaces are checked. An anonymous class, or a class
        // directly implementing IResponseListener<X>, gives X. A lambda exposes no type argument
        // and falls through to Object.class. The argument must be a plain class: a parameterized
        // one such as List<X> cannot be cast to Class.
        for (java.lang.reflect.Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof java.lang.reflect.ParameterizedType
                    && ((java.lang.reflect.ParameterizedType) type).getRawType() == IResponseListener.class) {
                return (Class<?>) ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    /** 表单 POST；code 不是 200 时提示 msg，不回调 */
    public <T> void commonRequest(String url, Map<String, String> params, final IResponseListener<T> listener) {
        // The inner listener wraps the caller's; only replies extending BaseMsgResonse are checked
        // for code, and other types pass straight through.
        post(url, params, (Class<T>) responseType(listener), new IResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                // For example, code 500 with a null msg shows ERROR_MSG through parseReason, and
                // the caller's listener is not called.
                if (data instanceof BaseMsgResonse && ((BaseMsgResonse) data).getCode() != SUCCES_CODE) {
                    android.widget.Toast.makeText(com.dalredex.xunding.MyApplication.applicationContext,
                            parseReason((BaseMsgResonse) data), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.onSuccess(data);
            }
        }, new IFailureListener() {
            @Override
            public void onFailure(Throwable t) {
                // Transport and parse failures only show a toast; the caller's listener is never
                // called in that case.
                android.widget.Toast.makeText(com.dalredex.xunding.MyApplication.applicationContext, ERROR_MSG,
                        android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 任务、投票（HttpUrl 的接口）：method 1 为 GET，2 为 POST
    public static void sendhttpmsg(int method, String url, RequestParams params, RequestCallBack<String> callBack) {
        // Any method value other than 1 sends a POST.
        new HttpUtils().send(method == 1 ? HttpRequest.HttpMethod.GET : HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    /** code 为 200 时成功，data 为数据。 */
    public static class BaseResponse2<T> extends BaseMsgResonse {
        private T data;

        public boolean isOK() {
            return code == SUCCES_CODE;
        }

        public T getData() {
            return data;
        }
    }

    /**
     * 回复的公共部分：code 与置顶计数（msg、data 由各 bean 自己声明）；支付密码校验的回复还带用户的积分
     * （pvalue）、余额（uvalue）、名字和头像。
     */
    public static class BaseResponse<P, U, N> {
        protected int code;
        protected int paid_count;
        protected int avail_paid_count;
        P pvalue;
        U uvalue;
        N name;
        String ico;

        /**
         * The TypeToken keeps the three type arguments at runtime, so Gson fills pvalue, uvalue
         * and name as strings.
         */
        public static BaseResponse<String, String, String> fromJson(String json) {
            return new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<BaseResponse<String, String, String>>() {
            }.getType());
        }

        public boolean isOK() {
            return code == SUCCES_CODE;
        }

        public int getCode() {
            return code;
        }

        public int getPaid_count() {
            return paid_count;
        }

        public int getAvail_paid_count() {
            return avail_paid_count;
        }

        public P getPvalue() {
            return pvalue;
        }

        public U getUvalue() {
            return uvalue;
        }

        public N getName() {
            return name;
        }

        public String getIco() {
            return ico;
        }
    }

    /** GET，参数拼在地址后；回复整体交给 listener（由调用方看 code） */
    public <T> void getAsync(String url, Map<String, String> params, final Class<T> type, final IResponseListener<T> listener) {
        StringBuilder query = new StringBuilder(url);
        // params must not be null here, unlike in post.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The first pair gets '?' unless the URL already has one, e.g. "a?x=1" with {p: "2"}
            // becomes "a?x=1&p=2".
            query.append(query.indexOf("?") < 0 ? '?' : '&').append(java.net.URLEncoder.encode(entry.getKey()))
                    .append('=').append(java.net.URLEncoder.encode(entry.getValue()));
        }
        new HttpUtils().send(HttpRequest.HttpMethod.GET, query.toString(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // An exception thrown by the listener is also caught here and shows the
                    // network toast.
                    listener.onSuccess(new Gson().fromJson(responseInfo.result, type));
                } catch (RuntimeException e) {
                    onFailure(new HttpException(0, e.getMessage()), e.getMessage());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure only a toast appears; the listener is not called.
                android.widget.Toast.makeText(com.dalredex.xunding.MyApplication.applicationContext, ERROR_MSG,
                        android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** 带文件的表单请求：地址为 url 加接口路径 api，回复原样交给 xUtils 回调 */
    public void sendRequest(String url, RequestParams params, HttpRequest.HttpMethod method,
                            RequestCallBack<String> callBack, String api) {
        // url and api are joined as they are; no slash is inserted between them.
        new HttpUtils().send(method, url + api, params, callBack);
    }

    /** 按请求对象发送：带上保存的 token 与调用方给出的参数。 */
    public static <T> void JSONRequest(android.content.Context context, com.dalredex.xunding.net.request.BaseRequest<T> request,
                                       String arg, int page, IResponseListener<T> listener, IFailureListener failure) {
        // arg and page, plus extra in the third overload, reach request.getParams as varargs in
        // that order.
        send(request, listener, failure, arg, page);
    }

    public static <T> void JSONRequest(android.content.Context context, com.dalredex.xunding.net.request.BaseRequest<T> request,
                                       String arg, IResponseListener<T> listener) {
        // Passes null as the failure listener, so errors from this overload reach no caller code.
        send(request, listener, null, arg);
    }

    public static <T> void JSONRequest(android.content.Context context, com.dalredex.xunding.net.request.BaseRequest<T> request,
                                       String arg, int page, int extra, IResponseListener<T> listener, IFailureListener failure) {
        send(request, listener, failure, arg, page, extra);
    }

    private static <T> void send(com.dalredex.xunding.net.request.BaseRequest<T> request, IResponseListener<T> listener,
                                 IFailureListener failure, Object... args) {
        // getParams must return a mutable map, since the token is added to it next.
        Map<String, String> params = request.getParams(args);
        // Put after getParams, so it replaces any token value the request itself built.
        params.put("token", SharePrefrenceUtil.getUserToken());
        getInstance().post(request.getUrl(), params, request.getResponseType(), listener, failure);
    }

    /** post 的另一种参数顺序（MyPublishShopDetailActivity） */
    public static <T> void sendPostRequest(String url, Map<String, String> params, IResponseListener<T> listener, Class<T> type) {
        // No failure listener is passed, so transport and parse errors are dropped.
        getInstance().post(url, params, type, listener, null);
    }

    /** 系统消息列表：type 为 system（系统消息）或 inbox（推文收件箱），page 从 1 起 */
    public void getSystemMsgList(android.content.Context context, int page, String type,
                                 IResponseListener<com.dalredex.xunding.presenter.home.bean.SystemMsgBean> listener, IFailureListener failure) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("page", String.valueOf(page));
        params.put("type", type);
        post(Default.getSystemMsgList, params, com.dalredex.xunding.presenter.home.bean.SystemMsgBean.class, listener, failure);
    }

    /** 更改消息状态：ids 为 "|id,收件人,类型,|" 逗号相连，status 为 read、del 或 revert */
    public void changeInboxStatus(android.content.Context context, String ids, String status,
                                  IResponseListener<BaseMsgResonse> listener, IFailureListener failure) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("ids", ids);
        params.put("status", status);
        post(Default.changeMsgStatus, params, BaseMsgResonse.class, listener, failure);
    }

    /** 首页（Fragment/IndexFragment）：商家详情等页面的地址前缀 */
    public static String BASE_core = Default.ip;

    /** 首页数据：轮播、推荐商户、众筹项目 */
    public void getHomeData(IResponseListener<com.dalredex.xunding.presenter.home.bean.HomeBean> listener) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // With no failure listener, a failed home request produces no callback at all.
        post(Default.getHomeList, params, com.dalredex.xunding.presenter.home.bean.HomeBean.class, listener, null);
    }

    /** 推荐商户：回复的 data（JSON 文本）以 what 0 交给 handler */
    public void getTuijianList(String page, String keyword, final android.os.Handler handler) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        // The reply is parsed as a generic JsonObject. Only an object-valued data field is
        // forwarded, as its JSON text in a what-0 message, so a missing data field or an array
        // sends nothing to the handler.
        post(Default.getTuijianList, params, com.google.gson.JsonObject.class, reply -> {
            if (reply != null && reply.has("data") && reply.get("data").isJsonObject()) {
                handler.obtainMessage(0, reply.get("data").toString()).sendToTarget();
            }
        }, null);
    }
}
