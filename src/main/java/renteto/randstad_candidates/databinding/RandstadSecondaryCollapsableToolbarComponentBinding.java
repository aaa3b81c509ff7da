/*
 * Gives typed access to the secondary collapsable toolbar layout: the root ConstraintLayout, also
 * exposed as its container, plus a rounded image and a CustomTextViewComponent title. inflate
 * builds the tree from R.layout.randstad_secondary_collapsable_toolbar_component_rc and passes the
 * root to bind. bind finds the two children by id and either returns a complete binding or throws
 * naming the missing one.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.commons.RoundedCornerImageView;

public final class RandstadSecondaryCollapsableToolbarComponentBinding implements ViewBinding {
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
    this.randstadSecondaryCollapsableContainer = randstadSecondaryCollapsableContainer;
    this.randstadSecondaryCollapsableToolbarImage = randstadSecondaryCollapsableToolbarImage;
    this.randstadSecondaryCollapsableToolbarTitle = randstadSecondaryCollapsableToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSecondaryCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the new root, not parent.
    // addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_secondary_collapsable_toolbar_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSecondaryCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Root and container are the same view, taken by cast. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the image is searched.
      ConstraintLayout randstadSecondaryCollapsableContainer = (ConstraintLayout) rootView;

      // The image is searched first, so when both children are missing the exception names the
      // image id.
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

      return new RandstadSecondaryCollapsableToolbarComponentBinding((ConstraintLayout) rootView,
          randstadSecondaryCollapsableContainer, randstadSecondaryCollapsableToolbarImage,
          randstadSecondaryCollapsableToolbarTitle);
    }
    // getResourceName turns the numeric id held in id into its full package:type/entry name, so
    // the message shows which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
