/*
 * Holds a ConstraintLayout-rooted item with one CustomTextView child. inflate builds
 * R.layout.element_newsletter_month_dialog_concept_item and passes its root to bind. bind either
 * wraps the root and the child or throws a NullPointerException naming the child's id.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterMonthDialogConceptItemBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView newsletterDialogMonthHoursContent;

  private ElementNewsletterMonthDialogConceptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView newsletterDialogMonthHoursContent) {
    this.rootView = rootView;
    this.newsletterDialogMonthHoursContent = newsletterDialogMonthHoursContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterMonthDialogConceptItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the root, not parent, comes back and reaches bind; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.element_newsletter_month_dialog_concept_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterMonthDialogConceptItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    // Only one lookup runs, so a failure always reports id/newsletter_dialog_month_hours_content.
    missingId: {
      id = R.id.newsletter_dialog_month_hours_content;
      CustomTextView newsletterDialogMonthHoursContent = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDialogMonthHoursContent == null) {
        break missingId;
      }

      return new ElementNewsletterMonthDialogConceptItemBinding((ConstraintLayout) rootView,
          newsletterDialogMonthHoursContent);
    }
    // The name comes from the view's own Resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
