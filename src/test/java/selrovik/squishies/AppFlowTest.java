package selrovik.squishies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the launcher to an article, as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /** Opens the activity that {@code from} started last, checking that it is of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static BeginActivity begin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(launch.isFinishing());
        return next(launch, BeginActivity.class);
    }

    static ListActivity list() {
        BeginActivity begin = begin();
        begin.findViewById(R.id.button_begin).performClick();
        return next(begin, ListActivity.class);
    }

    /** Scrolls the list to the given row and returns the row's view. */
    static View row(ListActivity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recycler_primary);
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static View lastRow(ListActivity list) {
        return row(list, 23);
    }

    static String webViewData(ContentActivity content) {
        WebView webView = content.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void launcherOpensBeginScreenAndPolicy() throws Exception {
        BeginActivity begin = begin();
        assertEquals(View.VISIBLE, begin.findViewById(R.id.icon).getVisibility());
        TextView policy = begin.findViewById(R.id.privacy_policy);
        assertEquals("Privacy policy", policy.getText().toString());

        policy.performClick();
        ContentActivity content = next(begin, ContentActivity.class);
        assertTrue(webViewData(content).contains("The app collects no personal data."));
    }

    @Test
    public void startButtonShowsEveryIdeaThenRecommendedRow() {
        ListActivity list = list();
        RecyclerView recycler = list.findViewById(R.id.recycler_primary);
        assertEquals(24, recycler.getAdapter().getItemCount());
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Marshmallow squishy", ((TextView) first.findViewById(R.id.text_primary)).getText());
        ImageView image = first.findViewById(R.id.image_primary);
        assertEquals(R.drawable.squishy0100, shadowOf(image.getDrawable()).getCreatedFromResId());

        assertEquals(Adapter.MORE_APP_TYPE, recycler.getChildViewHolder(lastRow(list)).getItemViewType());
    }

    @Test
    public void tappingAnIdeaOpensItsArticle() throws Exception {
        ListActivity list = list();
        RecyclerView recycler = list.findViewById(R.id.recycler_primary);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ContentActivity content = next(list, ContentActivity.class);
        assertEquals("squishy2", content.getIntent().getStringExtra(ContentActivity.KEY_ARTICLE_NAME));
        assertTrue(webViewData(content).contains("<h2>Sponge cake squishy</h2>"));
    }
}
