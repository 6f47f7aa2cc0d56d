/*
 * Gathers the activity_recyclerview layout's views behind one object. inflate builds the tree, and
 * bind fetches the ad FrameLayout and the RecyclerView by ID, then wraps them with the
 * RelativeLayout root. Lookups run in a fixed order and stop at the first miss, which is reported
 * as a NullPointerException carrying that ID's resource name.
 */
package selrovik.squishies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import selrovik.squishies.R;

public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout blockAds;

  @NonNull
  public final RecyclerView recyclerPrimary;

  private ActivityRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout blockAds, @NonNull RecyclerView recyclerPrimary) {
    this.rootView = rootView;
    this.blockAds = blockAds;
    this.recyclerPrimary = recyclerPrimary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in a separate step, so a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the ID whose lookup failed; for example, if block_ads exists but
    // recycler_primary does not, the message names recycler_primary.
    missingId: {
      id = R.id.block_ads;
      FrameLayout blockAds = rootView.findViewById(id);
      if (blockAds == null) {
        break missingId;
      }

      id = R.id.recycler_primary;
      RecyclerView recyclerPrimary = rootView.findViewById(id);
      if (recyclerPrimary == null) {
        break missingId;
      }

      // The root view has to be a RelativeLayout; any other type fails this cast.
      return new ActivityRecyclerviewBinding((RelativeLayout) rootView, blockAds, recyclerPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
