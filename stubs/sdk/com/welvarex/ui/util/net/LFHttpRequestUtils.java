// Stand-in for the welvarex (LinkFace) liveness SDK: its small HTTP client. postSyn posts the
// parameters form-encoded to the URL on a worker thread (the answer comes back on that thread)
// with the run's verify timeout, and hands the body of a 2xx response to completed, anything
// else to failed. getTraceID makes the id each request is traced by.
package com.welvarex.ui.util.net;

import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessManager;
import com.welvarex.ui.listener.LFNetworkCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

public class LFHttpRequestUtils {
    private static final int DEFAULT_TIMEOUT = 15 * 1000;

    public static String getTraceID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void postSyn(final String url, final Map<String, Object> params, final LFNetworkCallback callback) {
        LFLivenessBuilder builder = LFLivenessManager.getInstance().getBuilder();
        final int timeout = builder != null && builder.getVerifyTimeOut() > 0 ? builder.getVerifyTimeOut() : DEFAULT_TIMEOUT;
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(url, params, timeout, callback);
            }
        }, "LFHttpRequest").start();
    }

    private static void post(String url, Map<String, Object> params, int timeout, LFNetworkCallback callback) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            byte[] body = form.toString().getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                callback.completed(read(connection.getInputStream()));
            } else {
                InputStream error = connection.getErrorStream();
                callback.failed(code, error == null ? connection.getResponseMessage() : read(error));
            }
        } catch (IOException e) {
            callback.failed(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
