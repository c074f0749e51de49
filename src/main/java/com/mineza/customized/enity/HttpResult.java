package com.mineza.customized.enity;

/**
 * 接口返回的外层：code 为 1 表示成功，否则 msg 是服务器给出的原因；data 为数据
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
