package com.dalredex.xunding.config;

/**
 * 接口地址常量：与 utils.Constants 同一份（BASE_URL 即 Default.ip）
 */
public class Constants extends com.dalredex.xunding.utils.Constants {
}
