/*
 * Describes one typed request for NetUtils.JSONRequest: subclasses supply the address, the reply
 * class and a parameter map built from positional arguments.
 */
package com.dalredex.xunding.net.request;

import java.util.Map;

/**
 * NetUtils.JSONRequest 的一个请求：地址、回复类型和参数
 */
public abstract class BaseRequest<T> {

    public abstract String getUrl();

    public abstract Class<T> getResponseType();

    /** 调用方按顺序给出的参数值 */
    public abstract Map<String, String> getParams(Object... args);
}
