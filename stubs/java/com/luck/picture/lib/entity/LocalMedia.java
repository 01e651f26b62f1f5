package com.luck.picture.lib.entity;

/** Stand-in for the picture library's picked item (not served): its file path. */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
