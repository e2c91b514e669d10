package com.welnelia;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.etsy.android.grid.StaggeredGridView;
import com.roger.catloadinglibrary.CatLoadingView;
import com.welnelia.itemadapter.ItemWallpaper;
import com.welnelia.methor.CommonVL;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import wallpapersite.WallpaperSite;

/**
 * The host's part for the start and the tests: starts the site stand-in, points the app at it
 * through CommonVL, and runs the main looper until the app has done its work.
 */
public class Host {

    public static WallpaperSite startSite() throws IOException {
        WallpaperSite site = new WallpaperSite(0, new File("stubs/site/images"));
        CommonVL.http = "http:";
        CommonVL.HTTP_LINK = "http:" + site.host() + WallpaperSite.LISTING;
        CommonVL.HTTP_LINK_LOAD_MORE = CommonVL.HTTP_LINK + "/page";
        return site;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            if (tries == 1000) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits until the AsyncTasks started so far have delivered their results, as they run one at a time. */
    public static void waitForBackgroundWork() throws InterruptedException {
        AsyncTask<Void, Void, Void> last = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... nothing) {
                return null;
            }
        }.execute();
        waitFor(() -> last.getStatus() == AsyncTask.Status.FINISHED);
    }

    /** The titles of the grid's items, in the grid's order. */
    public static List<String> titles(StaggeredGridView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((ItemWallpaper) grid.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    public static boolean loadingShown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CatLoadingView) {
                return true;
            }
        }
        return false;
    }
}
