/*
 * Binds the secondary collapsable toolbar layout: its ConstraintLayout root, exposed as the
 * container, plus an image and a title text view. inflate builds the tree and passes its root to
 * bind. bind looks up the image first, then the title, and throws at the first one absent.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RoundedCornerImageView;

/**
 * Only bind builds it, so the container field and rootView hold the same object and the two
 * children are never null.
 */
public final class RandstadSecondaryCollapsableToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadSecondaryCollapsableContainer;

  @NonNull
  public final RoundedCornerImageView randstadSecondaryCollapsableToolbarImage;

  @NonNull
  public final CustomTextViewComponent randstadSecondaryCollapsableToolbarTitle;

  private RandstadSecondaryCollapsableToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSecondaryCollapsableContainer,
      @NonNull RoundedCornerImageView randstadSecondaryCollapsableToolbarImage,
      @NonNull CustomTextViewComponent randstadSecondaryCollapsableToolbarTitle) {
    this.rootView = rootView;
    this.randstadSecondaryCollapsableContainer =
        randstadSecondaryCollapsableContainer;
    this.randstadSecondaryCollapsableToolbarImage = randstadSecondaryCollapsableToolbarImage;
    this.randstadSecondaryCollapsableToolbarTitle = randstadSecondaryCollapsableToolbarTitle;
  }

  @NonNull
  public static RandstadSecondaryCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens once, in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_secondary_collapsable_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSecondaryCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no id lookup, since it is the root. A different root type fails the
      // cast with ClassCastException.
      ConstraintLayout randstadSecondaryCollapsableContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_secondary_collapsable_toolbar_image;
      RoundedCornerImageView randstadSecondaryCollapsableToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (randstadSecondaryCollapsableToolbarImage == null) {
        break missingId;
      }

      id = R.id.randstad_secondary_collapsable_toolbar_title;
      CustomTextViewComponent randstadSecondaryCollapsableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadSecondaryCollapsableToolbarTitle == null) {
        break missingId;
      }

      return new RandstadSecondaryCollapsableToolbarComponentBinding(
          (ConstraintLayout) rootView, randstadSecondaryCollapsableContainer,
          randstadSecondaryCollapsableToolbarImage, randstadSecondaryCollapsableToolbarTitle);
    }
    // id is the image id if the image was missing, otherwise the title id. getResourceName turns
    // it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
