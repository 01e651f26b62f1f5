package com.talvebex.myletter.http;

/**
 * Holds the server base address in a public static, reassignable string field.
 */
public class Config {
    public static String BASEURL = "https://203.0.113.10:7259/habtis/";
}
