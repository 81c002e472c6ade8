// Fast Android Networking replacement: a real HTTP download (an error status throws on reading),
// called back on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;

public class ANRequest {
    private String url, dirPath, fileName;
    private DownloadProgressListener progressListener;

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                long total = connection.getContentLengthLong();
                new File(dirPath).mkdirs();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        long sofar = done += n;
                        main.post(() -> progressListener.onProgress(sofar, total));
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    public static class DownloadBuilder {
        private final ANRequest request = new ANRequest();

        public DownloadBuilder(String url, String dirPath, String fileName) {
            request.url = url;
            request.dirPath = dirPath;
            request.fileName = fileName;
        }

        /**
         * The tag is dropped here, so a request cannot be cancelled by tag as the library allows.
         */
        public DownloadBuilder setTag(Object tag) {
            return this;
        }

        /**
         * Priority is ignored here; every download runs on its own new thread.
         */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }
}
