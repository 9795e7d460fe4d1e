package com.velvoro.jyb.common.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * File helpers.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Whether the url names a PDF file, i.e. ends with ".pdf" in any case.
     */
    public static boolean isPDFEnd(String url) {
        return url.toLowerCase(Locale.US).endsWith(".pdf");
    }

    /**
     * The bytes of the picture file at path as one Base64 line (no line breaks), or null when
     * the file cannot be read.
     */
    public static String picToBase64(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtils.e("FileUtils", "picToBase64 " + path + ": " + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
