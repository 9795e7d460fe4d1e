package com.velvoro.jyb.policy.Utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.velvoro.jyb.common.utils.FileUtils;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64
 */
public class Image2Base64 {

    /**
     * Returns the bytes of the file at path as Base64 (no line breaks). When the path is empty or
     * the file cannot be read, the fallback bitmap is sent instead, compressed as JPEG.
     */
    public static String imgToBase64(String path, Bitmap fallback) {
        if (!TextUtils.isEmpty(path)) {
            String base64 = FileUtils.picToBase64(path);
            if (base64 != null) {
                return base64;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        fallback.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
