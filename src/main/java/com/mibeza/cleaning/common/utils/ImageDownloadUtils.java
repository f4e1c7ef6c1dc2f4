/*
 * Fetches one image off the main thread and then sets it on the given view. doInBackground reads
 * only the first URL passed to execute and decodes the stream. onPostExecute runs on the main
 * thread and leaves the view unchanged when the download or decoding failed.
 */
package com.mibeza.cleaning.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image at the given URL in the background and shows it in the ImageView.
 */
public class ImageDownloadUtils extends AsyncTask<String, Void, Bitmap> {

    private final ImageView mImageView;

    public ImageDownloadUtils(ImageView imageView) {
        mImageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            mImageView.setImageBitmap(bitmap);
        }
    }
}
