/*
 * Loads images through one shared Volley ImageLoader. showImg swaps a null or empty URL for a
 * fixed placeholder key and passes it, with the caller's listener, to a loader. That loader is
 * built on the first request from GlobalVar's request queue and bitmap cache.
 */
package com.zt.hn.utils.image;

import android.text.TextUtils;

import com.android.volley.toolbox.ImageLoader;
import com.zt.hn.view.GlobalVar;

public class BitmapManager {
    private ImageLoader mImageLoader;

    // 空的URL替换为固定占位字符串
    private static String handleIfUrlIsNull(String url) {
        if (TextUtils.isEmpty(url)) {
            return "default_img_url_null";
        }
        return url;
    }

    public static BitmapManager getInstance() {
        return manager;
    }

    public static ImageLoader.ImageContainer showImg(final String url, ImageLoader.ImageListener listener) {
        String imgUrl = handleIfUrlIsNull(url);
        return getInstance().getImageLoader().get(imgUrl, listener);
    }

    /**
     * Created when the class initializes, so getInstance returns this object even though the field
     * is declared below that method.
     */
    private static BitmapManager manager = new BitmapManager();

    private BitmapManager() {
        // Don't allow instantiation
    }

    private ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(GlobalVar.getRequestQueue(),
                    GlobalVar.getBitmapCache());
        }
        return mImageLoader;
    }
}
