/*
 * Tests that the network image views fetch an image by id over HTTP from a local server, show a
 * placeholder until it arrives, show an error image when the server answers 404, and also load a
 * PNG from a file path. setUp serves a generated 6 by 4 PNG and points the shared server address
 * preference at that server, so each view's request reaches it; tearDown stops the server.
 * awaitImage polls the view and drains the main looper, since each loaded image reaches the view
 * only after the looper runs.
 */
package takecare.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import takecare.app.TCPreferences;
import takecare.net.TCImageUrl;

/**
 * The network image views show an image fetched from the server by id, or read from a file.
 */
@RunWith(RobolectricTestRunner.class)
public class TCNetworkImageViewTest {
    private HttpServer server;
    /**
     * Each request's path and query as "path?query", in arrival order, so a test can check which
     * URL a view built.
     */
    private final List<String> queries = new ArrayList<>();
    private byte[] png;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 6 by 4 image has a width and height that differ, so the round view's 4 by 4
        // result shows that it cropped the image.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        // Port 0 lets the system choose a free port, which is read back below to build the server
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            queries.add(exchange.getRequestURI().getPath() + "?" + query);
            // Any query containing Id=missing gets a 404 with no body (length -1), which drives
            // the error-image test; every other id gets the PNG.
            boolean found = !query.contains("Id=missing");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) body.write(png);
            }
        });
        server.start();
        // The views build their request URLs from this preference, so it must be set before any
        // view asks for an image.
        TCPreferences.getInstance().setServerAddress("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Waits for the worker thread and the main-thread delivery of the loaded image. */
    private static Drawable awaitImage(ImageView view, Drawable loading) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds, before returning whatever drawable is
        // there; passing null as loading waits for any drawable at all.
        for (int i = 0; i < 200 && view.getDrawable() == loading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    @Test
    public void showsImagesFromTheServerAndFromAFile() throws Exception {
        TCNetworkImageView image = new TCNetworkImageView(activity);
        image.setImage("img-1", android.R.drawable.ic_menu_gallery);
        Drawable loading = image.getDrawable();
        assertTrue(loading != null);
        Bitmap bitmap = bitmapOf(awaitImage(image, loading));
        assertEquals(6, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
        // The recorded query doubles as the failure message, so a wrong URL shows up in the test
        // report.
        assertTrue(queries.get(0), queries.get(0).startsWith("/Libra.Web.Businesses.Attachments.GetFile.aspx?"));
        assertTrue(queries.get(0), queries.get(0).contains("Id=img-1"));

        TCNetworkRoundImageView round = new TCNetworkRoundImageView(activity);
        round.setImage("img-2", android.R.drawable.ic_menu_gallery);
        bitmap = bitmapOf(awaitImage(round, round.getDrawable()));
        // The 6 by 4 source comes back 4 by 4, cut down to its shorter side.
        assertEquals(4, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
        // The round view's request carries a width of 400, which the second recorded query must
        // show.
        assertTrue(queries.get(1), queries.get(1).contains("w=400"));

        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), png);
        TCNetworkImageView local = new TCNetworkImageView(activity);
        local.displayImage(file.getAbsolutePath());
        // Waiting on null treats the first drawable that appears as the loaded file.
        assertEquals(6, bitmapOf(awaitImage(local, null)).getWidth());
    }

    @Test
    public void showsTheErrorImageWhenTheServerHasNone() throws Exception {
        TCNetworkImageView image = new TCNetworkImageView(activity);
        image.setImage("missing", TCImageUrl.TCImageSize.Small, android.R.drawable.ic_menu_gallery, android.R.drawable.ic_delete);
        Drawable loading = image.getDrawable();
        Drawable error = awaitImage(image, loading);
        assertTrue(error != loading);
        // The id "missing" makes the server answer 404, so the view must replace its placeholder
        // with the drawable built from the ic_delete error resource.
        assertEquals(android.R.drawable.ic_delete, shadowOf(error).getCreatedFromResId());
    }
}
