/*
 * Holds typed references to the collapsable filter toolbar layout: a ConstraintLayout root, a
 * RoundedCornerImageView and a CustomTextViewComponent title. inflate creates the tree, attaches
 * it to the parent only on request, and passes the root to bind, which checks the image first and
 * the title second. If either lookup returns null, bind throws a NullPointerException whose
 * message carries that view's resource name, so callers get either a fully populated binding or an
 * exception.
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

public final class RandstadFilterCollapsableToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadFilterCollapsableContainer;

  @NonNull
  public final RoundedCornerImageView randstadFilterCollapsableToolbarImage;

  @NonNull
  public final CustomTextViewComponent randstadFilterCollapsableToolbarTitle;

  private RandstadFilterCollapsableToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadFilterCollapsableContainer,
      @NonNull RoundedCornerImageView randstadFilterCollapsableToolbarImage,
      @NonNull CustomTextViewComponent randstadFilterCollapsableToolbarTitle) {
    this.rootView = rootView;
    this.randstadFilterCollapsableContainer = randstadFilterCollapsableContainer;
    this.randstadFilterCollapsableToolbarImage = randstadFilterCollapsableToolbarImage;
    this.randstadFilterCollapsableToolbarTitle = randstadFilterCollapsableToolbarTitle;
  }

  @NonNull
  public static RandstadFilterCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_filter_collapsable_toolbar_component, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFilterCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    // The root is itself the container, so this cast fails with ClassCastException if the layout's
    // top element is not a ConstraintLayout.
    ConstraintLayout randstadFilterCollapsableContainer = (ConstraintLayout) rootView;

    RoundedCornerImageView randstadFilterCollapsableToolbarImage = ViewBindings.findChildViewById(rootView, R.id.randstad_filter_collapsable_toolbar_image);
    // A null here means no descendant of the root has this id; getResourceName turns the numeric
    // id back into its name for the message.
    if (randstadFilterCollapsableToolbarImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.randstad_filter_collapsable_toolbar_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomTextViewComponent randstadFilterCollapsableToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.randstad_filter_collapsable_toolbar_title);
    if (randstadFilterCollapsableToolbarTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.randstad_filter_collapsable_toolbar_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object fills both rootView and the container field.
    return new RandstadFilterCollapsableToolbarComponentBinding((ConstraintLayout) rootView,
        randstadFilterCollapsableContainer, randstadFilterCollapsableToolbarImage,
        randstadFilterCollapsableToolbarTitle);
  }
}
