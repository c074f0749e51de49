/*
 * Holds one delivery address as five strings; implementing Serializable lets a whole instance pass
 * through Java serialization, such as an Intent extra, since every field is a serializable String.
 */
package com.mineza.customized.enity;

import java.io.Serializable;

/**
 * 收货地址
 */
public class WuLiu implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String city;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
