/*
 * Wraps the recycler_item layout: a CardView root holding one image and one text. inflate builds
 * the tree and calls bind, which fetches both children by ID. A missing child makes bind throw a
 * NullPointerException that names its ID, so a successful result always has both views.
 */
package selrovik.squishies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import selrovik.squishies.R;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePrimary;

  @NonNull
  public final TextView textPrimary;

  private RecyclerItemBinding(@NonNull CardView rootView, @NonNull ImageView imagePrimary,
      @NonNull TextView textPrimary) {
    this.rootView = rootView;
    this.imagePrimary = imagePrimary;
    this.textPrimary = textPrimary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // image_primary is checked before text_primary; when a lookup fails, id still holds that
    // view's ID for the message below.
    missingId: {
      id = R.id.image_primary;
      ImageView imagePrimary = rootView.findViewById(id);
      if (imagePrimary == null) {
        break missingId;
      }

      id = R.id.text_primary;
      TextView textPrimary = rootView.findViewById(id);
      if (textPrimary == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new RecyclerItemBinding((CardView) rootView, imagePrimary, textPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
