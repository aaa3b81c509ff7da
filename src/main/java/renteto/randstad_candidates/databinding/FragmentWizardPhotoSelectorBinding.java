/*
 * Binds a layout rooted at a LinearLayout to three RelativeLayout children used as the camera,
 * file and cancel choices, which it exposes as public final fields. Both inflate overloads end in
 * bind. bind looks the three children up by id in a fixed order and builds the binding once all of
 * them are found. Otherwise it throws with the resource name of the first id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class FragmentWizardPhotoSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout wizardPhotoSourceSelectorCamera;

  @NonNull
  public final RelativeLayout wizardPhotoSourceSelectorCancel;

  @NonNull
  public final RelativeLayout wizardPhotoSourceSelectorFile;

  private FragmentWizardPhotoSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout wizardPhotoSourceSelectorCamera,
      @NonNull RelativeLayout wizardPhotoSourceSelectorCancel,
      @NonNull RelativeLayout wizardPhotoSourceSelectorFile) {
    this.rootView = rootView;
    this.wizardPhotoSourceSelectorCamera = wizardPhotoSourceSelectorCamera;
    this.wizardPhotoSourceSelectorCancel = wizardPhotoSourceSelectorCancel;
    this.wizardPhotoSourceSelectorFile = wizardPhotoSourceSelectorFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a null parent works only while
    // attachToParent is false; with true, addView on null would throw.
    View root = inflater.inflate(R.layout.fragment_wizard_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardPhotoSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still names that view. For example, a root that has the camera child but
    // no cancel child leaves id equal to R.id.wizard_photo_source_selector_cancel.
    missingId: {
      id = R.id.wizard_photo_source_selector_camera;
      RelativeLayout wizardPhotoSourceSelectorCamera = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoSourceSelectorCamera == null) {
        break missingId;
      }

      id = R.id.wizard_photo_source_selector_cancel;
      RelativeLayout wizardPhotoSourceSelectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoSourceSelectorCancel == null) {
        break missingId;
      }

      id = R.id.wizard_photo_source_selector_file;
      RelativeLayout wizardPhotoSourceSelectorFile = ViewBindings.findChildViewById(rootView, id);
      if (wizardPhotoSourceSelectorFile == null) {
        break missingId;
      }

      return new FragmentWizardPhotoSelectorBinding((LinearLayout) rootView,
          wizardPhotoSourceSelectorCamera, wizardPhotoSourceSelectorCancel,
          wizardPhotoSourceSelectorFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
