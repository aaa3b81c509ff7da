/*
 * Binds the activity_wizard_video layout, whose root is a RelativeLayout rather than the
 * ConstraintLayout used by the sibling bindings. It exposes one ContentFrameLayout container for
 * fragments. Inflation runs through inflate into bind, which resolves the container and fails fast
 * when it is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityWizardVideoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentFrameLayout wizardVideoFragmentContainer;

  private ActivityWizardVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentFrameLayout wizardVideoFragmentContainer) {
    this.rootView = rootView;
    this.wizardVideoFragmentContainer = wizardVideoFragmentContainer;
  }

  /**
   * Returns the RelativeLayout that bind received, already typed, so callers need no cast.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wizard_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wizard_video_fragment_container;
      // The search covers every descendant of the root, so the container may sit at any depth
      // below the RelativeLayout. A null result means no view in the layout carries this id.
      ContentFrameLayout wizardVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoFragmentContainer == null) {
        break missingId;
      }

      return new ActivityWizardVideoBinding((RelativeLayout) rootView, wizardVideoFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
