/*
 * Gives typed access to the secondary toolbar layout: a back icon, a title of type
 * CustomTextViewComponent, and the root ConstraintLayout, exposed both as rootView and as the
 * container field. inflate turns R.layout.randstad_secondary_toolbar_component_rc into a view tree
 * and hands its root to bind. bind checks the children by id and fails on the first absent one.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadSecondaryToolbarComponentBinding implements ViewBinding {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSecondaryToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root for bind. Attaching to parent, when
    // asked, is done afterwards.
    View root = inflater.inflate(R.layout.randstad_secondary_toolbar_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSecondaryToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back icon is checked before the container cast, so a missing icon is reported even
      // when the root is not a ConstraintLayout.
      id = R.id.randstad_secondary_toolbar_back_icon;
      ImageView randstadSecondaryToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadSecondaryToolbarBackIcon == null) {
        break missingId;
      }

      // The container is the root itself, obtained by cast rather than lookup. The cast throws
      // ClassCastException for any other root type.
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
    // id holds the last looked-up id, so this names the back icon or the title, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
