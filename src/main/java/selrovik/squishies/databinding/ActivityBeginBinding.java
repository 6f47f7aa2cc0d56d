/*
 * Holds the views of the activity_begin layout in one object. Either inflate method builds the
 * layout and hands its root to bind, which finds the start button, its container, the icon and the
 * privacy-policy text by ID and keeps them in final fields. If any view is missing, bind throws a
 * NullPointerException naming that ID, so a returned binding holds all four views.
 */
package selrovik.squishies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.squishies.R;

/**
 * View binding Activity start
 * */
public final class ActivityBeginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBegin;
  public final RelativeLayout contButtonStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView privacyPolicy;

  private ActivityBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBegin, @NonNull RelativeLayout contButtonStart,
      @NonNull ImageView icon, @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.buttonBegin = buttonBegin;
    this.contButtonStart = contButtonStart;
    this.icon = icon;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so a non-null parent only supplies layout
    // params. The view is added below only when attachToParent is true, and in that case parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeginBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup. A break out of this labelled block
    // therefore leaves id naming the first view that was not found; for example, a layout without
    // privacy_policy ends with id equal to R.id.privacy_policy.
    missingId: {
      id = R.id.button_begin;
      ImageButton buttonBegin = rootView.findViewById(id);
      if (buttonBegin == null) {
        break missingId;
      }

      id = R.id.cont_button_start;
      RelativeLayout contButtonStart = rootView.findViewById(id);
      if (contButtonStart == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityBeginBinding((ConstraintLayout) rootView, buttonBegin, contButtonStart,
          icon, privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
