package com.talvebex.myletter.http;

/**
 * Holds three fixed strings that name a package, a folder and an apk file.
 */
public class Constants {

    public static final String PACKAGE = "com.guo.cookbook";
    public static final String NAME = "/cookbook/";
    public static final String APPNAME = "cookbook.apk";

}
