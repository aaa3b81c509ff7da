/*
 * Binds the view tree of R.layout.activity_newsletter_sick_leave, rooted at a ConstraintLayout, to
 * a holder with three required children: a Toolbar, a FrameLayout and an ImageView. Inflating
 * leads to bind, which looks the children up in that order. bind then builds the holder through
 * the private constructor, or throws a NullPointerException naming the first id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityNewsletterSickLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar otherAbsencesToolbar;

  @NonNull
  public final FrameLayout sickLeaveFragmentContainer;

  @NonNull
  public final ImageView sickLeaveToolbarCloseIcon;

  private ActivityNewsletterSickLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar otherAbsencesToolbar,
      @NonNull FrameLayout sickLeaveFragmentContainer,
      @NonNull ImageView sickLeaveToolbarCloseIcon) {
    this.rootView = rootView;
    this.otherAbsencesToolbar = otherAbsencesToolbar;
    this.sickLeaveFragmentContainer = sickLeaveFragmentContainer;
    this.sickLeaveToolbarCloseIcon = sickLeaveToolbarCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterSickLeaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterSickLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout parameters from parent. Attaching
    // is left to addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newsletter_sick_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterSickLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, then container, then close icon. If the container and close icon were
    // both missing, id would hold R.id.sick_leave_fragment_container at the break, and only that
    // id would be reported.
    missingId: {
      id = R.id.other_absences_toolbar;
      Toolbar otherAbsencesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otherAbsencesToolbar == null) {
        break missingId;
      }

      id = R.id.sick_leave_fragment_container;
      FrameLayout sickLeaveFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sickLeaveFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sick_leave_toolbar_close_icon;
      ImageView sickLeaveToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (sickLeaveToolbarCloseIcon == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityNewsletterSickLeaveBinding((ConstraintLayout) rootView, otherAbsencesToolbar,
          sickLeaveFragmentContainer, sickLeaveToolbarCloseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
