/*
 * Success means exactly that code equals NetUtils.SUCCES_CODE; any other code counts as failure.
 */
package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 只看成功与否的回复：code（200 为成功）与 msg
 */
public class CommonResponse extends NetUtils.BaseMsgResonse {
    public boolean isOK() {
        return code == NetUtils.SUCCES_CODE;
    }
}
