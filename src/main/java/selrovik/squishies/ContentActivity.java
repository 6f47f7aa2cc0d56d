package selrovik.squishies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import selrovik.squishies.databinding.ActivityContentBinding;

public class ContentActivity extends AppCompatActivity {

    public static final String KEY_ARTICLE_NAME = "number_articles";

    /**
     * The extra holds a raw resource name such as "squishy3".
     */
    public static Intent newIntent(Context packageContext, String articleName) {
        Intent intent = new Intent(packageContext, ContentActivity.class);
        intent.putExtra(KEY_ARTICLE_NAME, articleName);
        return intent;
    }

    private AdView adView;
    private ActivityContentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MobileAds.initialize(this, initializationStatus -> {
        });

        adView = new AdView(this);
        loadBanner();
        // Shrinks text by 15 percentage points from the current zoom, e.g. 100 becomes 85.
        binding.webView.getSettings().setTextZoom(binding.webView.getSettings().getTextZoom() - 15);
        // The name comes straight from the intent; a name with no matching raw resource gives
        // identifier 0.
        setDescription(this, getIntent().getStringExtra(KEY_ARTICLE_NAME));
    }

    private void loadBanner() {
        adView.setAdUnitId(getString(R.string.banner));
        binding.blockAds.removeAllViews();
        binding.blockAds.addView(adView);
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // The container is sized to the banner height up front, so the layout does not jump when
        // the ad loads.
        binding.blockAds.getLayoutParams().height = adSize.getHeightInPixels(this);
        // Create an ad request
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }


    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = binding.blockAds.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        float density = outMetrics.density;
        // The ad API takes width in dp: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    public void setDescription(Context context, String keyToDescription) {
        String htmlContent =
                readRawTextFile(
                        context,
                        getResources().getIdentifier(keyToDescription, "raw", getPackageName()));
        // The base URL lets the HTML refer to files under the app's assets.
        binding.webView.loadDataWithBaseURL(
                "file:///android_asset/", htmlContent, "text/html", "en_US", null);
    }

    public static String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();
        try (buffreader) {
            while ((line = buffreader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // A read error returns null, and the web view then gets null as its content.
            return null;
        }
        return text.toString();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // The ad is resumed before and paused after the super call, the order the ad lifecycle
        // expects.
        if (adView != null) adView.resume();
        super.onResume();
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

}
