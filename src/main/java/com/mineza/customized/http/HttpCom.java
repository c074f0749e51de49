package com.mineza.customized.http;

/**
 * 服务器地址（系统属性 mineza.server，默认本机 8089 端口）和银联支付模式
 */
public class HttpCom {
    /**
     * 银联模式："00" 正式环境，"01" 测试环境（BuildConfig 为 release）
     */
    public static final String YINLIAN = "00";

    public static String getBaseUrl() {
        String url = System.getProperty("mineza.server", "http://127.0.0.1:8089/");
        return url.endsWith("/") ? url : url + "/";
    }
}
