/*
 * Binds the more_app_item layout, which has three image buttons, three description texts and a
 * heading text under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up the seven views in field order and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package selrovik.squishies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.squishies.R;

public final class MoreAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * app1 to app3 line up by number with description1 to description3; that pairing comes from the
   * names, not from anything the code enforces.
   */
  @NonNull
  public final ImageButton app1;

  @NonNull
  public final ImageButton app2;

  @NonNull
  public final ImageButton app3;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView textMoreApp;

  private MoreAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton app1,
      @NonNull ImageButton app2, @NonNull ImageButton app3, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView textMoreApp) {
    this.rootView = rootView;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.textMoreApp = textMoreApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.more_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from app1 through text_more_app. If several views are missing, only the
    // earliest one in that order is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.app1;
      ImageButton app1 = rootView.findViewById(id);
      if (app1 == null) {
        break missingId;
      }

      id = R.id.app2;
      ImageButton app2 = rootView.findViewById(id);
      if (app2 == null) {
        break missingId;
      }

      id = R.id.app3;
      ImageButton app3 = rootView.findViewById(id);
      if (app3 == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = rootView.findViewById(id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.text_more_app;
      TextView textMoreApp = rootView.findViewById(id);
      if (textMoreApp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new MoreAppItemBinding((ConstraintLayout) rootView, app1, app2, app3, description1,
          description2, description3, textMoreApp);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
