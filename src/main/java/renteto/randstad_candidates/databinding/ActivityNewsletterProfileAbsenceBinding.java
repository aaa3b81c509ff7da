/*
 * Binds the view tree of R.layout.activity_newsletter_profile_absence to a typed holder whose root
 * is a ConstraintLayout and whose one required child is a FrameLayout. Both inflate overloads end
 * in bind. bind finds that child by id and either builds the holder through the private
 * constructor or throws a NullPointerException naming the id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityNewsletterProfileAbsenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout newsletterProfileAbsenceActivityContainer;

  private ActivityNewsletterProfileAbsenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout newsletterProfileAbsenceActivityContainer) {
    this.rootView = rootView;
    this.newsletterProfileAbsenceActivityContainer = newsletterProfileAbsenceActivityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterProfileAbsenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no layout parameters from a parent are applied
    // to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterProfileAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. The addView below does the attaching,
    // and it throws if parent is null in that case.
    View root = inflater.inflate(R.layout.activity_newsletter_profile_absence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterProfileAbsenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsletter_profile_absence_activity_container;
      FrameLayout newsletterProfileAbsenceActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsenceActivityContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNewsletterProfileAbsenceBinding((ConstraintLayout) rootView,
          newsletterProfileAbsenceActivityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
