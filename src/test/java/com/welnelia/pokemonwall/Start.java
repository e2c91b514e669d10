package com.welnelia.pokemonwall;

import com.etsy.android.grid.StaggeredGridView;
import com.welnelia.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallpapersite.WallpaperSite;

/**
 * The start: the site stand-in, then MainActivity under Robolectric through the real manifest.
 * Prints each grid item's title once the first page has filled the grid.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        WallpaperSite site = Host.startSite();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StaggeredGridView grid = (StaggeredGridView) activity.findViewById(R.id.grv_loadimg);
        Host.waitFor(() -> grid.getAdapter().getCount() > 0 && !Host.loadingShown(activity));
        System.out.println(activity.getTitle() + ": " + grid.getAdapter().getCount() + " wallpapers");
        for (String title : Host.titles(grid)) {
            System.out.println("  " + title);
        }
        site.stop();
    }
}
