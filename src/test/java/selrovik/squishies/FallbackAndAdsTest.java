package selrovik.squishies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The bundled recommended row when no server answers, and the ads. */
@RunWith(RobolectricTestRunner.class)
public class FallbackAndAdsTest {

    private static void canOpen(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Details";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void withoutServerLastRowOpensBundledApps() {
        ListActivity list = AppFlowTest.list();
        View row = AppFlowTest.lastRow(list);
        assertEquals("Slime recipes", ((TextView) row.findViewById(R.id.description1)).getText());
        assertEquals("DIY stationery", ((TextView) row.findViewById(R.id.description3)).getText());
        ImageButton app1 = row.findViewById(R.id.app1);
        assertEquals(R.drawable.slime, shadowOf(app1.getDrawable()).getCreatedFromResId());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        canOpen("market://details?id=truefunapps.slime");
        canOpen("https://play.google.com/store/apps/details?id=truefunapps.hairstyles");
        app1.performClick();
        assertEquals("market://details?id=truefunapps.slime",
                shadowOf(list).getNextStartedActivity().getDataString());
        // no store app answers the market link for app2: the https page opens instead
        row.findViewById(R.id.app2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=truefunapps.hairstyles",
                shadowOf(list).getNextStartedActivity().getDataString());
        row.findViewById(R.id.description1).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    private static void assertBanner(Activity activity) {
        FrameLayout block = activity.findViewById(R.id.block_ads);
        assertTrue(block.getChildAt(0) instanceof AdView);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, (int) (metrics.widthPixels / metrics.density));
        assertEquals(size.getHeightInPixels(activity), block.getLayoutParams().height);
    }

    @Test
    public void bannersAndInterstitialFromSecondStart() {
        BeginActivity begin = AppFlowTest.begin();
        begin.findViewById(R.id.button_begin).performClick();
        ActivityController<ListActivity> controller = Robolectric.buildActivity(
                ListActivity.class, shadowOf(begin).getNextStartedActivity()).setup();
        ListActivity list = controller.get();
        assertBanner(list);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        RecyclerView recycler = list.findViewById(R.id.recycler_primary);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertBanner(AppFlowTest.next(list, ContentActivity.class));
        controller.pause().stop().restart().start().resume();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
