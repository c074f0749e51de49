/*
 * xUtils table row storing a third-party login profile: icon, access token and nickname.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * qq登录后存储数据
 */
@Table(name = "ThirdLoginBean")
public class ThirdLoginBean {

    /**
     * The primary key is a String supplied by the caller rather than a generated number.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public String id;

    @Column(name = "icon")
    public String icon;

    @Column(name = "access_token")
    public String access_token;

    @Column(name = "nickname")
    public String nickname;
}
