package selrovik.squishies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.URI;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import recommendations.RecommendationsServer;

/** Server recommendations and their counts, from the stand-in, on a device set to Russian. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class RecommendationsTest {
    private RecommendationsServer server;

    @Before
    public void startServer() throws Exception {
        server = new RecommendationsServer(URI.create(Constants.SERVER_ADDRESS).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The last row, once the server's apps are in it. */
    private static View loadedRow(ListActivity list) throws InterruptedException {
        // looked up anew each time: a row that changes while shown is redrawn in a new view
        await(() -> text(AppFlowTest.lastRow(list), R.id.description1).equals("Слаймы: 100 рецептов"));
        return AppFlowTest.lastRow(list);
    }

    @Test
    public void lastRowShowsServerAppsButThisOne() throws Exception {
        View row = loadedRow(AppFlowTest.list());
        assertEquals("Причёски шаг за шагом", text(row, R.id.description2));
        assertEquals("Канцелярия своими руками", text(row, R.id.description3));
        int[] apps = {R.id.app1, R.id.app2, R.id.app3};
        int[] widths = {40, 44, 48};
        for (int i = 0; i < 3; i++) {
            ImageButton app = row.findViewById(apps[i]);
            assertEquals(widths[i], ((BitmapDrawable) app.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void shortServerListKeepsBundledApps() throws Exception {
        server.catalogue.remove("truefunapps.hairstyles");
        ListActivity list = AppFlowTest.list();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Slime recipes", text(AppFlowTest.lastRow(list), R.id.description1));
    }

    @Test
    public void tappingServerAppOpensStoreAndCountsClick() throws Exception {
        ListActivity list = AppFlowTest.list();
        loadedRow(list).findViewById(R.id.app2).performClick();
        assertEquals("market://details?id=truefunapps.hairstyles",
                shadowOf(list).getNextStartedActivity().getDataString());
        await(() -> server.clicks.getOrDefault("selrovik.squishies -> truefunapps.hairstyles", 0) == 1);
    }

    @Test
    public void showIsCountedOncePerLoadWhenLastRowIsSeen() throws Exception {
        Queue<Runnable> downloads = new ConcurrentLinkedQueue<>();
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        ListActivity list = AppFlowTest.list();
        await(() -> !downloads.isEmpty());
        AppFlowTest.lastRow(list); // seen before the images are in: no count
        AppFlowTest.row(list, 0);

        downloads.poll().run();
        shadowOf(Looper.getMainLooper()).idle();
        AppFlowTest.lastRow(list);
        AppFlowTest.row(list, 0);
        AppFlowTest.lastRow(list);
        await(() -> server.shows.containsKey("selrovik.squishies"));
        Thread.sleep(500);
        assertEquals(1, (int) server.shows.get("selrovik.squishies"));
    }
}
