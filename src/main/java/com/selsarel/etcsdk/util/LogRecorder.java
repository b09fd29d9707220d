/*
 * Runs logcat as a child process for one process id and appends every line it prints to
 * timestamped files under the log folder. The work happens on a background thread. The Builder
 * gathers the folder, prefix, size limit, level, tag filters and pid. start launches the reader
 * thread, and stop clears the running flag and kills logcat. The running flag is volatile, and
 * process is guarded by the object's lock. If stop comes before the child starts, record returns
 * without launching logcat.
 */
package com.selsarel.etcsdk.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * log 记录器: copies logcat (this process, from the given level) into files of the log folder,
 * starting a new file past the size limit (KB).
 */
public class LogRecorder {
    private static final String tag = "LogRecorder";
    private final String folderPath;
    private final String fileNamePrefix;
    private final int fileSizeLimitation;
    private final int level;
    private final List<String> filterTags;
    private final int pid;
    /**
     * start sets it, and stop or the end of record clears it. record reads it again before each
     * line.
     */
    private volatile boolean running;
    private Process process;

    private LogRecorder(Builder builder) {
        folderPath = builder.folderPath;
        fileNamePrefix = builder.fileNamePrefix;
        fileSizeLimitation = builder.fileSizeLimitation;
        level = builder.level;
        filterTags = builder.filterTags;
        pid = builder.pid;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // A second start while recording does nothing.
        if (running) return;
        running = true;
        new Thread(this::record, tag).start();
    }

    public synchronized void stop() {
        running = false;
        if (process != null) {
            // Killing logcat ends its output, so the readLine that record is blocked on ends and
            // its loop exits.
            process.destroy();
            process = null;
        }
    }

    private void record() {
        // android.util.Log levels 2 (VERBOSE) to 7 (ASSERT) as logcat's letters
        String priority = String.valueOf("VVVDIWEF".charAt(Math.min(Math.max(level, 2), 7)));
        List<String> command = new ArrayList<>();
        command.add("logcat");
        command.add("-v");
        command.add("time");
        command.add("--pid=" + pid);
        for (String filterTag : filterTags) command.add(filterTag + ":" + priority);
        // With tags, each tag passes at the chosen priority and every other tag is silenced by
        // *:S. Without tags, every tag passes at that priority. E.g. tag Net at level 4 gives
        // Net:I *:S.
        command.add(filterTags.isEmpty() ? "*:" + priority : "*:S");
        File folder = new File(folderPath);
        // A failed mkdirs is only logged. Opening the log file afterwards would then throw an
        // IOException and end recording.
        if (!folder.exists() && !folder.mkdirs()) Dbug.e(tag, "mkdirs failed: " + folderPath);
        try {
            Process p;
            // running is checked under the same lock that stop takes. A stop that came first keeps
            // logcat from starting, and a later stop finds process set and can destroy it.
            synchronized (this) {
                if (!running) return;
                process = p = new ProcessBuilder(command).redirectErrorStream(true).start();
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            File file = null;
            Writer out = null;
            String line;
            while (running && (line = in.readLine()) != null) {
                // A new file opens for the first line and whenever the current one exceeds the
                // limit. With the default of 1024 KB, that means past 1,048,576 bytes. The check
                // runs before writing, so a file can end a little over the limit.
                if (file == null || file.length() > fileSizeLimitation * 1024L) {
                    if (out != null) out.close();
                    // Names carry the time only to the second. Two files rolled within one second
                    // get the same name, and append mode adds to the earlier file.
                    file = new File(folder, fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log");
                    out = new FileWriter(file, true);
                }
                out.write(line);
                out.write('\n');
                // Flushing each line keeps file.length current for the size check and leaves the
                // file complete if logcat is killed.
                out.flush();
            }
            if (out != null) out.close();
        } catch (IOException e) {
            Dbug.e(tag, "record: " + e.getMessage());
        }
        // Also reached on end of output or on an IOException, so isRunning turns false and start
        // can run again.
        running = false;
    }

    public static class Builder {
        private String folderPath;
        private String fileNamePrefix = "log";
        private int fileSizeLimitation = 1024;
        /**
         * Defaults to INFO. record clamps any level to 2..7 when it picks the priority letter.
         */
        private int level = android.util.Log.INFO;
        private final List<String> filterTags = new ArrayList<>();
        private int pid;

        public Builder(Context context) {
            folderPath = new File(context.getFilesDir(), "logs").getPath();
            // Defaults to this app's own process, so only its log lines are read.
            pid = android.os.Process.myPid();
        }

        public Builder setLogFolderPath(String folderPath) {
            this.folderPath = folderPath;
            return this;
        }

        public Builder setLogFileNamePrefix(String fileNamePrefix) {
            this.fileNamePrefix = fileNamePrefix;
            return this;
        }

        /**
         * KB
         */
        public Builder setLogFileSizeLimitation(int fileSizeLimitation) {
            // Value in KB. record computes the byte limit as a long, so large values do not
            // overflow int.
            this.fileSizeLimitation = fileSizeLimitation;
            return this;
        }

        public Builder setLogLevel(int level) {
            this.level = level;
            return this;
        }

        /**
         * null adds none
         */
        public Builder addLogFilterTag(String filterTag) {
            if (filterTag != null) filterTags.add(filterTag);
            return this;
        }

        public Builder setPID(int pid) {
            this.pid = pid;
            return this;
        }

        public LogRecorder build() {
            return new LogRecorder(this);
        }
    }
}
