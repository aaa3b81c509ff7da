/*
 * Binds the activity_wizard_jobtype_new layout: a ConstraintLayout root around one required
 * ContentFrameLayout container. inflate creates the hierarchy, and bind either wraps both views or
 * throws a NullPointerException naming the container's id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityWizardJobtypeNewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentFrameLayout wizardJobtypeFragmentContainer;

  private ActivityWizardJobtypeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout wizardJobtypeFragmentContainer) {
    this.rootView = rootView;
    this.wizardJobtypeFragmentContainer = wizardJobtypeFragmentContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardJobtypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardJobtypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, and parent only provides LayoutParams.
    // Attaching falls to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wizard_jobtype_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardJobtypeNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wizard_jobtype_fragment_container;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of the missing-view error.
      ContentFrameLayout wizardJobtypeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardJobtypeFragmentContainer == null) {
        break missingId;
      }

      return new ActivityWizardJobtypeNewBinding((ConstraintLayout) rootView,
          wizardJobtypeFragmentContainer);
    }
    // Only one id is checked, so the message can only name wizard_jobtype_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
