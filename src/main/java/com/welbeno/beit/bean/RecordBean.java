package com.welbeno.beit.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class RecordBean implements Serializable {
    private int createType;
    private String firstStr;
    private String secondStr;
    private String thirdStr;
    private String forthStr;
    /**
     * With autoGenerate, Room treats an autoId of 0 on insert as unset and lets SQLite assign the
     * next id; a nonzero value is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int autoId;
    private int dataType;
    private long addTime;

    /**
     * firstStr is left null while the other three strings start empty, so a freshly built record
     * stores NULL only in the firstStr column.
     */
    public RecordBean() {
        createType = 0;
        secondStr = "";
        thirdStr = "";
        forthStr = "";
    }

    public long getAddTime() {
        return addTime;
    }

    public int getAutoId() {
        return autoId;
    }

    public int getCreateType() {
        return createType;
    }

    public int getDataType() {
        return dataType;
    }

    public String getFirstStr() {
        return firstStr;
    }

    public String getForthStr() {
        return forthStr;
    }

    public String getSecondStr() {
        return secondStr;
    }

    public String getThirdStr() {
        return thirdStr;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setFirstStr(String firstStr) {
        this.firstStr = firstStr;
    }

    public void setForthStr(String forthStr) {
        this.forthStr = forthStr;
    }

    public void setSecondStr(String secondStr) {
        this.secondStr = secondStr;
    }

    public void setThirdStr(String thirdStr) {
        this.thirdStr = thirdStr;
    }
}
