package com.talvebex.utils;

/**
 * Stand-in for the ad SDK's settings holder (not served): one shared instance that keeps the ids
 * and the main activity set on it. No ad is ever loaded with them.
 */
public class CsjId {

    private static final CsjId INSTANCE = new CsjId();

    private Class<?> main;
    private String addTh;
    private String appId;
    private String appName;
    private String splId;
    private String rewardId;
    private String bannerId;
    private String newFull;
    private String newIns;

    public static CsjId newCsjId() {
        return INSTANCE;
    }

    public Class<?> getMain() {
        return main;
    }

    public void setMain(Class<?> main) {
        this.main = main;
    }

    public void setAddTh(String addTh) {
        this.addTh = addTh;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getNewFull() {
        return newFull;
    }

    public void setNewFull(String newFull) {
        this.newFull = newFull;
    }

    public String getNewIns() {
        return newIns;
    }

    public void setNewIns(String newIns) {
        this.newIns = newIns;
    }
}
