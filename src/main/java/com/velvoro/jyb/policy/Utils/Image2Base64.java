package com.velvoro.jyb.policy.Utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片转 Base64
 */
public class Image2Base64 {

    /**
     * Returns the bytes of the file at path as Base64 (no line breaks). When the path is empty or
     * the file cannot be read, the fallback bitmap is sent instead, compressed as JPEG.
     */
    public static String imgToBase64(String path, Bitmap fallback) {
        byte[] bytes = null;
        if (!TextUtils.isEmpty(path)) {
            bytes = readFile(path);
        }
        if (bytes == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            fallback.compress(Bitmap.CompressFormat.JPEG, 100, out);
            bytes = out.toByteArray();
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Null when the file is missing or cannot be read.
     */
    private static byte[] readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
