/*
 * Tests MainActivity's wallpaper grid under Robolectric against a fresh WallpaperSite, whose
 * sorted PNG names give eight entries a listing page. Setup builds the activity and waits until
 * the first page has filled the grid and the loading view is gone, so every test starts from the
 * same seven titles. Paging is driven by dragging the grid with raw touch events, refresh by the
 * ibtndraw button, and a lost connection by clearing the shadowed active network; results are read
 * from the adapter, toasts and the next started intent.
 */
package com.welnelia.pokemonwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.etsy.android.grid.StaggeredGridView;
import com.sun.net.httpserver.HttpServer;
import com.welnelia.ActivitySetBackground;
import com.welnelia.Host;
import com.welnelia.dialog.DialogRate;
import com.welnelia.itemadapter.ItemWallpaper;
import com.welnelia.methor.CommonVL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import wallpapersite.WallpaperSite;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Page 1 lists eight names in sorted order; pokemon_creature_pose falls between charmander and
     * dratini, and the grid is expected to leave it out, giving these seven.
     */
    private static final List<String> PAGE_1 = Arrays.asList("pokemon, abra, psychic",
            "pokemon, bulbasaur, grass", "pokemon, charmander, fire", "pokemon, dratini, dragon",
            "pokemon, eevee, normal", "pokemon, gengar, ghost", "pokemon, jigglypuff, fairy");

    private WallpaperSite site;
    /**
     * Kept so a test can pause and resume the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private StaggeredGridView grid;

    @Before
    public void startOnFirstPage() throws Exception {
        site = Host.startSite();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        grid = (StaggeredGridView) activity.findViewById(R.id.grv_loadimg);
        // Waiting also for the loading view to go makes sure the first fetch has been fully
        // handled, not just that some items arrived.
        Host.waitFor(() -> grid.getAdapter().getCount() > 0 && !Host.loadingShown(activity));
    }

    @After
    public void stopSite() {
        site.stop();
    }

    /** Drags the grid up until its last item is bound. */
    private void scrollToEnd() {
        // All events share one down time and event time; the drag runs from y 400 to y -1000 in 20
        // pixel steps, 1400 pixels in all.
        long time = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y > -1000; y -= 20) {
            grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, -1000, 0));
    }

    private void dropNetwork() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void startFillsTheGridWithThePageTitlesButTheSkippedOnes() {
        assertEquals(PAGE_1, Host.titles(grid));
        assertFalse(Host.titles(grid).contains("pokemon, creature, pose"));
    }

    @Test
    public void bindingTheLastItemAppendsTheNextPageWithTheWheelShowing() throws Exception {
        View wheel = activity.findViewById(R.id.progress_wheel);
        assertEquals(View.GONE, wheel.getVisibility());
        scrollToEnd();
        assertEquals(View.VISIBLE, wheel.getVisibility());
        // Binds position 6, the last of the seven items, which the test expects to set off loading
        // of the next page.
        grid.getAdapter().getView(6, null, grid);
        Host.waitFor(() -> wheel.getVisibility() == View.GONE);
        Host.waitForBackgroundWork();
        // Fifteen is seven from page 1 plus eight from page 2, with lapras first at index 7 and
        // snorlax last at index 14.
        assertEquals(15, grid.getAdapter().getCount());
        assertEquals(PAGE_1, Host.titles(grid).subList(0, 7));
        assertEquals("pokemon, lapras, water", Host.titles(grid).get(7));
        assertEquals("pokemon, snorlax, sleep", Host.titles(grid).get(14));
    }

    @Test
    public void refreshReloadsFromTheFirstPage() throws Exception {
        scrollToEnd();
        Host.waitFor(() -> grid.getAdapter().getCount() >= 15);
        activity.findViewById(R.id.ibtndraw).performClick();
        // Read right after the click, so the grid must be emptied synchronously, before the reload
        // runs.
        assertEquals(0, grid.getCount());
        Host.waitFor(() -> grid.getAdapter().getCount() >= 7 && !Host.loadingShown(activity));
        assertEquals(PAGE_1, Host.titles(grid).subList(0, 7));
        scrollToEnd();
        Host.waitFor(() -> grid.getAdapter().getCount() >= 15);
        // Finding lapras at index 7 again shows refresh also restarted the page count, so the next
        // scroll fetched page 2 rather than page 3.
        assertEquals("pokemon, lapras, water", Host.titles(grid).get(7));
    }

    @Test
    public void aListingBlockWithoutANameKeepsTheOthersPairedWithTheirOwnLinks() throws Exception {
        byte[] html = ("<div class=\"wallpapers\"><div class=\"wallpaper_pre\"><a><img src=\"//a.png\"></a>"
                + "<div class=\"preview_size\"><a href=\"//a\">800x1280</a></div></div>"
                + "<div class=\"wallpaper_pre\"><a><img src=\"//b.png\"></a><div class=\"pre_name\"><a>b</a></div>"
                + "<div class=\"preview_size\"><a href=\"//b\">800x1280</a></div></div></div>").getBytes(StandardCharsets.UTF_8);
        // A separate server on a free port; CommonVL.HTTP_LINK points at it only for this test, as
        // startSite sets it again before the next.
        HttpServer listing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        listing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        listing.start();
        CommonVL.HTTP_LINK = "http://127.0.0.1:" + listing.getAddress().getPort() + "/";
        activity.findViewById(R.id.ibtndraw).performClick();
        Host.waitForBackgroundWork();
        // Stopped only once the fetch set off by the click has finished.
        listing.stop(0);
        assertEquals(Arrays.asList("", "b"), Host.titles(grid).subList(0, 2));
        assertEquals("http://b", ((ItemWallpaper) grid.getAdapter().getItem(1)).getLinkweb());
    }

    @Test
    public void withoutNetworkRefreshAndResumeOnlyToast() {
        // A null active network is expected to make refresh and resume toast instead of fetching,
        // leaving PAGE_1 in the grid.
        dropNetwork();
        activity.findViewById(R.id.ibtndraw).performClick();
        assertEquals("connect network errors!", ShadowToast.getTextOfLatestToast());
        assertEquals(PAGE_1, Host.titles(grid));
        ShadowToast.reset();
        // The reset makes sure the toast read after resume is a new one, not the one from refresh.
        controller.pause().resume();
        assertEquals("connect network errors!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksForARatingThenRateOpensTheStoreAndExitCloses() {
        // Back is expected to open DialogRate instead of finishing the activity.
        activity.onBackPressed();
        DialogRate rate = (DialogRate) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(activity.isFinishing());
        rate.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URI carries the app's package name from getPackageName.
        assertEquals("market://details?id=com.welnelia.pokemonwall", store.getDataString());
        rate.findViewById(R.id.btn_exit).performClick();
        assertFalse(rate.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAWallpaperOpensItsDetailScreen() {
        View first = grid.getChildAt(0);
        // A click on the item's mater child starts ActivitySetBackground, while a click through
        // the grid reaches the activity as item listener and only toasts the title.
        first.findViewById(R.id.mater).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySetBackground.class.getName(), detail.getComponent().getClassName());
        assertEquals("http:" + site.host() + "/wallpaper/pokemon_abra_psychic", detail.getStringExtra("SHARE_LINK"));
        assertEquals("http:" + site.host() + "/image/pokemon_abra_psychic.png", detail.getStringExtra("LINK_IMG"));
        assertSame(activity, grid.getOnItemClickListener());
        grid.performItemClick(first, 0, 0);
        assertEquals("pokemon, abra, psychic", ShadowToast.getTextOfLatestToast());
    }
}
