/*
 * Serializable, so one saved address can travel between screens as an intent extra; every field is
 * a plain server string.
 */
package com.dalredex.xunding.bean;

import java.io.Serializable;

/**
 * 收货地址（Default.getAddressList 的一行）；AddressListActivity、AddressAdapter、UpdateAddressActivity 使用。
 */
public class AddressBean implements Serializable {
    public String id;
    public String name;
    public String main_phone;
    public String province;
    public String city;
    public String district;
    /** 地区全称，如 省/市/县区 */
    public String area;
    public String address;
    public String post_code;
    /** "1" 为默认地址 */
    public String address_type;
}
