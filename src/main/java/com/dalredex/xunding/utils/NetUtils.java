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

    public static final int SUCCES_CODE = 200;
    public static final String ERROR_MSG = "网络异常，请稍后重试";

    private static NetUtils instance;

    public interface IResponseListener<T> {
        void onSuccess(T data);
    }

    public interface IFailureListener {
        void onFailure(Throwable t);
    }

    /** 回复的公共部分：code（200 为成功）与 msg。 */
    public static class BaseMsgResonse {
        protected int code;
        protected String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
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
        return response == null || response.getMsg() == null ? ERROR_MSG : response.getMsg();
    }

    public <T> void post(String url, Map<String, String> params, final Class<T> type,
                         final IResponseListener<T> listener, final IFailureListener failure) {
        RequestParams requestParams = new RequestParams();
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
                    data = new Gson().fromJson(responseInfo.result, type);
                } catch (RuntimeException e) {
                    onFailure(new HttpException(0, e.getMessage()), e.getMessage());
                    return;
                }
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
        LoadingDialog.showState(context, bar);
    }

    /** 去掉加载中或空状态，显示内容 */
    public static void showContent() {
        LoadingDialog.hideState();
    }

    /** 省列表（顶级编号 1 的下级）；失败时回调 null */
    public static void obtainProvinceData(android.content.Context context, IResponseListener<LocationBean> listener) {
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

    /** 只带 code 与 msg 的回复。 */
    public static class BaseResponse extends BaseMsgResonse {
    }

    /** post 的另一种参数顺序（MyPublishShopDetailActivity） */
    public static <T> void sendPostRequest(String url, Map<String, String> params, IResponseListener<T> listener, Class<T> type) {
        getInstance().post(url, params, type, listener, null);
    }
}
