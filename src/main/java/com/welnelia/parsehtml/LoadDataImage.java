/*
 * Scrapes one listing page with Jsoup on a background thread into ItemWallpaper entries, each
 * holding a title, a preview image URL and a download URL built from each div.wallpaper_pre block
 * under div.wallpapers. Entries whose title matches a fixed list are logged and dropped. The
 * finished list is sent once through publishProgress, so DataHtml.htmldata runs on the UI thread.
 * When check is true, the ProgressWheel is shown in onPreExecute and hidden in onPostExecute.
 */
package com.welnelia.parsehtml;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.welnelia.itemadapter.ItemWallpaper;
import com.welnelia.methor.CommonVL;
import com.welnelia.methor.DataHtml;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class LoadDataImage extends AsyncTask<String, ArrayList<ItemWallpaper>, Void> {
    private static final String TAG = "LoadDataImage";
    private DataHtml mHtml;
    /**
     * When true the task drives mWheel's visibility; when false mWheel is not touched.
     */
    private Boolean check;
    private ProgressWheel mWheel;
    private ArrayList<ItemWallpaper> arrwall;

    public LoadDataImage(DataHtml mHtml, Boolean check, ProgressWheel mWheel) {
        this.mHtml = mHtml;
        this.check = check;
        this.mWheel = mWheel;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A fresh list is made per run; an AsyncTask instance can only be executed once anyway.
        arrwall = new ArrayList<>();
        if (check) {
            mWheel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Void doInBackground(String... strings) {
        String link = strings[0];
        try {
            Document document = Jsoup.connect(link).get();
            Elements divContentHTML = document.select("div.wallpapers div.wallpaper_pre");
            for (int i = 0; i < divContentHTML.size(); i++) {

                // Name and download link are taken from each block's own elements; a missing one
                // gives an empty string.
                Elements img = divContentHTML.get(i).select("a img");
                Elements eleName = divContentHTML.get(i).select("div.pre_name a");
                Elements eleDownload = divContentHTML.get(i).select("div.preview_size a");
                // The src and href attributes are appended to CommonVL.http, so a missing
                // attribute yields just the prefix.
                String imgurl = CommonVL.http + img.attr("src");
                String title = eleName.text();
                String linkdown = CommonVL.http + eleDownload.attr("href");

                // Exact, case-sensitive match; a title with different spacing or case is kept.
                if (title.equals("pokemon, creature, pose")
                        || title.equals("tenjou ryuka, pokemon, female protagonist")
                        || title.equals("attack of the titans, pokemon, pikachu")
                        || title.equals("hitec, pokemon, moemon")
                        || title.equals("pocket monster, pokemon, girl")
                        || title.equals("pocket monster, pokemon, boy")
                        || title.equals("pikachu, pokemon, guy")
                        || title.equals("pocket monster, pokemon, guys")
                        || title.equals("art, kitty, pokemon")
                        || title.equals("slowpoke, mem, animal")
                        || title.equals("blastoise, pokemon, turtle")
                        ){
                    Log.e("LoadDataImage remove",title);
                } else {
                    arrwall.add(new ItemWallpaper(title, imgurl, linkdown));
                    Log.e(TAG,title);
                }

            }
            // The same list object travels to onProgressUpdate, so the page's entries arrive as
            // one batch, possibly empty.
            publishProgress(arrwall);
        } catch (IOException e) {
            // On IOException nothing is published and htmldata is not called, but onPostExecute
            // still hides the wheel.
            Log.i(TAG,e.toString());
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(ArrayList<ItemWallpaper>... values) {
        super.onProgressUpdate(values);
        arrwall = values[0];
        mHtml.htmldata(arrwall);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (check) {
            mWheel.setVisibility(View.GONE);
        }
    }
}
