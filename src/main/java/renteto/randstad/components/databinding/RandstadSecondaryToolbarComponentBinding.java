/*
 * Binds the secondary toolbar layout, exposing a back icon, the ConstraintLayout root as container
 * and a title text view. inflate builds the tree from the layout and passes its root to bind. bind
 * finds the back icon, takes the container from the root, then finds the title, throwing at the
 * first child missing.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

/**
 * Only bind creates instances, so the back icon and title are never null and the container is the
 * same object as rootView.
 */
public final class RandstadSecondaryToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView randstadSecondaryToolbarBackIcon;

  @NonNull
  public final ConstraintLayout randstadSecondaryToolbarContainer;

  @NonNull
  public final CustomTextViewComponent randstadSecondaryToolbarTitle;

  private RandstadSecondaryToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView randstadSecondaryToolbarBackIcon,
      @NonNull ConstraintLayout randstadSecondaryToolbarContainer,
      @NonNull CustomTextViewComponent randstadSecondaryToolbarTitle) {
    this.rootView = rootView;
    this.randstadSecondaryToolbarBackIcon = randstadSecondaryToolbarBackIcon;
    this.randstadSecondaryToolbarContainer = randstadSecondaryToolbarContainer;
    this.randstadSecondaryToolbarTitle = randstadSecondaryToolbarTitle;
  }

  @NonNull
  public static RandstadSecondaryToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView that follows is the single attach and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_secondary_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSecondaryToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.randstad_secondary_toolbar_back_icon;
      ImageView randstadSecondaryToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadSecondaryToolbarBackIcon == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. So a missing back icon is reported before any
      // type check, and a root of the wrong type throws ClassCastException only after the back
      // icon was found.
      ConstraintLayout randstadSecondaryToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_secondary_toolbar_title;
      CustomTextViewComponent randstadSecondaryToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadSecondaryToolbarTitle == null) {
        break missingId;
      }

      return new RandstadSecondaryToolbarComponentBinding((ConstraintLayout) rootView,
          randstadSecondaryToolbarBackIcon, randstadSecondaryToolbarContainer,
          randstadSecondaryToolbarTitle);
    }
    // id names the back icon or the title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
