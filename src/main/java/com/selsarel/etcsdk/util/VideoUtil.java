package com.selsarel.etcsdk.util;

import com.selsarel.etcsdk.EtcAppKeeper;
import com.selsarel.etcsdk.bean.FileInfo;

import java.io.File;

public class VideoUtil {

    /**
     * 下载视频的保存位置: the app's video folder, or urgency for an urgent video (type 2), under the
     * device file's name.
     */
    public static File getDownloadStreamConfig(FileInfo fileInfo) {
        File dir = new File(EtcAppKeeper.getInstance().getApplication().getExternalFilesDir(null),
                fileInfo.getType() == 2 ? "urgency" : "video");
        // A failed mkdirs is only logged, and the returned file cannot then be written.
        if (!dir.exists() && !dir.mkdirs()) {
            Dbug.e("VideoUtil", "mkdirs failed: " + dir);
        }
        // The same device file name maps to the same local file, so a new download writes over an
        // earlier one.
        return new File(dir, fileInfo.getName());
    }
}
