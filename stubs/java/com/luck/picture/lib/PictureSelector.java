package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picture library (not served): reads the pictures from the platform picker's
 * result intent, its clip data when several were picked, else its data. A file: URI gives its
 * path; other URIs are kept as they are written.
 */
public class PictureSelector {

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                list.add(media(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            list.add(media(data.getData()));
        }
        return list;
    }

    private static LocalMedia media(Uri uri) {
        return new LocalMedia("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
