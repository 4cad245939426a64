/*
 * Holds one ad configuration read by fastjson, where each @JSONField binds a private field to a
 * differently named JSON key, so for example the key "genre" fills adsType and "posterKey" fills
 * adsId. No field has an initializer or a check, so a key that is missing from the JSON leaves
 * that int field at 0 and adsId at null.
 */
package com.welbeno.beit.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdsBean {

    //广告类型
    @JSONField(name = "genre")
    private int adsType;

    //广告id
    @JSONField(name = "posterKey")
    private String adsId;

    //广告展示总数
    @JSONField(name = "showAmount")
    private int maxShowNum;

    //广告按钮最大触发总数
    @JSONField(name = "totalPressCount")
    private int maxClickNum;

    //广告条件
    @JSONField(name = "adCondition")
    private int adsButtonStatus;

    //广告位置
    @JSONField(name = "adsSeat")
    private int adsPosition;

    //是否展示广告
    @JSONField(name = "isPresent")
    private int isShow;

    public int getAdsButtonStatus() {
        return adsButtonStatus;
    }

    public String getAdsId() {
        return adsId;
    }

    public int getAdsPosition() {
        return adsPosition;
    }

    public int getAdsType() {
        return adsType;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getMaxClickNum() {
        return maxClickNum;
    }

    public int getMaxShowNum() {
        return maxShowNum;
    }

    public void setAdsButtonStatus(int adsButtonStatus) {
        this.adsButtonStatus = adsButtonStatus;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdsPosition(int adsPosition) {
        this.adsPosition = adsPosition;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setMaxClickNum(int maxClickNum) {
        this.maxClickNum = maxClickNum;
    }

    public void setMaxShowNum(int maxShowNum) {
        this.maxShowNum = maxShowNum;
    }
}
