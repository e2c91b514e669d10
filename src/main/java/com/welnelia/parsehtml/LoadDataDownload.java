/*
 * Fetches a page with Jsoup on a background thread, takes the image src inside div.wb_preview
 * blocks, prefixes it with CommonVL.http and hands the result to the ShareDownload listener on the
 * UI thread through publishProgress.
 */
package com.welnelia.parsehtml;

import android.os.AsyncTask;

import com.welnelia.methor.CommonVL;
import com.welnelia.methor.ShareDownload;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class LoadDataDownload extends AsyncTask<String, String, Void> {

    private String TAG = "LoadDataDownload";
    private ShareDownload mDownload;

    public LoadDataDownload(ShareDownload mDownload) {
        this.mDownload = mDownload;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Void doInBackground(String... strings) {
        String link = strings[0];
        String image = null;
        try {
            Document document = Jsoup.connect(link).get();
            Elements divContentHTML = document.select("div.wb_preview");
            for (int i = 0; i < divContentHTML.size(); i++) {
                Elements elements = divContentHTML.get(i).select("a img");
                // Each block overwrites image, so the last block wins; with no blocks image stays
                // null and download receives null.
                image = CommonVL.http + elements.attr("src");
            }
            publishProgress(image);

        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        mDownload.download(values[0]);
    }
}
