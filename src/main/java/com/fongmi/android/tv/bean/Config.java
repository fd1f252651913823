/*
 * A config entry's URL and name, both public and mutable.
 */
package com.fongmi.android.tv.bean;

public class Config {
    public String url, name;
}
