package com.gardavex.H540914F9.liancheng.ui.model;

/**
 * One phone contact of the device: the name shown and its phone number.
 */
public class MyContacts {
    private String name;
    private String phone;

    public MyContacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
