/*
 * Serves as the Application: when the process starts, it stores the application context and builds
 * one Volley request queue and one in-memory bitmap cache. Static getters hand these to every
 * screen, and each getter returns null until onCreate has run. The bitmap cache is an LRU map
 * keyed by URL whose capacity is counted in bytes. Once the total size of the stored images passes
 * an eighth of the heap limit, the least recently used ones are evicted.
 */
package com.zt.hn.view;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * 全局Application：网络请求队列、图片内存缓存、全局Context
 */
public class GlobalVar extends Application {

    private static Context context;
    private static RequestQueue requestQueue;
    private static ImageLoader.ImageCache bitmapCache;

    @Override
    public void onCreate() {
        super.onCreate();
        // The queue and the cache are made here, so they belong to the running Application.
        context = getApplicationContext();
        requestQueue = Volley.newRequestQueue(context);
        bitmapCache = new BitmapCache();
    }

    public static Context getAppContext() {
        return context;
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public static ImageLoader.ImageCache getBitmapCache() {
        return bitmapCache;
    }

    /**
     * 图片内存缓存，最多占用可用内存的八分之一
     */
    private static class BitmapCache implements ImageLoader.ImageCache {
        private final LruCache<String, Bitmap> cache;

        BitmapCache() {
            // maxMemory is the heap limit in bytes, so a 256 MB limit gives a 32 MB cache.
            int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
            cache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // Each bitmap's cost is in bytes, the same unit as maxSize. A 100×100
                    // ARGB_8888 bitmap has 400-byte rows, so it counts 40,000.
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            // A miss returns null, and Volley's ImageLoader then fetches the image from the
            // network.
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    }
}
