/*
 * Hosts the list screen: a banner ad, a RecyclerView filled from ContentLibrary through Adapter,
 * and an interstitial ad. Creating ConnectToServer with this activity hands it the
 * LoadingRecommended callback. setRecommended passes the list to the adapter, redraws the footer
 * and arms a one-time show count. The scroll listener sends that count on a background thread once
 * the footer becomes fully visible. The interstitial is loaded in onResume when none is held, and
 * is shown from onStart on every second start.
 */
package selrovik.squishies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

import selrovik.squishies.databinding.ActivityRecyclerviewBinding;
import selrovik.squishies.network.ConnectToServer;
import selrovik.squishies.network.PostCTR;
import selrovik.squishies.network.Recommended;

public class ListActivity extends AppCompatActivity implements ConnectToServer.LoadingRecommended {
    /**
     * Static, so the count carries over between ListActivity instances within the process.
     */
    private static int countAd = 0; // for interstitialAd
    private AdView adView;
    private ActivityRecyclerviewBinding binding;
    private InterstitialAd mInterstitialAd;
    /**
     * True from the arrival of recommendations until the footer is first fully visible; cleared
     * after one count request.
     */
    private boolean isPostShow;
    private Adapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, ListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MobileAds.initialize(this, initializationStatus -> {
        });

        adView = new AdView(this);
        loadBanner();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerPrimary.setLayoutManager(manager);
        final ContentLibrary library = new ContentLibrary(this);


        adapter = new Adapter(this, library.getList());

        new ConnectToServer(this);
        binding.recyclerPrimary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The footer's index equals the list size (23), so this fires when the footer is
                // completely on screen; isPostShow limits it to one request per setRecommended
                // call.
                if (
                        manager.findLastCompletelyVisibleItemPosition() == library.getList().size() &&
                                isPostShow) {
                    isPostShow = false;
                    // Network calls cannot run on the main thread; failures are only printed.
                    new Thread(() -> {
                        try {
                            PostCTR.doGet(Constants.SERVER_ADDRESS + "countShow/?appLinkAndroid=" + getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        });
        binding.recyclerPrimary.setAdapter(adapter);
    }



    private void loadBanner() {
        adView.setAdUnitId(getString(R.string.banner));
        binding.blockAds.removeAllViews();
        binding.blockAds.addView(adView);
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Sizes the container to the adaptive banner's height in pixels, so space is reserved
        // while the ad loads.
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
        // Ad widths are in dp: 1080 px at density 2.75 gives 392.7, which the cast truncates to
        // 392.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void loadingInterstitialAd() {
        InterstitialAd.load(this, getResources().getString(R.string.interstitialAd), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Held only until shown: onAdShowedFullScreenContent clears it so that
                        // onResume loads a fresh one. After a load failure it stays null, and the
                        // next onResume tries again.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public void setRecommended(List<Recommended> recommended) {
        // The footer is the adapter's last item, so notifying getItemCount() - 1 rebinds only
        // MoreAppHolder with the new entries.
        adapter.setRecommended(recommended);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        isPostShow = true;

    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        if (adView != null) adView.resume();
        super.onResume();
        // Loads only when none is held, so a loaded but unshown ad is kept for the next onStart.
        if(mInterstitialAd == null)loadingInterstitialAd();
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

    @Override
    public void onStart() {
        super.onStart();
        // The increment comes first: the first onStart makes countAd 1 and shows nothing, and the
        // next makes it 2 and shows a loaded ad, resetting the count to 0. With no ad loaded the
        // count keeps growing, and the next start that finds an ad shows it.
        if (++countAd > 1 && mInterstitialAd != null) {
            mInterstitialAd.show(this);
            countAd = 0;
        }
    }
}
