/*
 * Drives the app's screens under Robolectric. Each test starts an activity, clicks its views and
 * follows the intent it started into the next screen through next(), which checks the target class
 * and builds it from that intent. mountStorage runs before every test: it marks external storage
 * as mounted and fixes the save folder, so jpeg() can seed that folder with small real JPEGs for
 * the grid and viewer to list. The static count_couplelove carries state between screens, so tests
 * set it or check it directly.
 */
package com.zalnevio.stylish.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each screen as the app joins them, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StylishBillboardTest {

    private File folder;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This must match the folder name Love_Frame_Activity_arabman_couplelove writes to, or the
        // save test's listFiles would return null or miss the file.
        folder = new File(Environment.getExternalStorageDirectory(), "Stylish Billboard Photos Frame");
    }

    private static File jpeg(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // This is a real 40x30 encode, so BitmapFactory can decode it when the grid or the
            // photo view loads it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once. If nothing was started it returns null, and getComponent then throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the layout and click listeners are
        // ready.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static GridView grid(Grid_Activity_arabman_couplelove activity) {
        return activity.findViewById(R.id.gridview);
    }

    @Test
    public void tileStoresItsNumberAndOpensItsFrame() {
        Select_Activity_arabman_couplelove select = Robolectric.setupActivity(Select_Activity_arabman_couplelove.class);
        select.findViewById(R.id.mid2_rla_couplelove).performClick();
        assertEquals(2, Select_Activity_arabman_couplelove.count_couplelove);
        // Following tile 2's intent here clears it, so the next() for tile 13 sees only its own
        // start.
        next(select, Love_Frame_Activity_arabman_couplelove.class);

        // Tile 13 shows the interstitial first.
        select.findViewById(R.id.mid13_rla_couplelove).performClick();
        assertEquals(13, Select_Activity_arabman_couplelove.count_couplelove);
        Love_Frame_Activity_arabman_couplelove frame = next(select, Love_Frame_Activity_arabman_couplelove.class);
        ImageView shown = frame.findViewById(R.id.frame_arabman_couplelove);
        // getCreatedFromResId confirms that tile 13 maps to frames_couplelove[12].
        assertEquals(R.drawable.frame13, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickedPhotoIsSavedInTheFrameAndListedInTheGrid() throws IOException {
        // The count is set by hand because this test starts the frame screen directly, skipping
        // the tile click; 4 selects frame4.
        Select_Activity_arabman_couplelove.count_couplelove = 4;
        Love_Frame_Activity_arabman_couplelove frame = Robolectric.setupActivity(Love_Frame_Activity_arabman_couplelove.class);
        ImageView photo = frame.findViewById(R.id.photo_arabman_couplelove);

        frame.findViewById(R.id.gallery_arabman_couplelove).performClick();
        Intent pick = shadowOf(frame).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The resultCode check runs before data is read, so the null data here is never touched.
        shadowOf(frame).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(photo.getDrawable());

        // The cache dir lies outside the save folder, so the one file counted later is the saved
        // frame.
        File picked = jpeg(frame.getCacheDir(), "picked.jpg");
        // A file Uri works here because ContentResolver.openInputStream accepts the file scheme.
        shadowOf(frame).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertNotNull(photo.getDrawable());

        frame.findViewById(R.id.save_arabman_couplelove).performClick();
        assertEquals("Photo Saved", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        // The grid that save starts rescans the folder and finds exactly the new file.
        assertEquals(1, grid(next(frame, Grid_Activity_arabman_couplelove.class)).getAdapter().getCount());
    }

    @Test
    public void gridOpensTheTappedFileAndCloses() throws IOException {
        jpeg(folder, "a.jpg");
        jpeg(folder, "b.jpg");
        Grid_Activity_arabman_couplelove activity = Robolectric.setupActivity(Grid_Activity_arabman_couplelove.class);
        GridView grid = grid(activity);
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 and id 1 agree because the adapter's id equals its position.
        grid.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(View_Activity_arabman_couplelove.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        String[] paths = intent.getStringArrayExtra("filepath");
        String[] names = intent.getStringArrayExtra("filename");
        assertEquals(2, paths.length);
        // Paths and names are parallel arrays: names[1] joined to the folder gives paths[1].
        assertEquals(new File(folder, names[1]).getAbsolutePath(), paths[1]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridWithoutStorageToastsAndStaysEmpty() {
        // This overrides the mount that @Before already did for this test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Grid_Activity_arabman_couplelove activity = Robolectric.setupActivity(Grid_Activity_arabman_couplelove.class);
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid(activity).getAdapter().getCount());
    }

    private View_Activity_arabman_couplelove openViewer() throws IOException {
        jpeg(folder, "only.jpg");
        Grid_Activity_arabman_couplelove activity = Robolectric.setupActivity(Grid_Activity_arabman_couplelove.class);
        // With one file in the folder, position 0 is that file.
        grid(activity).performItemClick(null, 0, 0);
        return next(activity, View_Activity_arabman_couplelove.class);
    }

    @Test
    public void wallpaperIsSetOnlyAfterYes() throws IOException {
        View_Activity_arabman_couplelove viewer = openViewer();
        WallpaperManager wallpaper = WallpaperManager.getInstance(viewer);

        viewer.findViewById(R.id.wall_arabman_couplelove).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs anything the click posted before the wallpaper is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The FLAG_SYSTEM bitmap stays null until a wallpaper is set, so null here proves the
        // negative button set nothing.
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));

        viewer.findViewById(R.id.wall_arabman_couplelove).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFile() throws IOException {
        View_Activity_arabman_couplelove viewer = openViewer();
        viewer.findViewById(R.id.share_arabman_couplelove_couplelove).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(new File(folder, "only.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheFileAndRescans() throws IOException {
        View_Activity_arabman_couplelove viewer = openViewer();
        viewer.findViewById(R.id.delete_arabman_couplelove).performClick();
        assertFalse(new File(folder, "only.jpg").exists());
        assertTrue(viewer.isFinishing());
        // The grid the viewer opens must rescan the folder and find it empty.
        assertEquals(0, grid(next(viewer, Grid_Activity_arabman_couplelove.class)).getAdapter().getCount());
    }
}
