/*
 * Helpers that describe a download link: its extension taken from the URL, its size from an HTTP
 * HEAD request, and a byte count shown in binary units.
 */
package com.fenbetix.modliverybussid.config;

import android.webkit.MimeTypeMap;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class DownloadConfig {

    public static String CheckExtension(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    // The main thread may not use the network.
    public static String GetSizeUrl(String url) {
        // A one-element array lets the lambda store its result; -1 remains if the request throws
        // or no length is sent, giving "Unknown".
        long[] size = {-1};
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                size[0] = connection.getContentLengthLong();
            } catch (Exception ignored) {
            }
        });
        thread.start();
        try {
            // join() still blocks the caller until the HEAD request ends.
            thread.join();
        } catch (InterruptedException ignored) {
        }
        return size[0] < 0 ? "Unknown" : getStringSizeLengthFile(size[0]);
    }

    public static String getStringSizeLengthFile(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 at most three times, stopping at GB; 3000 bytes gives 2.9296875, which
        // "0.##" prints as "2.93 KB".
        for (; value >= 1024 && unit < 3; unit++) value /= 1024;
        return new DecimalFormat("0.##").format(value) + " " + units[unit];
    }
}
