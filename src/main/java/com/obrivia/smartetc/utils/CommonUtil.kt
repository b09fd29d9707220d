/*
 * Time helpers: a same-day check on epoch milliseconds and two duration formatters. One formatter
 * reads a local video's length through MediaMetadataRetriever, and the other formats a count of
 * seconds.
 */
package com.obrivia.smartetc.utils

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import java.text.MessageFormat

object CommonUtil {
    fun isSameDay(time1: Long, time2: Long): Boolean {
        // Integer division by 86,400,000 ms gives whole UTC days, so two instants in the same
        // local day can fall on different UTC days.
        val daysSinceEpoch1 = time1 / (24 * 60 * 60 * 1000)
        val daysSinceEpoch2 = time2 / (24 * 60 * 60 * 1000)
        return daysSinceEpoch1 == daysSinceEpoch2
    }

    fun getLocalVideoDuration(videoPath: String): String {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (duration != null) {
                val durationMills = duration.toInt()
                val durationSeconds = durationMills / 1000
                val durationFormat = String.format(
                    "%02d:%02d:%02d",
                    durationSeconds / 3600, // 小时
                    (durationSeconds % 3600) / 60, // 分钟
                    durationSeconds % 60 // 秒
                )
                return durationFormat
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Release runs on every path, including the early return, so the retriever's native
            // resources are freed.
            retriever.release()
        }
        // Fallback when the duration metadata is missing or any exception occurs.
        return "00:00:00"
    }

    /***
     * 解析视频时长 秒
     * */
    @SuppressLint("DefaultLocale")
    fun parseVideoDuration(time: Long): String {
        val totalMin: Long = time / 60
        // Hours wrap modulo 24: 90000 s gives 1500 min and hour 1, so the result is "01:00:00" and
        // whole days are dropped.
        val hour: Long = totalMin / 60 % 24
        val min = totalMin % 60
        val sec = time % 60
        val durationStr =
            if (hour == 0L) MessageFormat.format(
                "{0,number,00}:{1,number,00}",
                min,
                sec
            ) else MessageFormat.format(
                "{0,number,00}:{1,number,00}:{2,number,00}",
                hour,
                min,
                sec
            )
        return durationStr
    }
}
