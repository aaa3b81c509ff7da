/*
 * Gives typed access to the activity_wizard_nif_container layout, a ConstraintLayout root holding
 * one FrameLayout into which fragments can be placed. Both inflate methods funnel into bind, which
 * is also the entry point for a view inflated elsewhere.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityWizardNifContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout wizardNifFragmentContainer;

  private ActivityWizardNifContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout wizardNifFragmentContainer) {
    this.rootView = rootView;
    this.wizardNifFragmentContainer = wizardNifFragmentContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout parameters and is attached nowhere, so
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityWizardNifContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardNifContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wizard_nif_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardNifContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the code after the labelled block can turn
      // it into a resource name of the form package:id/wizard_nif_fragment_container for the
      // message.
      id = R.id.wizard_nif_fragment_container;
      FrameLayout wizardNifFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardNifFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException rather than the missing-view error.
      return new ActivityWizardNifContainerBinding((ConstraintLayout) rootView,
          wizardNifFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
