/*
 * Stand-in for the HTTP client library that the search calls under its shipped names (w6, tp3,
 * jm4, e). Written from the calls the app makes: w6.a(url) starts a GET request, q(priority) sets
 * its priority, p() builds it, and p(listener) runs it off the main thread with HttpURLConnection
 * and answers on the main thread: jm4.b(body) for a 2xx response, jm4.a(error) otherwise.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class w6 {
    private final String url;
    private tp3 priority = tp3.MEDIUM;

    private w6(String url) {
        this.url = url;
    }

    /** A GET request for the url. */
    public static w6 a(String url) {
        return new w6(url);
    }

    /** Sets the priority of the thread that runs the request. */
    public w6 q(tp3 priority) {
        this.priority = priority;
        return this;
    }

    /** Builds the request. */
    public w6 p() {
        return this;
    }

    /** Runs the request and hands the body or the error to the listener on the main thread. */
    public void p(final jm4 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = get();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.b(body);
                        }
                    });
                } catch (final Exception ex) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(new e(ex));
                        }
                    });
                }
            }
        });
        thread.setPriority(priority.threadPriority);
        thread.start();
    }

    private String get() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new Exception("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
