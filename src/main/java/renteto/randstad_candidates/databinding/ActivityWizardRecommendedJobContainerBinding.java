/*
 * Binds the activity_wizard_recommended_job_container layout, exposing its ConstraintLayout root
 * and one ContentFrameLayout that can host fragments. Inflation always passes through bind, which
 * resolves the container by id and throws NullPointerException naming the id if it is absent.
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

public final class ActivityWizardRecommendedJobContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentFrameLayout wizardRecommendedJobFragmentContainer;

  private ActivityWizardRecommendedJobContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout wizardRecommendedJobFragmentContainer) {
    this.rootView = rootView;
    this.wizardRecommendedJobFragmentContainer = wizardRecommendedJobFragmentContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardRecommendedJobContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardRecommendedJobContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters, but attach is always false; attaching
    // happens once, below, through addView, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_wizard_recommended_job_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardRecommendedJobContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit. A null lookup breaks out to the error path, and success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.wizard_recommended_job_fragment_container;
      ContentFrameLayout wizardRecommendedJobFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardRecommendedJobFragmentContainer == null) {
        break missingId;
      }

      return new ActivityWizardRecommendedJobContainerBinding((ConstraintLayout) rootView,
          wizardRecommendedJobFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
