/*
 * Binds the activity_newsletter_edit_absence layout to three views under a ConstraintLayout root:
 * a FrameLayout container, a Toolbar and that toolbar's ImageView close icon. The inflate
 * overloads load the layout and delegate to bind. bind checks the IDs in the order below and
 * throws on the first one not found.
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

public final class ActivityNewsletterEditAbsenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editAbsenceFragmentContainer;

  @NonNull
  public final Toolbar editAbsenceToolbar;

  @NonNull
  public final ImageView editAbsenceToolbarCloseIcon;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityNewsletterEditAbsenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editAbsenceFragmentContainer, @NonNull Toolbar editAbsenceToolbar,
      @NonNull ImageView editAbsenceToolbarCloseIcon) {
    this.rootView = rootView;
    this.editAbsenceFragmentContainer = editAbsenceFragmentContainer;
    this.editAbsenceToolbar = editAbsenceToolbar;
    this.editAbsenceToolbarCloseIcon = editAbsenceToolbarCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterEditAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterEditAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent. Attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newsletter_edit_absence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterEditAbsenceBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded in id before its lookup, so after a break id identifies the first absent
    // view.
    missingId: {
      id = R.id.edit_absence_fragment_container;
      FrameLayout editAbsenceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAbsenceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.edit_absence_toolbar;
      Toolbar editAbsenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editAbsenceToolbar == null) {
        break missingId;
      }

      // Example: with the container and toolbar present but this icon missing, the block breaks
      // here and the message names edit_absence_toolbar_close_icon.
      id = R.id.edit_absence_toolbar_close_icon;
      ImageView editAbsenceToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAbsenceToolbarCloseIcon == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityNewsletterEditAbsenceBinding((ConstraintLayout) rootView,
          editAbsenceFragmentContainer, editAbsenceToolbar, editAbsenceToolbarCloseIcon);
    }
    // Only reached through a break. It converts the numeric ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
