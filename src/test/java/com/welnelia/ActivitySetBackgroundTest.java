/*
 * Robolectric tests drive ActivitySetBackground against a local WallpaperSite that Host starts
 * before every test and stops after it. Each test opens the activity with a page link and an image
 * link built from the site's host, then waits until the activity's link is set and its loading
 * view is gone. Two shadows replace platform pieces: one makes media scans call back at once with
 * the file's Uri, and the other records the bitmap handed to the wallpaper manager in a static
 * field. Helpers check the DialogLoad shown while a button's work runs and find the single PNG
 * saved under external storage.
 */
package com.welnelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.welnelia.dialog.AsyntaskDownload;
import com.welnelia.dialog.DialogLoad;
import com.welnelia.pokemonwall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;

import wallpapersite.WallpaperSite;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ActivitySetBackgroundTest.CallingBackScanner.class, ActivitySetBackgroundTest.KeepingWallpaperManager.class})
public class ActivitySetBackgroundTest {

    /**
     * Robolectric's scanner never calls back; this one answers with the file's Uri, or null for a
     * missing file, as a device's does.
     */
    @Implements(MediaScannerConnection.class)
    public static class CallingBackScanner {
        @Implementation
        public static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                    MediaScannerConnection.OnScanCompletedListener callback) {
            // Only the first path is scanned, and the callback runs at once on the caller's
            // thread, so the activity gets its Uri before scanFile returns.
            File file = new File(paths[0]);
            callback.onScanCompleted(paths[0], file.exists() ? Uri.fromFile(file) : null);
        }
    }

    /** Robolectric's own wallpaper manager does not load on SDK 35; this one keeps the bitmap that it is given. */
    @Implements(WallpaperManager.class)
    public static class KeepingWallpaperManager {
        /**
         * The field is static so tests can read it without reaching the shadow instance, and it
         * outlives a single test.
         */
        static Bitmap wallpaper;

        @Implementation
        public void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    private WallpaperSite site;

    @Before
    public void startSite() throws Exception {
        site = Host.startSite();
        // Clearing it stops a bitmap set by an earlier test from satisfying a later wait or
        // breaking a later assertNull.
        KeepingWallpaperManager.wallpaper = null;
    }

    @After
    public void stopSite() {
        site.stop();
    }

    private ActivitySetBackground open(String name) throws Exception {
        // For name "pokemon_abra_psychic", SHARE_LINK ends in /wallpaper/pokemon_abra_psychic and
        // LINK_IMG ends in /image/pokemon_abra_psychic.png.
        Intent intent = new Intent().putExtra("SHARE_LINK", "http:" + site.host() + "/wallpaper/" + name)
                .putExtra("LINK_IMG", "http:" + site.host() + "/image/" + name + ".png");
        ActivitySetBackground activity = Robolectric.buildActivity(ActivitySetBackground.class, intent).setup().get();
        // An empty name gives a page with no preview, so link stays null and the loading view
        // stays up, and this wait would never end.
        if (!name.isEmpty()) {
            Host.waitFor(() -> activity.link != null && !Host.loadingShown(activity));
        }
        return activity;
    }

    /** Clicks the button and checks that the blocking DialogLoad shows while the work runs. */
    private Dialog clickBehindDialogLoad(ActivitySetBackground activity, int button) {
        activity.findViewById(button).performClick();
        // getLatestDialog gives the most recently shown dialog, which must be the one the click
        // opened.
        Dialog load = ShadowDialog.getLatestDialog();
        assertTrue(load instanceof DialogLoad && load.isShowing());
        return load;
    }

    private File saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "MyWallpaper").listFiles();
        // Exactly one file is expected, named MyWallpaper followed by digits and .png, for example
        // MyWallpaper42.png.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("MyWallpaper\\d+\\.png"));
        return files[0];
    }

    @Test
    public void showsTheScrapedPreview() throws Exception {
        ActivitySetBackground activity = open("pokemon_abra_psychic");
        assertEquals("http:" + site.host() + "/image/pokemon_abra_psychic.png", activity.link);
        ImageView preview = (ImageView) activity.findViewById(R.id.img_wall_backgound);
        // The preview drawable is set only after the image loads in the background, so the test
        // polls for it.
        Host.waitFor(() -> preview.getDrawable() != null);
    }

    @Test
    public void aPageWithoutPreviewOrALinkThatIsNoUriLeavesTheButtonsInert() throws Exception {
        ActivitySetBackground activity = open("");
        // Any background scrape must finish first, so the null link below reflects a finished load
        // rather than a pending one.
        Host.waitForBackgroundWork();
        assertNull(activity.link);
        assertTrue(Host.loadingShown(activity));
        // Square brackets are not allowed in a URI path, so this link is rejected and link stays
        // null.
        activity.download("http:" + site.host() + "/image/pokemon_[abra].png");
        assertNull(activity.link);
        activity.findViewById(R.id.btn_download).performClick();
        activity.findViewById(R.id.btn_setwallpp).performClick();
        activity.findViewById(R.id.btn_share).performClick();
        // No DialogLoad means none of the three clicks started any work.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogLoad);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadSavesTheImageAndToastsItsUri() throws Exception {
        ActivitySetBackground activity = open("pokemon_abra_psychic");
        Dialog load = clickBehindDialogLoad(activity, R.id.btn_download);
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !load.isShowing());
        // The toast text is the Uri that CallingBackScanner returned for the saved file.
        assertEquals(Uri.fromFile(saved()).toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadThatGetsNoImageSavesAndToastsNothing() throws Exception {
        // As a device's decoder does, Robolectric's then gives null for data that is no image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ActivitySetBackground activity = open("pokemon_abra_psychic");
        // The first link gets the wallpaper page, which is no image, and the second asks for an
        // image the site does not have.
        for (String notAnImage : new String[]{"/wallpaper/pokemon_abra_psychic", "/image/missing.png"}) {
            activity.download("http:" + site.host() + notAnImage);
            Dialog load = clickBehindDialogLoad(activity, R.id.btn_download);
            // The background work must finish before the dialog's state is checked, or the check
            // could pass before the download has run.
            Host.waitForBackgroundWork();
            Host.waitFor(() -> !load.isShowing());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "MyWallpaper").listFiles().length);
    }

    @Test
    public void setWallpaperHandsTheDownloadedImageToTheWallpaperManager() throws Exception {
        ActivitySetBackground activity = open("pokemon_abra_psychic");
        Dialog load = clickBehindDialogLoad(activity, R.id.btn_setwallpp);
        Host.waitFor(() -> KeepingWallpaperManager.wallpaper != null && !load.isShowing());
    }

    @Test
    public void aFailedWallpaperDownloadSetsNothingAndToasts() throws Exception {
        ActivitySetBackground activity = open("pokemon_abra_psychic");
        // The task is run directly with true on a missing image, which skips the button and
        // DialogLoad.
        new AsyntaskDownload(true, activity).execute(URI.create("http:" + site.host() + "/image/missing.png"));
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // "process fails" is the toast this failed wallpaper download shows.
        assertEquals("process fails", ShadowToast.getTextOfLatestToast());
        assertNull(KeepingWallpaperManager.wallpaper);
    }

    @Test
    public void shareSavesTheImageAndOpensAChooser() throws Exception {
        ActivitySetBackground activity = open("pokemon_abra_psychic");
        Dialog load = clickBehindDialogLoad(activity, R.id.btn_share);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null && !load.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The shared stream is the same file that the save wrote under MyWallpaper.
        assertEquals(Uri.fromFile(saved()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        ActivitySetBackground activity = open("pokemon_abra_psychic");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
