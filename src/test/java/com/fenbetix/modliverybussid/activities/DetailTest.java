/*
 * Robolectric tests for the Detail screen, run against a local HTTP server that serves a 3000-byte
 * file, records every request, answers 404 for /missing.zip and holds GET /slow.zip until release
 * completes. Each test sets the item and ad ids in Settings, where a non-empty id makes the
 * stubbed ads serve and an empty one makes them fail. It then opens Detail with open(), answers
 * the download dialog with tap() and polls with waitFor() while background work finishes. Cases
 * cover the shown details, download after an AdMob or Unity reward, retry after an error status,
 * the native-ad fallback to a Unity banner, and leaving during a download.
 */
package com.fenbetix.modliverybussid.activities;

import static android.content.DialogInterface.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.*;

import com.fenbetix.modliverybussid.R;
import com.fenbetix.modliverybussid.config.Settings;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.services.banners.BannerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The (byte) cast makes the bytes run 0 to 255 and repeat, so a truncated or reordered
     * download fails the byte comparison.
     */
    private static final byte[] FILE = new byte[3000];
    /**
     * Written from the server's pool threads and read from the test thread, so the list has to be
     * thread-safe.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Keeps a GET /slow.zip handler blocked, which holds a download in progress until a test
     * completes it.
     */
    private final CompletableFuture<Void> release = new CompletableFuture<>();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < FILE.length; i++) FILE[i] = (byte) i;
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets other requests be answered while a /slow.zip handler is blocked.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            requests.add(request);
            if (request.equals("GET /slow.zip")) release.join();
            // HEAD requests get headers only, and any path ending in /missing.zip gets a 404 with
            // no Content-Length.
            boolean body = request.startsWith("GET"), found = !request.endsWith("/missing.zip");
            if (found) exchange.getResponseHeaders().set("Content-Length", "3000");
            // A length of -1 sends no body; a GET hit sends 3000 bytes, matching Content-Length.
            exchange.sendResponseHeaders(found ? 200 : 404, found && body ? 3000 : -1);
            if (found && body) exchange.getResponseBody().write(FILE);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        Settings.title = "Mod";
        Settings.date = "2024-01-02";
        Settings.images = base + "/img.png";
        // Non-empty ids make every stub ad serve; single tests blank an id to force that ad's
        // failure path.
        Settings.admob_reward = Settings.admob_native = "ca-app-pub-test";
        Settings.unity_reward = Settings.unity_banner = "placement";
    }

    @After
    public void tearDown() {
        // Releases any handler still blocked on /slow.zip before the server stops, so no pool
        // thread stays stuck.
        release.complete(null);
        server.stop(0);
    }

    private Detail open(String path) {
        Settings.url = base + path;
        return Robolectric.buildActivity(Detail.class).setup().get();
    }

    private static String text(Detail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static File downloaded() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Mod Livery Bussid/Mod.zip");
    }

    /**
     * Opens the download dialog, presses the given button and then runs queued main-looper work
     * such as ad callbacks.
     */
    private static void tap(Detail detail, int button) {
        detail.findViewById(R.id.bt_download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 seconds, idling the main looper each round so that
     * posted download callbacks run; fails if the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensTheItem() throws Exception {
        Detail detail = open("/mod.zip");
        ActionBar bar = detail.getSupportActionBar();
        assertEquals("Mod", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("2024-01-02", text(detail, R.id.date));
        assertEquals("zip", text(detail, R.id.format));
        // The 3000-byte Content-Length from the HEAD request, formatted as 2.93 KB.
        assertEquals("2.93 KB", text(detail, R.id.size_now));
        waitFor(() -> requests.contains("GET /img.png"));

        // A file already at the download path makes a freshly opened Detail offer to open
        // Downloads instead of downloading.
        assertTrue(downloaded().getParentFile().mkdirs() && downloaded().createNewFile());
        assertEquals("Open the Downloads Folder", text(open("/mod.zip"), R.id.bt_download));
    }

    @Test
    public void downloadsAfterAdMobRewardThenOpensDownloads() throws Exception {
        // With the Unity id blank, only the AdMob reward can unlock the download.
        Settings.unity_reward = "";
        Detail detail = open("/slow.zip");
        tap(detail, BUTTON_POSITIVE);
        assertEquals("#Mod", text(detail, R.id.title_dow));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ly_dow).getVisibility());
        // Releasing the held GET lets the download run to completion.
        release.complete(null);
        waitFor(() -> text(detail, R.id.bt_download).equals("Open the Downloads Folder"));
        assertArrayEquals(FILE, Files.readAllBytes(downloaded().toPath()));
        assertEquals("/ 2.93 KB", text(detail, R.id.size));
        ProgressBar progress = detail.findViewById(R.id.dow_progressBar);
        // Both the maximum and the final progress equal the 3000 bytes the server reports.
        assertEquals(3000, progress.getMax());
        assertEquals(3000, progress.getProgress());

        // After completion the same button opens the system Downloads view.
        tap(detail, BUTTON_POSITIVE);
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void batalCloses_noAdFails_unityRewardDownloads_errorStatusRetries() throws Exception {
        Detail detail = open("/missing.zip");
        tap(detail, BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With both reward ids blank no ad can grant the reward, so the file is never requested.
        Settings.admob_reward = Settings.unity_reward = "";
        tap(detail, BUTTON_POSITIVE);
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(requests.contains("GET /missing.zip"));

        Settings.unity_reward = "placement";
        tap(detail, BUTTON_POSITIVE);
        // The 404 fails the download; the next positive tap retries, which gives a second GET.
        waitFor(() -> text(detail, R.id.bt_download).equals("Failed Download"));
        tap(detail, BUTTON_POSITIVE);
        waitFor(() -> requests.stream().filter("GET /missing.zip"::equals).count() == 2);
    }

    @Test
    public void nativeAdElseUnityBanner() {
        TextView headline = open("/mod.zip").findViewById(R.id.native_ad).findViewById(R.id.ad_headline);
        assertEquals("Test Ad", headline.getText().toString());

        // With the native id blank, the native frame is hidden and a Unity BannerView fills the
        // banner layout.
        Settings.admob_native = "";
        Detail detail = open("/mod.zip");
        assertEquals(View.GONE, detail.findViewById(R.id.native_ad).getVisibility());
        assertTrue(((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0) instanceof BannerView);
    }

    @Test
    public void backAndUpLeaveWithFadeUnlessDownloading() {
        // busy opens /slow.zip, so once tapped its download stays held by the server.
        Detail back = open("/mod.zip"), up = open("/mod.zip"), busy = open("/slow.zip");
        back.onBackPressed();
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        for (Detail detail : new Detail[]{back, up}) {
            assertTrue(detail.isFinishing());
            assertEquals(android.R.anim.fade_in, shadowOf(detail).getPendingTransitionEnterAnimationResourceId());
        }
        tap(busy, BUTTON_POSITIVE);
        busy.onBackPressed();
        busy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(busy.isFinishing());
        // Back and Up each give one toast while downloading, and neither of them finishes the
        // activity.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Wait You're Downloading", ShadowToast.getTextOfLatestToast());
    }
}
