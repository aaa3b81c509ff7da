/*
 * Binds the empty-state view for payrolls: the ConstraintLayout root passed to bind becomes
 * payrollsEmptyContainer, and the image and title are looked up among its descendants; either one
 * missing ends in a NullPointerException naming its id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class DisplayPayrollsEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final ConstraintLayout payrollsEmptyContainer;

  @NonNull
  public final ImageView payrollsEmptyImage;

  @NonNull
  public final CustomTextViewComponent payrollsEmptyTitle;

  private DisplayPayrollsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout payrollsEmptyContainer, @NonNull ImageView payrollsEmptyImage,
      @NonNull CustomTextViewComponent payrollsEmptyTitle) {
    this.rootView = rootView;
    this.payrollsEmptyContainer = payrollsEmptyContainer;
    this.payrollsEmptyImage = payrollsEmptyImage;
    this.payrollsEmptyTitle = payrollsEmptyTitle;
  }

  @NonNull
  public static DisplayPayrollsEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used directly because findChildViewById only searches the root's children; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the image is
      // checked.
      ConstraintLayout payrollsEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.payrolls_empty_image;
      ImageView payrollsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (payrollsEmptyImage == null) {
        break missingId;
      }

      id = R.id.payrolls_empty_title;
      CustomTextViewComponent payrollsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (payrollsEmptyTitle == null) {
        break missingId;
      }

      // Both the private root and payrollsEmptyContainer receive the same view.
      return new DisplayPayrollsEmptyBinding((ConstraintLayout) rootView, payrollsEmptyContainer,
          payrollsEmptyImage, payrollsEmptyTitle);
    }
    // E.g. an absent image yields "Missing required view with ID:
    // <package>:id/payrolls_empty_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
