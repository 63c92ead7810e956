/*
 * Turns a bitmap into a single-line Base64 text of its PNG encoding.
 */
package com.zt.hn.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class ImageUtils {

    // bitmap 压缩为 png 后转为 Base64 字符串（不换行）
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The whole image is encoded in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
