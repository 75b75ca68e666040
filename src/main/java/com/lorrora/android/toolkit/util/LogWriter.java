/*
 * Appends timestamped messages to named files in a log cache directory on one background thread.
 * setContext must be called before writeLog, otherwise messages are dropped without error, and
 * empty or null messages are dropped too. The single-thread executor runs writes in the order they
 * were submitted, so appends from this class never overlap.
 */
package com.lorrora.android.toolkit.util;

import android.content.Context;
import android.text.TextUtils;

import com.lorrora.android.toolkit.common.CacheDirectories;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogWriter {
    private static final String TAG = LogWriter.class.getSimpleName();

    private static Context context;
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void setContext(Context context) {
        LogWriter.context = context;
    }

    public synchronized static void writeLog(final String msg, final String fileName) {

        if (context != null && context.getApplicationContext() != null) {
            if (!TextUtils.isEmpty(msg)) {

                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Date date = new Date();
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        StringBuilder builder = new StringBuilder();
                        builder.append("==============\n");


                        // The millisecond part is appended unpadded after the seconds, e.g.
                        // 12:00:05 with 7 ms prints "12:00:05 7".
                        builder.append(format2.format(date) + " " + String.valueOf(date.getTime() % 1000)).append("\n");
                        builder.append(msg).append("\n");

                        // The directory comes from CacheDirectories under the name "log", and
                        // fileName is resolved inside it.
                        File file = new File(CacheDirectories.getDirectory(context.getApplicationContext(), "log"), fileName);

                        try {
                            // FileWriter in append mode adds each entry to the end of the file; a
                            // write failure is only printed and that entry is lost.
                            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
                            out.append(builder.toString());
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
