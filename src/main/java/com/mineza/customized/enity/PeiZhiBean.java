/*
 * Plain holder for configuration values, one String per setting: version numbers and names for
 * both platforms, download links, contact details, introduction text, an icon, a key and agreement
 * texts. Each has a getter and a setter named after the field verbatim, such as getAPP_QQ for
 * APP_QQ. No value is parsed, checked or defaulted.
 */
package com.mineza.customized.enity;

/**
 * 用于获取 配置
 */
public class PeiZhiBean {

    /**
     * Fields are upper case and keep their spelling, including FORNT_ASK. Renaming a field also
     * renames its accessor.
     */
    private String BACK_ASK;
    private String FORNT_ASK;
    /**
     * Version numbers are strings, so comparing "10" and "9" as text puts "10" first. Parse them
     * as numbers before deciding whether an update exists.
     */
    private String IOS_VERSION;
    private String IOS_VERSION_NAME;
    private String IOS_APP_DOWNLOAD;
    /**
     * Turning this into an int with Integer.parseInt throws NumberFormatException for null or
     * non-numeric text, so guard the call.
     */
    private String APP_VERSION;
    private String APP_VERSION_NAME;
    /**
     * Download links are kept as given. Nothing here checks that they are well formed.
     */
    private String APP_DOWNLOAD;
    private String APP_NAME;
    /**
     * Contact fields hold raw text, with no trimming or format checks.
     */
    private String APP_TEL;
    private String APP_QQ;
    private String APP_NETWORK;
    private String APP_QQ_GROUP;

    public String getAPP_QQ_GROUP() {
        return APP_QQ_GROUP;
    }

    public void setAPP_QQ_GROUP(String APP_QQ_GROUP) {
        this.APP_QQ_GROUP = APP_QQ_GROUP;
    }

    public String getAPP_NETWORK() {
        return APP_NETWORK;
    }

    public void setAPP_NETWORK(String APP_NETWORK) {
        this.APP_NETWORK = APP_NETWORK;
    }

    public String getAPP_QQ() {
        return APP_QQ;
    }

    public void setAPP_QQ(String APP_QQ) {
        this.APP_QQ = APP_QQ;
    }

    public String getAPP_TEL() {
        return APP_TEL;
    }

    public void setAPP_TEL(String APP_TEL) {
        this.APP_TEL = APP_TEL;
    }

    /**
     * Returns the stored string unchanged, null until the setter has run.
     */
    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public void setAPP_VERSION(String APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public void setAPP_NAME(String APP_NAME) {
        this.APP_NAME = APP_NAME;
    }

    public String getAPP_DOWNLOAD() {
        return APP_DOWNLOAD;
    }

    public void setAPP_DOWNLOAD(String APP_DOWNLOAD) {
        this.APP_DOWNLOAD = APP_DOWNLOAD;
    }

    public String getIOS_VERSION() {
        return IOS_VERSION;
    }

    public void setIOS_VERSION(String IOS_VERSION) {
        this.IOS_VERSION = IOS_VERSION;
    }

    public String getIOS_APP_DOWNLOAD() {
        return IOS_APP_DOWNLOAD;
    }

    public void setIOS_APP_DOWNLOAD(String IOS_APP_DOWNLOAD) {
        this.IOS_APP_DOWNLOAD = IOS_APP_DOWNLOAD;
    }

    public String getAPP_VERSION_NAME() {
        return APP_VERSION_NAME;
    }

    public void setAPP_VERSION_NAME(String APP_VERSION_NAME) {
        this.APP_VERSION_NAME = APP_VERSION_NAME;
    }

    public String getIOS_VERSION_NAME() {
        return IOS_VERSION_NAME;
    }

    public void setIOS_VERSION_NAME(String IOS_VERSION_NAME) {
        this.IOS_VERSION_NAME = IOS_VERSION_NAME;
    }

    public String getFORNT_ASK() {
        return FORNT_ASK;
    }

    public void setFORNT_ASK(String FORNT_ASK) {
        this.FORNT_ASK = FORNT_ASK;
    }

    public String getBACK_ASK() {
        return BACK_ASK;
    }

    public void setBACK_ASK(String BACK_ASK) {
        this.BACK_ASK = BACK_ASK;
    }

    /**
     * Declared after earlier accessors and before its own. Java fields may be used in methods
     * above their declaration, so the order does not matter.
     */
    private String APP_INTRODUCE;

    public String getAPP_INTRODUCE() {
        return APP_INTRODUCE;
    }

    public void setAPP_INTRODUCE(String APP_INTRODUCE) {
        this.APP_INTRODUCE = APP_INTRODUCE;
    }

    public String getAPP_CERO() {
        return APP_CERO;
    }

    public void setAPP_CERO(String APP_CERO) {
        this.APP_CERO = APP_CERO;
    }

    /**
     * Like the fields around it, this is declared after the accessors that use it.
     */
    private String APP_CERO;

    public String getAPP_POWER() {
        return APP_POWER;
    }

    public void setAPP_POWER(String APP_POWER) {
        this.APP_POWER = APP_POWER;
    }

    private String APP_POWER;

    public String getAPP_KEY() {
        return APP_KEY;
    }

    public void setAPP_KEY(String APP_KEY) {
        this.APP_KEY = APP_KEY;
    }

    /**
     * Kept as a plain String in memory alongside the other settings.
     */
    private String APP_KEY;

    public String getABOUT_ICO() {
        return ABOUT_ICO;
    }

    public void setABOUT_ICO(String ABOUT_ICO) {
        this.ABOUT_ICO = ABOUT_ICO;
    }

    private String ABOUT_ICO;

    public String getUSER_AGREEMENT() {
        return USER_AGREEMENT;
    }

    public void setUSER_AGREEMENT(String USER_AGREEMENT) {
        this.USER_AGREEMENT = USER_AGREEMENT;
    }

    public String getSERVER_STATEMENT() {
        return SERVER_STATEMENT;
    }

    public void setSERVER_STATEMENT(String SERVER_STATEMENT) {
        this.SERVER_STATEMENT = SERVER_STATEMENT;
    }

    /**
     * The two agreement texts are declared last but behave like every other field: null until set.
     */
    private String USER_AGREEMENT;
    private String SERVER_STATEMENT;
}
