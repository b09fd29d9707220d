package com.selsarel.etcsdk.util;

import java.util.Locale;

public class LangUtil {

    /**
     * 设备语言代码: "0" 中文, "1" English (any other language)
     */
    public static String getDeviceLanguageCode() {
        // Only the language is compared, so zh_CN, zh_TW and zh_HK all give "0".
        return "zh".equals(Locale.getDefault().getLanguage()) ? "0" : "1";
    }
}
