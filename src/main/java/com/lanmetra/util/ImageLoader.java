/*
 * Loads bitmaps from URLs on a new thread per call and sets them on an ImageView from the main
 * thread. It can optionally cache them process-wide by URL string and scale them to the view's
 * size.
 */
package com.lanmetra.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageLoader {
    private static final String TAG = "ImageLoader";
    private static final Map<String, Bitmap> images = new ConcurrentHashMap<>();

    /** Loads the image at url off the main thread and sets it on the view on the main thread. */
    public static void load(final ImageView imageView, final String url, final boolean cache, final boolean scale) {
        new Thread(() -> {
            // A cached copy is used even when cache is false. Two loads of the same URL can both
            // download, and the later put wins.
            Bitmap bitmap = images.get(url);
            if (bitmap == null) {
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.w(TAG, "Could not load " + url, e);
                }
                // On a read or decode failure the view is left unchanged.
                if (bitmap == null) {
                    return;
                }
                if (cache) {
                    images.put(url, bitmap);
                }
            }

            final Bitmap image = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                int width = imageView.getWidth();
                int height = imageView.getHeight();
                // The view's size is read when the post runs, and a view with 0 width or height
                // gets the bitmap unscaled. Scaling ignores aspect ratio, so an 8x8 image in a
                // 100x50 view becomes 100x50.
                imageView.setImageBitmap(scale && width > 0 && height > 0
                        ? Bitmap.createScaledBitmap(image, width, height, true) : image);
            });
        }).start();
    }
}
