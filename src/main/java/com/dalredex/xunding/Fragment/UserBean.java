/*
 * Plain holder filled by UserInfoSave.getUserInfo; either field may be null.
 */
package com.dalredex.xunding.Fragment;

/**
 * 保存的用户信息：省份，代理商类型（"1"、"2" 为代理商）
 */
class UserBean {
    String province;
    String dailishangType;
}
