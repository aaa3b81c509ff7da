/*
 * Wraps the activity_wizard_min layout so callers get its ConstraintLayout root and its one
 * fragment container without their own lookups. Both inflate methods end in bind. A view that was
 * already inflated can also go straight to bind, which checks the required child before it builds
 * the object.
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

public final class ActivityWizardMinBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after a non-null lookup among the root's descendants, so a live binding never
   * holds null here.
   */
  @NonNull
  public final ContentFrameLayout wizardMinFragmentContainer;

  private ActivityWizardMinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout wizardMinFragmentContainer) {
    this.rootView = rootView;
    this.wizardMinFragmentContainer = wizardMinFragmentContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false, so the parent only supplies layout parameters;
   * addView then attaches it. A true attachToParent therefore needs a non-null parent, or addView
   * throws on null.
   */
  @NonNull
  public static ActivityWizardMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wizard_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardMinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wizard_min_fragment_container;
      ContentFrameLayout wizardMinFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinFragmentContainer == null) {
        break missingId;
      }

      return new ActivityWizardMinBinding((ConstraintLayout) rootView, wizardMinFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
