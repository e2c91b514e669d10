/*
 * Static helpers that take a Context: one sets a Bitmap as the system wallpaper and reports an
 * IOException with a short toast, and one reports whether an active network exists and is
 * available.
 */
package com.welnelia.methor;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.IOException;

public class ApplicationMethor {
    public static void setBackgroundScreen(Context mContext, Bitmap bitmap) {

        WallpaperManager wManager = (WallpaperManager) mContext.getSystemService(Context.WALLPAPER_SERVICE);

        try {
            wManager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            // Failure is shown only as a toast; the caller gets no return value to test.
            Toast.makeText(mContext, "process fails", Toast.LENGTH_SHORT).show();
        }
    }

    public static final boolean isNetworkAvailable(Context mContext) {
        boolean available = false;
        /** Getting the system's connectivity service */
        ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null here means there is no active network, which the check below turns into false.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        /** Check if we are connected or not */
        if (networkInfo != null && networkInfo.isAvailable()) {
            available = true;
        }
        return available;
    }
};
