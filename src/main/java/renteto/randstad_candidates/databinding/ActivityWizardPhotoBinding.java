/*
 * Binds the activity_wizard_photo layout, whose LinearLayout root is exposed both through getRoot
 * and as the wizardPhoto field, plus one required ContentFrameLayout container. Both inflate
 * overloads end in bind, which throws with the container's resource name if that view is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityWizardPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wizardPhoto;

  @NonNull
  public final ContentFrameLayout wizardPhotoContainer;

  private ActivityWizardPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wizardPhoto, @NonNull ContentFrameLayout wizardPhotoContainer) {
    this.rootView = rootView;
    this.wizardPhoto = wizardPhoto;
    this.wizardPhotoContainer = wizardPhotoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wizard_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardPhotoBinding bind(@NonNull View rootView) {
    // The root itself is the wizardPhoto view, so no lookup is made for it; a root of another type
    // throws ClassCastException here.
    LinearLayout wizardPhoto = (LinearLayout) rootView;

    int id = R.id.wizard_photo_container;
    // Only one child is required, so a single check replaces the labeled block used by larger
    // bindings.
    ContentFrameLayout wizardPhotoContainer = ViewBindings.findChildViewById(rootView, id);
    if (wizardPhotoContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWizardPhotoBinding((LinearLayout) rootView, wizardPhoto,
        wizardPhotoContainer);
  }
}
