/*
 * Shows a staggered grid of wallpapers that are fetched page by page. LoadDataImage tasks get the
 * activity as their callback, and htmldata appends each delivered page to arrayWall, the list the
 * adapter displays. A cat loading dialog covers the first load and each refresh, and htmldata
 * dismisses it when a page arrives. itemload asks for the next numbered page once the last
 * position is reached, and itemclick opens the background-setting screen for a wallpaper. The draw
 * button clears the grid and starts again from the first page.
 */
package com.welnelia.pokemonwall;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.etsy.android.grid.StaggeredGridView;
import com.lib.rose.hopeso.comon.ConnectionNet;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.roger.catloadinglibrary.CatLoadingView;
import com.welnelia.ActivitySetBackground;
import com.welnelia.dialog.DialogRate;
import com.welnelia.itemadapter.AdapterWallpaper;
import com.welnelia.itemadapter.ItemWallpaper;
import com.welnelia.methor.ApplicationMethor;
import com.welnelia.methor.CommonVL;
import com.welnelia.methor.DataHtml;
import com.welnelia.methor.LoadMoreBackground;
import com.welnelia.parsehtml.LoadDataImage;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements DataHtml, AdapterView.OnItemClickListener, View.OnClickListener, LoadMoreBackground {
    private static final String TAG = "MainActivity";
    private StaggeredGridView mGridView;
    private DrawerLayout mDrawerLayout;
    CatLoadingView mView;
    /**
     * Backing list shared with madapter. It is changed in place and then notifyDataSetChanged is
     * called, so the adapter keeps the same instance.
     */
    private ArrayList<ItemWallpaper> arrayWall;
    private AdapterWallpaper madapter;
    private TextView txttitle;
    private ProgressWheel mWheel;
    private Boolean checkactivity;
    private ImageButton ibtndraw;
    /**
     * Number of the last page requested. Page 1 comes from HTTP_LINK, and later pages append this
     * number to HTTP_LINK_LOAD_MORE.
     */
    private int loadmore;
    /**
     * Running load-more task, or null once its page has been delivered. itemload checks it so that
     * only one next-page request is pending at a time.
     */
    private LoadDataImage mLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ConnectionNet.runSer(this);
        initView();
    }

    private void initView() {
            mGridView = (StaggeredGridView) findViewById(R.id.grv_loadimg);
            mWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
            ibtndraw = (ImageButton) findViewById(R.id.ibtndraw);
            int width = getWindowManager().getDefaultDisplay().getWidth();
            arrayWall = new ArrayList<ItemWallpaper>();
            madapter = new AdapterWallpaper(arrayWall, this, this, width);
            mGridView.setAdapter(madapter);
            mGridView.setOnItemClickListener(this);
            // The false flag marks a first-page load, unlike the true flag itemload passes for
            // later pages.
            LoadDataImage da = new LoadDataImage(this, false, mWheel);
            da.execute(CommonVL.HTTP_LINK);
            mView = new CatLoadingView();
            loadmore = 1;
            ibtndraw.setOnClickListener(this);
            // The dialog stays up until htmldata dismisses it after the first page arrives.
            mView.show(getSupportFragmentManager(), "");
            checkactivity = false;
    }

    @Override
    public void htmldata(ArrayList<ItemWallpaper> arrWall) {
        arrayWall.addAll(arrWall);
        // The page has arrived, so binding the new last item may ask for the next one.
        mLoadMore = null;
        madapter.notifyDataSetChanged();
        try {
            // Dismissing can throw, for example when the dialog fragment is not showing, so the
            // exception is logged instead of ending the activity.
            mView.dismiss();
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate. It only warns and
        // does not stop or retry any load.
        if (ApplicationMethor.isNetworkAvailable(this) == false) {
            showToast("connect network errors!");
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the rating dialog instead of closing the activity.
        DialogRate mRate = new DialogRate(this, this);
        mRate.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemWallpaper mItem = (ItemWallpaper) parent.getAdapter().getItem(position);
        Toast.makeText(this, mItem.getTitle(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void itemload(int position) {
        // load the next page once the last item is reached, unless the last request is still
        // loading
        if (position == arrayWall.size() - 1
                && (mLoadMore == null || mLoadMore.getStatus() == AsyncTask.Status.FINISHED)) {
            // Example: with 20 items and loadmore at 1, position 19 raises loadmore to 2 and
            // fetches HTTP_LINK_LOAD_MORE followed by 2. Another call for position 19 while that
            // task runs starts nothing.
            loadmore++;
            mLoadMore = new LoadDataImage(this, true, mWheel);
            mLoadMore.execute(CommonVL.HTTP_LINK_LOAD_MORE + loadmore);
        }

    }

    @Override
    public void itemclick(Boolean check, String img, String web) {
        // The receiving activity reads the extras under the same CommonVL keys.
        Intent mIntent = new Intent(this, ActivitySetBackground.class);
        // The check flag is not passed on; only the two links travel to the next screen.
        mIntent.putExtra(CommonVL.SHARE_LINK, web);
        mIntent.putExtra(CommonVL.LINK_IMG, img);
        startActivity(mIntent);
    }

    private void showToast(String mess) {
        Toast.makeText(this, mess, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtndraw:
                if (ApplicationMethor.isNetworkAvailable(this)) {
                    mView.show(getSupportFragmentManager(), "");
                    // Clearing the list and resetting the page to 1 repeats the startup load, so
                    // the next page requested after this will be 2 again.
                    arrayWall.clear();
                    madapter.notifyDataSetChanged();
                    loadmore = 1;
                    LoadDataImage da = new LoadDataImage(this, false, mWheel);
                    da.execute(CommonVL.HTTP_LINK);
                } else {
                    // Without a connection the current list and page number are kept.
                    showToast("connect network errors!");
                }
                break;
        }
    }
}
