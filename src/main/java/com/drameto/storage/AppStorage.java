/*
 * Builds the directory KNY/<package name> under external storage, creating it when absent, and
 * returns its path.
 */
package com.drameto.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Class for accessing storages.
 * 
 * SD卡的根目錄/KNY/APP名
 * */
public final class AppStorage {

    /**
     * SD卡的根目錄/KNY/APP名
     * */
    public static String getAppDirectory(Context context) {
        // Make root dir
        String sdcardPath=Environment.getExternalStorageDirectory().toString();
        File saveDirFile = new File(sdcardPath, "KNY/" + context.getPackageName());
        // The result of mkdirs is not checked, so the path is returned even if creation failed.
        if(!saveDirFile.exists()) saveDirFile.mkdirs();
        return saveDirFile.getPath();
    }
}
