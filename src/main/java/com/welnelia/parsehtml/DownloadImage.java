package com.welnelia.parsehtml;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.welnelia.dialog.DialogLoad;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shows a blocking DialogLoad while the first URL is saved under MyWallpaper on external storage.
 * It then shares or toasts the media-scanned Uri.
 */
public class DownloadImage extends AsyncTask<String, Uri, String> {

    private Boolean check;
    private int sum;
    private DialogLoad mLoad;
    private Context mContext;

    public DownloadImage(Boolean check, Context mContext) {
        this.check = check;
        this.mContext = mContext;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mLoad = new DialogLoad(mContext);
        mLoad.show();
    }

    @Override
    protected String doInBackground(String... Url) {

        sum = Url.length;
        // Only the first URL is downloaded
        // With no URLs nothing is written and the task only dismisses the dialog.
        if (Url.length > 0) {
            File path = new File(Environment.getExternalStorageDirectory() + "/MyWallpaper");
            if (path.exists() || path.mkdirs()) {
                // The millisecond timestamp in the name keeps successive saves from overwriting
                // one another.
                String mImage = path.getPath() + "/MyWallpaper" + System.currentTimeMillis() + ".png";
                File mediaFile = new File(mImage);
                if (mediaFile != null) {
                    URL link;
                    try {
                        link = new URL(Url[0]);
                        // The decoded image is re-encoded as PNG, which ignores the quality value
                        // 100. Content that is no image decodes to null and fails as a lost
                        // download does.
                        InputStream in = link.openStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        if (bitmap == null) {
                            throw new IOException("not an image: " + link);
                        }
                        FileOutputStream fout = new FileOutputStream(mediaFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);

                        fout.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return null;
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        return null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
                // Reached only once the file is written. Scanning registers the file with the media
                // store. The callback arrives on another thread, and publishProgress moves the Uri
                // to the UI thread.
                MediaScannerConnection.scanFile(mContext, new String[]{mImage}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                publishProgress(uri);
                            }
                        });
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Uri... uri) {
        super.onProgressUpdate(uri);
        // When check is true, opens a share chooser with the content Uri. Otherwise it only shows
        // the Uri in a toast.
        if (check) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/png");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri[0]);
            mContext.startActivity(Intent.createChooser(sharingIntent, "Share image using"));
        } else {
            Toast.makeText(mContext, "" + uri[0].toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Runs as soon as doInBackground returns; the scan callback may arrive after this.
        mLoad.dismiss();
    }
}
