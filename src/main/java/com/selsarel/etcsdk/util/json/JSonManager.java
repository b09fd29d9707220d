package com.selsarel.etcsdk.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selsarel.etcsdk.bean.FileInfo;
import com.selsarel.etcsdk.util.Dbug;
import com.selsarel.etcsdk.util.json.listener.OnCompletedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备文件列表解析: the camera's list is {"files":[FileInfo, ...]}, newest first. The parsed list is
 * kept until the next list replaces it.
 */
public class JSonManager {
    private static final String tag = "JSonManager";
    private static final Gson gson = new Gson();
    private static volatile JSonManager instance;
    private List<FileInfo> infoList = new ArrayList<>();

    /**
     * Double-checked locking. volatile makes other threads see a fully built instance.
     */
    public static JSonManager getInstance() {
        if (instance == null) {
            synchronized (JSonManager.class) {
                if (instance == null) {
                    instance = new JSonManager();
                }
            }
        }
        return instance;
    }

    /**
     * The result is true when the list parsed and holds at least one file; a list that does not
     * parse leaves the kept list empty.
     */
    public void parseJSonData(String json, OnCompletedListener<Boolean> listener) {
        List<FileInfo> list = null;
        try {
            // Gson gives null for null or empty input, and files is null when the key is missing.
            FileList fileList = gson.fromJson(json, FileList.class);
            if (fileList != null) list = fileList.files;
        } catch (JsonParseException e) {
            Dbug.e(tag, "parseJSonData: " + e.getMessage());
        }
        // A missing, unparseable or empty list all leave an empty list and report false.
        infoList = list != null ? list : new ArrayList<>();
        if (listener != null) {
            listener.onCompleted(!infoList.isEmpty());
        }
    }

    /**
     * The kept list itself is returned, not a copy.
     */
    public List<FileInfo> getInfoList() {
        return infoList;
    }

    /**
     * 解析单个文件信息, null when it does not parse
     */
    public static FileInfo parseFileInfo(String json) {
        try {
            return gson.fromJson(json, FileInfo.class);
        } catch (JsonParseException e) {
            Dbug.e(tag, "parseFileInfo: " + e.getMessage());
            return null;
        }
    }

    /**
     * Keeps list as the device's file list and returns it in the camera's format.
     */
    public static String convertJson(List<FileInfo> list) {
        FileList fileList = new FileList();
        fileList.files = list;
        // The given list is kept as is, so later changes to it show in getInfoList. e.g. one file
        // gives {"files":[{...}]}.
        getInstance().infoList = list;
        return gson.toJson(fileList);
    }

    /**
     * The field name files must match the key in the device's JSON. Renaming it breaks parsing and
     * output.
     */
    private static final class FileList {
        List<FileInfo> files;
    }
}
