/*
 * Wraps a ConstraintLayout-rooted item whose single child is a CardPreviewComponent. inflate
 * builds R.layout.element_newsletter_profile_absence_card_item, optionally adds it to parent and
 * hands the root to bind. bind either returns the holder or throws a NullPointerException naming
 * the child's id.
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

import renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview.CardPreviewComponent;

public final class ElementNewsletterProfileAbsenceCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed by the variable it is assigned to in bind; a view with this id but of another type would
   * raise a ClassCastException there rather than give a null result.
   */
  @NonNull
  public final CardPreviewComponent newsletterProfileAbsenceCardview;

  private ElementNewsletterProfileAbsenceCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardPreviewComponent newsletterProfileAbsenceCardview) {
    this.rootView = rootView;
    this.newsletterProfileAbsenceCardview = newsletterProfileAbsenceCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterProfileAbsenceCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so bind receives the ConstraintLayout root, not parent.
    View root = inflater.inflate(R.layout.element_newsletter_profile_absence_card_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterProfileAbsenceCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.newsletter_profile_absence_cardview;
      CardPreviewComponent newsletterProfileAbsenceCardview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceCardview == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookup, so a missing child is reported before a
      // wrong root type.
      return new ElementNewsletterProfileAbsenceCardItemBinding((ConstraintLayout) rootView,
          newsletterProfileAbsenceCardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
