/*
 * Fetches a wallpaper link in the background from an id passed in the starting intent, then shows
 * the image and enables download, set-as-wallpaper and share. onStart shows a loading view and
 * starts LoadDataDownload with this activity. The resolved link comes back through download(), the
 * ShareDownload callback. download() stores link and an encoded uri, loads the picture with Glide
 * and dismisses the loading view. onClick reads that shared state and hands uri to a background
 * task chosen by the button.
 */
package com.welnelia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.roger.catloadinglibrary.CatLoadingView;
import com.welnelia.dialog.AsyntaskDownload;
import com.welnelia.methor.CommonVL;
import com.welnelia.methor.ShareDownload;
import com.welnelia.parsehtml.DownloadImage;
import com.welnelia.parsehtml.LoadDataDownload;
import com.welnelia.pokemonwall.R;

import java.net.URI;

/**
 * Shows one wallpaper resolved from the "SHARE_LINK" extra and offers download, set-as-wallpaper
 * and share once download() delivers its link.
 */
public class ActivitySetBackground extends FragmentActivity implements View.OnClickListener, ShareDownload {

    private final static String TAG = "ActivitySetBackground";
    private ImageButton btndownload;
    private ImageButton btnwall;
    private ImageButton btnshare;
    private ImageView imgSrc;
    private Intent mIntent;
    String link;
    String srcimg;
    URI uri;
    CatLoadingView mView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setbackground);
        initView();
    }

    private void initView(){
        btndownload = (ImageButton) findViewById(R.id.btn_download);
        btnwall = (ImageButton) findViewById(R.id.btn_setwallpp);
        btnshare = (ImageButton) findViewById(R.id.btn_share);
        imgSrc = (ImageView) findViewById(R.id.img_wall_backgound);
        btnwall.setOnClickListener(this);
        btndownload.setOnClickListener(this);
        btnshare.setOnClickListener(this);
        mIntent = getIntent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so every return shows a new
        // loading view and starts a fresh lookup.
        mView = new CatLoadingView();
        mView.show(getSupportFragmentManager(), "");
        String linkid = mIntent.getStringExtra(CommonVL.SHARE_LINK);
        srcimg = mIntent.getStringExtra(CommonVL.LINK_IMG);
        LoadDataDownload mDownload  = new LoadDataDownload(ActivitySetBackground.this);
        mDownload.execute(linkid);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back always closes this screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Every action is ignored until download() has stored a non-empty link.
        switch (v.getId()){
            case R.id.btn_download:
                if (link != null) {
                    DownloadImage mImage = new DownloadImage(false, ActivitySetBackground.this);
                    // The false flag is the only difference from the share case below, which
                    // passes true.
                    mImage.execute(uri.toString());
                }
                break;

            case R.id.btn_setwallpp:
                if (link != null) {
                    AsyntaskDownload mDownload = new AsyntaskDownload(true, ActivitySetBackground.this);
                    // Unlike the other two buttons, this task receives the URI object rather than
                    // its string form.
                    mDownload.execute(uri);
                }
                break;

            case R.id.btn_share:
                if (link != null) {
                    DownloadImage mImage = new DownloadImage(true, ActivitySetBackground.this);
                    mImage.execute(uri.toString());
                }
                break;
        }
    }

    @Override
    public void download(String url) {
        // An empty or null result leaves link unset and the loading view showing, so all three
        // buttons stay inert.
        if (url != null && !url.equals("")) {
            try {
                // link is set before the URI is parsed, which is why the catch below has to clear
                // it again.
                link = url;
                Log.e(TAG, link);
                // java.net.URI rejects a raw space, so "my wall.jpg" becomes "my%20wall.jpg"
                // before parsing.
                uri = new URI(link.replace(" ", "%20"));

                // Glide gets the original url, not the encoded form.
                Glide.with(ActivitySetBackground.this).load(url).into(imgSrc);
            } catch (Exception e) {
                Log.e(TAG,e.toString());
                // A link that makes no URI is not stored, so the buttons stay inert.
                link = null;
            }
            // This runs for any non-empty url, even when the URI parse failed.
            mView.dismiss();
        }
    }
}
