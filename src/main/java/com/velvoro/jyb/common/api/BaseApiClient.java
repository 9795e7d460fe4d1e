/*
 * Both request methods share one OkHttpClient and enqueue their call, so they return at once and
 * the answer arrives later on an OkHttp worker thread. From there each outcome goes through
 * deliverError or runOnMain, which post a Runnable to a Handler on the main looper, so CallBack
 * code may touch views. For POST the whole answer is read as text, status and resultMsg are taken
 * from its top-level JSON object, and only when the status is the success value is the same text
 * parsed again into the caller's class. GET streams the body to a cache file instead of parsing
 * it.
 */
package com.velvoro.jyb.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.velvoro.jyb.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the API clients. POST sends the DTO as JSON and parses the answer envelope; GET
 * downloads a file into the app's cache. Every answer reaches the CallBack on the main thread.
 */
public class BaseApiClient {

    /**
     * One static client for every request, so its connection pool and settings are shared by all
     * calls.
     */
    public static OkHttpClient client = new OkHttpClient();

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Compared as text; a JSON number 10 still matches, because getAsString on a number primitive
     * returns "10".
     */
    private static final String SUCCESS = "10";
    /**
     * Passed to onError when no HTTP answer arrived, when the answer was not readable JSON, or
     * when a download could not be written.
     */
    private static final String NET_ERROR_CODE = "-1";
    private static final String NET_ERROR_MSG = "网络连接失败";
    private static final Gson gson = new Gson();

    /**
     * Joins with no separator: BASE_API_URL ends with "/", so relativePath must not start with
     * one; "yb_PolicyAcc/policyAccList" gives the base followed by that path.
     */
    public static String getAbsoluteUrl(String relativePath) {
        return AppConfig.BASE_API_URL + relativePath;
    }

    /**
     * Posts dto as JSON to url. Status "10" parses the answer into cls for onSuccess; any other
     * status goes to onError with the server's resultMsg.
     */
    public static <T> void post(Context context, String url, Object dto, final Class<T> cls, final CallBack<T> callBack) {
        // Gson serialises dto field by field; a null dto is sent as the JSON text null.
        RequestBody body = RequestBody.create(JSON, gson.toJson(dto));
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliverError(callBack, NET_ERROR_CODE, NET_ERROR_MSG);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // A non-2xx answer is not parsed: its body is closed to free the connection, and
                // the HTTP code as text, e.g. "500", goes to onError.
                if (!response.isSuccessful()) {
                    response.body().close();
                    deliverError(callBack, String.valueOf(response.code()), "服务器异常");
                    return;
                }
                // string() reads the body fully and closes it, so the text is read once here and
                // reused for both parses below.
                String json = response.body().string();
                final T data;
                String status;
                String msg;
                try {
                    // A non-object answer such as an array or plain text throws
                    // IllegalStateException, and malformed JSON or a mismatch with cls throws
                    // JsonSyntaxException; both are RuntimeExceptions caught below.
                    JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
                    status = getString(envelope, "status");
                    msg = getString(envelope, "resultMsg");
                    // The whole envelope, not one inner field, is mapped onto cls, so cls holds
                    // the envelope's fields as well as its data.
                    data = SUCCESS.equals(status) ? gson.fromJson(json, cls) : null;
                } catch (RuntimeException e) {
                    deliverError(callBack, NET_ERROR_CODE, "数据解析失败");
                    return;
                }
                // For example status "20" with resultMsg "x" reaches onError("20", "x"), and an
                // answer with no status reaches onError(null, msg).
                if (SUCCESS.equals(status)) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(data);
                        }
                    });
                } else {
                    deliverError(callBack, status, msg);
                }
            }
        });
    }

    /**
     * Downloads url (as given) into the cache file localFileName and hands that file to onSuccess.
     * cls is not used: the answer is a file, not an envelope.
     */
    public static void get(Context context, String url, String localFileName, Class<?> cls, final CallBack<File> callBack) {
        // Stored in the app cache under localFileName; each download with the same name overwrites
        // the earlier file.
        final File file = new File(context.getCacheDir(), localFileName);
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliverError(callBack, NET_ERROR_CODE, NET_ERROR_MSG);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.body().close();
                    deliverError(callBack, String.valueOf(response.code()), "文件下载失败");
                    return;
                }
                // The body is copied to disk in 8 KB chunks, so a large file is never held in
                // memory whole.
                InputStream in = response.body().byteStream();
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    // A read or write error is reported as a network failure; the finally block
                    // still closes both streams before this return.
                    deliverError(callBack, NET_ERROR_CODE, NET_ERROR_MSG);
                    return;
                } finally {
                    in.close();
                    if (out != null) {
                        out.close();
                    }
                }
                // Reached only after the copy loop hit end of stream and both streams were closed,
                // so onSuccess gets a complete file.
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(file);
                    }
                });
            }
        });
    }

    /**
     * Gives null for a missing or JSON-null member, and a number or boolean as its text.
     */
    private static String getString(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Moves onError onto the main thread, just like onSuccess, so callers never see either one on
     * the worker thread.
     */
    private static void deliverError(final CallBack<?> callBack, final String code, final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, msg);
            }
        });
    }

    /**
     * A new main-looper Handler per call; post queues the runnable, so it runs after the current
     * main-thread work even when called from the main thread.
     */
    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
