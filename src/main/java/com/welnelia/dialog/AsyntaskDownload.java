package com.welnelia.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.welnelia.methor.ApplicationMethor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * Downloads the first URI's image and sets it as the system wallpaper. When check is true a
 * blocking DialogLoad shows while it works.
 */
public class AsyntaskDownload extends AsyncTask<URI, Void, Bitmap> {

    private Boolean check;
    private DialogLoad mLoad;
    private Context mContext;

    public AsyntaskDownload(Boolean check, Context mContext) {
        this.check = check;
        this.mContext = mContext;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (check) {
            mLoad = new DialogLoad(mContext);
            mLoad.show();
        }
    }

    @Override
    protected Bitmap doInBackground(URI... uris) {
        // A failed download gives null, which onPostExecute reports.
        try (InputStream in = uris[0].toURL().openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            ApplicationMethor.setBackgroundScreen(mContext, bitmap);
        } else {
            Toast.makeText(mContext, "process fails", Toast.LENGTH_SHORT).show();
        }
        if (check) {
            mLoad.dismiss();
        }
    }
}
