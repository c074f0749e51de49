/*
 * Maps the logged-in user to the xUtils table UserInfo, one column per field; the fields are
 * public with no getters, so code reads and writes them directly.
 */
package com.mineza.customized.enity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 登录的用户，只存一行（id = 1）
 */
@Table(name = "UserInfo")
public class UserInfo {
    /**
     * autoGen is false, so the database does not pick the key; the caller must set id before
     * saving.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "account")
    public String account;

    @Column(name = "nickname")
    public String nickname;

    @Column(name = "token")
    public String token;
}
