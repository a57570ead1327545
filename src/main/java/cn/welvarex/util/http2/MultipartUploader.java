/*
 * Sends a multipart/form-data POST on a shared pool and reports the outcome through
 * UploadCallback. upload forwards to postMultipart, which rejects an empty url at once and then,
 * on a pool thread, writes a header block per map entry, appends the byte[] payload after all text
 * parts, and closes with the final boundary. readResponse then delivers the body on HTTP 200 and
 * an error otherwise. Both callbacks run on the pool thread, not the caller's.
 */
package cn.welvarex.util.http2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MultipartUploader {

    public static final String EMPTY = "";

    private static String charset = "UTF-8";

    /**
     * Five threads are shared by every upload; further requests wait in the queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(5);

    public static void upload( String url, final Map<String, Object> params, UploadCallback callback) {
        postMultipart(url, params, callback);
    }


    private static void postMultipart(final String url, final Map<String, Object> params, final UploadCallback callback) {
        // This error is reported synchronously on the caller's thread, before anything is queued.
        if (url == null || EMPTY.equals(url)) {
            notifyError(callback, "", "");
            return;
        }

        // A fresh random boundary per request keeps it from colliding with part contents.
        final String boundary = UUID.randomUUID().toString();
        // A one-element array lets the anonymous Runnable store the payload. Only one byte[] is
        // kept, so a later byte[] entry replaces an earlier one.
        final byte[][] fileData = {null};

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    URL urlString = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) urlString.openConnection();

                    // Both timeouts are 10 seconds; a timeout surfaces as an exception handled in
                    // the catch below.
                    connection.setConnectTimeout(10 * 1000);
                    connection.setReadTimeout(10 * 1000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                    // region 参数
                    StringBuilder buffer = new StringBuilder();
                    if (params != null && !params.isEmpty()) {
                        for (Map.Entry<String, Object> entry : params.entrySet()) {
                            buffer.append("--").append(boundary).append("\r\n");

                            // A null value writes only its boundary line and an empty string, with
                            // no part headers.
                            if (entry.getValue() == null) {
                                buffer.append(URLEncoder.encode("", charset));
                            } else if (entry.getValue() instanceof String
                                    || entry.getValue() instanceof Integer
                                    || entry.getValue() instanceof Boolean
                            ) {

                                buffer.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n");
                                buffer.append("Content-Type: text/plain; charset=" + charset + "\r\n");
                                // The length is the character count of toString(), not an encoded
                                // byte count.
                                buffer.append("Content-Length: " + (entry.getValue().toString()).length() + "\r\n");
                                buffer.append("\r\n");
                                buffer.append(entry.getValue()).append("\r\n");
                            } else if (entry.getValue() instanceof byte[]) {
                                fileData[0] = (byte[]) entry.getValue();

                                // The part name is always "file" and the map key becomes the
                                // filename; the bytes themselves are written after the text block.
                                buffer.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + entry.getKey() + "\"\r\n");
                                buffer.append("Content-Type: application/octet-stream\r\n");
                                buffer.append("Content-Length: " + fileData[0].length + "\r\n");
                                buffer.append("\r\n");
                            }
                        }
                    }

                    // trim removes the trailing CRLFs, so the header end of a final byte[] part is
                    // restored by the two CRLFs below. getBytes uses the platform default charset.
                    byte[] dataBytes = buffer.toString().trim().getBytes();
                    OutputStream out = connection.getOutputStream();
                    out.write(dataBytes);
                    // endregion

                    // region 文件参数
                    if (fileData[0] != null && fileData[0].length > 0) {
                        out.write("\r\n".getBytes());
                        out.write("\r\n".getBytes());
                        out.write(fileData[0]);
                    }
                    // endregion

                    out.write("\r\n".getBytes());
                    // The trailing "--" after the boundary ends the multipart body.
                    out.write(("--" + boundary + "--\r\n").getBytes());

                    out.flush();

                    readResponse(connection, callback);

                } catch (Exception e) {
                    // Every exception, timeout or not, is reported with an empty code and message.
                    if (e instanceof SocketTimeoutException) {
                        notifyError(callback, "", "");
                    } else {
                        notifyError(callback, "", "");
                    }
                }
            }
        });
    }

    /**
     * Only status 200 counts as success; any other status is reported with its number as the error
     * code. The body is read in 1024-char chunks with the default charset, and an IOException
     * propagates to the caller's catch.
     */
    private static void readResponse(HttpURLConnection connection, UploadCallback callback) throws IOException {
        InputStream is = null;
        BufferedReader br = null;
        try {
            if (connection != null) {
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    is = connection.getInputStream();
                    br = new BufferedReader(new InputStreamReader(is));
                    StringBuffer sb = new StringBuffer();
                    char[] chars = new char[1024];
                    int len;
                    while ((len = br.read(chars)) != -1) {
                        sb.append(new String(chars, 0, len));
                    }
                    notifySuccess(callback, sb.toString());
                } else {
                    notifyError(callback, String.valueOf(code), "");
                }
            } else {
                notifyError(callback, "", "");
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (br != null) {
                br.close();
            }
        }
    }

    /**
     * Null-tolerant, so callers may pass no callback.
     */
    public static <T> void notifyError(UploadCallback callback, String errCode, String errMsg) {
        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }

    public static void notifySuccess(UploadCallback callback, String result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

}
