package renteto.randstad_candidates.features.wizards.photo.uploadprogress;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardPhotoUploadProgressFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardPhotoUploadProgressFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_WizardPhotoUploadProgressFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardPhotoUploadProgressFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardPhotoUploadProgressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardPhotoUploadProgressFragment(UnsafeCasts.<WizardPhotoUploadProgressFragment>unsafeCast(this));
    }
  }
}
