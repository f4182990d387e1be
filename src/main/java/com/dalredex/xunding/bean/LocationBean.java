/*
 * Parses a region-list reply into code, msg and a list of child regions. fromJson is the entry
 * point, and it catches only JSON parse errors.
 */
package com.dalredex.xunding.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

/**
 * 地区列表的回复（Default.locationName / Constants.AREA）：pid 下一级的省、市或县区。
 */
public class LocationBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data array, so check it before iterating.
     */
    private ArrayList<DataBean> data;

    /** 读一条地区回复；回复为空或不是这样的 JSON 时为 null */
    public static LocationBean fromJson(String json) {
        try {
            // JsonSyntaxException extends JsonParseException, so malformed text ends in the catch;
            // other runtime exceptions still propagate.
            return new Gson().fromJson(json, LocationBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * One region row. id and pid link the levels, so a city's pid equals its province's id.
     */
    public static class DataBean {
        private String id;
        private String pid;
        private String name;
        /** 从省到本级的全称，以 "-" 相连 */
        private String mapDesc;
        /** 是否有下级 */
        private boolean ishave;
        /** 列表里是否选中（本地状态） */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getMapDesc() {
            return mapDesc;
        }

        public boolean isIshave() {
            return ishave;
        }

        public void setIshave(boolean ishave) {
            this.ishave = ishave;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Only ishave and select have setters; the server fields stay read-only.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
