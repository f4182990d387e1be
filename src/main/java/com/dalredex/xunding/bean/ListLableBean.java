/*
 * Adds a list of Shuxing tags to the shared reply base; the list is null if the reply omits it.
 */
package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 商品标签列表的回复
 */
public class ListLableBean extends NetUtils.BaseMsgResonse {
    private List<Shuxing> data;

    public List<Shuxing> getData() {
        return data;
    }
}
