/*
 * Runs the photo pickers, the image galleries and the photo detail screen against an in-memory
 * media store and real image files. Setup writes three small PNGs to the cache directory and
 * inserts one media row per file through a content provider registered under the media store
 * authority; paths keeps the file paths in insertion order. Most tests open a gallery's chooser
 * dialog and follow the intent it starts into an activity built by Robolectric. They then idle the
 * main looper so results reach the gallery. Bitmap loading and downloads finish off the main
 * thread, so await polls with short sleeps and looper idles until a condition holds.
 */
package takecare.lib.widget.photopicker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.takecare.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import takecare.bean.TCBitmapBean;
import takecare.lib.base.BaseData;
import takecare.lib.interfaces.IClick;
import takecare.lib.net.ImgDownloadService;
import takecare.lib.widget.gallery.GalleryActivity;
import takecare.widget.TCImgGallery;
import takecare.widget.TCMixImgGallery;
import takecare.widget.TCNetworkImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /**
     * The device's media store: one table of images, enough for the queries the library makes.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * The database lives as long as the provider, and tearDown closes it.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes SQLite open an in-memory database, so each test starts with an
            // empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table images (_id integer primary key, _data text, bucket_id text,"
                    + " bucket_display_name text, date_added integer, _display_name text, mime_type text)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every URI maps to the one images table; projection, selection, arguments and sort
            // order go straight to SQLite.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The row id SQLite returns is appended to the given URI, the form a media store
            // insert answers with.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private MediaProvider mediaStore;
    private AppCompatActivity host;
    /**
     * File paths in insertion order, a.png, b.png and c.png, so index 2 is the one Screenshots
     * image.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * The sizes a gallery's change listener reports, in call order.
     */
    private final List<Integer> sizes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Registering under MediaStore.AUTHORITY sends the library's media queries and inserts to
        // MediaProvider.
        mediaStore = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Both storage permissions are granted up front so the library can read the store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each row holds file name, bucket id, bucket name and date added: two images share bucket
        // "1" and one sits alone in bucket "2".
        String[][] images = {{"a.png", "1", "Camera", "300"}, {"b.png", "1", "Camera", "200"}, {"c.png", "2", "Screenshots", "100"}};
        for (String[] image : images) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), image[0]);
            FileOutputStream out = new FileOutputStream(file);
            // A real 20x20 PNG is written so thumbnails and gallery cells can decode from the
            // path.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.BUCKET_ID, image[1]);
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, image[2]);
            values.put(MediaStore.Images.Media.DATE_ADDED, Long.parseLong(image[3]));
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            paths.add(file.getPath());
        }
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Main-thread work still queued runs first, so it cannot query a database that is already
        // closed.
        idle();
        mediaStore.db.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times 10 ms apart, about 5 seconds, idling the main looper each time so
        // results posted from worker threads are delivered; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void clickDialogRow(int position) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The item id passed equals the position, and no row view is given.
        list.performItemClick(null, position, position);
    }

    private static void clickDialogRight() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_right).performClick();
        // Idling lets work posted by the confirm button run before the caller checks the outcome.
        idle();
    }

    /**
     * Chooses "从手机相册选择" in the gallery's dialog and opens the picker it starts.
     */
    private PhotoPickerActivity openPicker(Runnable showSelect) {
        // Row 1 of the chooser starts the picker, and the started intent is passed on unchanged so
        // the picker gets the gallery's extras.
        showSelect.run();
        clickDialogRow(1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
    }

    private static void click(AdapterView<?> view, int position) {
        view.performItemClick(null, position, position);
    }

    /**
     * Native graphics are needed so the PNGs decode into real bitmaps for the thumbnails and
     * cells.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotosJoinGalleryAndDetailDeletesOne() throws Exception {
        final TCImgGallery gallery = new TCImgGallery(host);
        host.setContentView(gallery);
        gallery.setMaxPhoto(2);
        gallery.setOnGalleryChangeListener(new TCImgGallery.OnGalleryChangeListener() {
            @Override
            public void onChange(int size) {
                sizes.add(size);
            }
        });
        PhotoPickerActivity picker = openPicker(new Runnable() {
            public void run() { gallery.showSelect(); }
        });
        GridView grid = (GridView) picker.findViewById(R.id.photo_gridview);
        // All three images are listed under the default all-images folder.
        assertEquals(3, grid.getAdapter().getCount());
        final ImageView thumbnail = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageview_photo);
        // The thumbnail loads asynchronously, so the test waits for a decoded bitmap.
        await(() -> ((BitmapDrawable) thumbnail.getDrawable()).getBitmap() != null);
        assertEquals("所有图片", ((TextView) picker.findViewById(R.id.floder_name)).getText().toString());
        click(grid, 0);
        click(grid, 2);
        // the picker allows the gallery's free slots only
        click(grid, 1);
        // With rows 0 and 2 chosen against a limit of 2, row 1 is refused with a toast and the
        // button still reads 2/2.
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(2/2)", ((Button) picker.findViewById(R.id.commit)).getText().toString());
        picker.findViewById(R.id.commit).performClick();
        assertTrue(picker.isFinishing());
        // Idling delivers the picker's result, so the gallery holds the paths of rows 0 and 2 and
        // its listener has been called once, with 2.
        idle();
        assertEquals(Arrays.asList(paths.get(0), paths.get(2)),
                Arrays.asList(gallery.getData().get(0).getPath(), gallery.getData().get(1).getPath()));
        assertEquals(Arrays.asList(2), sizes);
        // Cell 1 must have its bitmap before it is opened in the detail screen.
        await(() -> gallery.getData().get(1).getBitmap() != null);

        // Tapping gallery cell 1 starts the detail screen, which shows that picture as "2/2".
        click((GridView) gallery.findViewById(R.id.gridView), 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        TextView count = (TextView) detail.findViewById(R.id.tv_count);
        assertEquals("2/2", count.getText().toString());
        detail.findViewById(R.id.ib_delete).performClick();
        // Delete asks for confirmation; the right button confirms, the count drops to 1/1 and the
        // gallery keeps only the first path and reports 1.
        clickDialogRight();
        assertEquals("1/1", count.getText().toString());
        assertEquals(1, gallery.getSize());
        assertEquals(paths.get(0), gallery.getData().get(0).getPath());
        assertEquals(Arrays.asList(2, 1), sizes);
    }

    @Test
    public void mixGalleryPicksFromAnAlbumAndDeletesInPlace() {
        final TCMixImgGallery gallery = new TCMixImgGallery(host);
        host.setContentView(gallery);
        // In mode 2 this gallery opens the same chooser and picker flow as TCImgGallery.
        gallery.setMode(2);
        gallery.setOnGalleryChangeListener(new TCMixImgGallery.OnGalleryChangeListener() {
            @Override
            public void onChange(int size) {
                sizes.add(size);
            }
        });
        PhotoPickerActivity picker = openPicker(new Runnable() {
            public void run() { gallery.showSelect(); }
        });
        // Tapping the folder name shows the folder list, three entries with Screenshots at
        // position 2.
        picker.findViewById(R.id.floder_name).performClick();
        ListView folders = (ListView) picker.findViewById(R.id.listview_floder);
        assertEquals(View.VISIBLE, folders.getVisibility());
        assertEquals(3, folders.getAdapter().getCount());
        click(folders, 2);
        assertEquals("Screenshots", ((TextView) picker.findViewById(R.id.floder_name)).getText().toString());
        GridView grid = (GridView) picker.findViewById(R.id.photo_gridview);
        // Choosing Screenshots narrows the grid to its one image, c.png.
        assertEquals(1, grid.getAdapter().getCount());
        click(grid, 0);
        picker.findViewById(R.id.commit).performClick();
        idle();
        assertEquals(1, gallery.getSize());
        assertEquals(paths.get(2), gallery.getData().get(0).getPath());

        GridView cells = (GridView) gallery.findViewById(R.id.gridView);
        View cell = cells.getAdapter().getView(0, null, cells);
        // Here the delete icon removes the cell at once, with no dialog, and the listener reports
        // 0.
        cell.findViewById(R.id.sd_delete).performClick();
        assertEquals(0, gallery.getSize());
        assertEquals(Arrays.asList(1, 0), sizes);
    }

    @Test
    public void beforeClickHearsTheTapAndTheGalleriesGoOn() {
        final List<Integer> taps = new ArrayList<>();
        IClick before = new IClick() {
            @Override
            public void onClick(View view, Object data, int position, int action) {
                taps.add(position);
            }
        };
        TCImgGallery gallery = new TCImgGallery(host);
        // One listener is set on both galleries, so taps collects the position of every tap it
        // hears.
        gallery.setBeforeClick(before);
        TCMixImgGallery mix = new TCMixImgGallery(host);
        mix.setMode(2);
        mix.setBeforeClick(before);
        // each tap on the add cell is heard and still opens the chooser
        click((GridView) gallery.findViewById(R.id.gridView), 0);
        // An empty gallery's cell 0 is the add cell; the tap reaches the listener and the chooser
        // still opens.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser != null && chooser.isShowing());
        click((GridView) mix.findViewById(R.id.gridView), 0);
        // The second gallery opens a new dialog of its own, and both taps were heard at position
        // 0.
        assertTrue(ShadowDialog.getLatestDialog() != chooser && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(0, 0), taps);
    }

    @Test
    public void mixGalleryInQueryModeShowsTheStoredPicturesAlone() {
        TCMixImgGallery gallery = new TCMixImgGallery(host);
        // The beans carry only ids and are added before the gallery is attached, so the first
        // layout already shows them.
        gallery.setMode(1);
        List<TCBitmapBean> stored = new ArrayList<>();
        for (String id : new String[]{"a1", "a2"}) {
            TCBitmapBean bean = new TCBitmapBean();
            bean.setId(id);
            stored.add(bean);
        }
        gallery.addAll(stored);
        host.setContentView(gallery);
        idle();
        GridView cells = (GridView) gallery.findViewById(R.id.gridView);
        // Two cells for two beans, with no add cell after them.
        assertEquals(2, cells.getChildCount());
        assertEquals("a2", ((TCNetworkImageView) cells.getChildAt(1).findViewById(R.id.iv_item_netpic)).getImgId());
    }

    @Test
    public void galleryActivityListsMediaStoreAndKeepsTheSelection() {
        // The selection list is static and outlives a test, so it is cleared before the activity
        // reads it.
        BaseData.clearSelectBitmapList();
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_gallery);
        // Zero specs measure unspecified, and the explicit layout then gives the list room to bind
        // its view holders.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        assertEquals(3, recycler.getAdapter().getItemCount());
        // Position 1 is the b.png row, and selecting it sets the button to one picked out of a
        // limit of nine.
        recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.toggle_button).performClick();
        Button complete = (Button) activity.findViewById(R.id.bt_complete);
        assertEquals("完成(1/9)", complete.getText().toString());
        complete.performClick();
        // Completing returns RESULT_OK and leaves the picked path in the shared static list.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(paths.get(1), BaseData.selectBitmapList.get(0).getPath());
    }

    @Test
    public void detailSavesPictureToTheGallery() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server address
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.jpg", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // The body is 8 bytes long, and the saved file's length is checked against that.
                byte[] body = "JPEGDATA".getBytes();
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.jpg";
            // The detail screen reads its mode and URLs from static setters, so they must be set
            // before the activity is built.
            PhotoDetailActivity.setModel(2);
            PhotoDetailActivity.setUrls(Arrays.asList(url));
            PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class).setup().get();
            ((android.support.v4.view.ViewPager) detail.findViewById(R.id.vp_pic)).getChildAt(0).performLongClick();
            clickDialogRow(0);
            Intent intent = shadowOf(detail).getNextStartedService();
            assertEquals(ImgDownloadService.class.getName(), intent.getComponent().getClassName());
            // Robolectric records a started service without running it, so the test builds the
            // service from that intent and starts it itself.
            Robolectric.buildService(ImgDownloadService.class, intent).create().startCommand(0, 1);
            // The file is named from the intent's key_name extra plus ".jpg", in the public
            // Pictures directory.
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    intent.getStringExtra("key_name") + ".jpg");
            // The toast appears once the download ends off the main thread, so the test waits for
            // it before checking the file and store.
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            Cursor cursor = host.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, "_data = ?", new String[]{saved.getPath()}, null);
            // Saving inserts one media row whose data column is the saved path.
            assertEquals(1, cursor.getCount());
            cursor.close();
            assertEquals(8, saved.length());
            assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
