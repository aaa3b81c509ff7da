package renteto.randstad_candidates.features.wizards.photo.sourceselector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseBottomSheetDialogFragment;

/**
 * Base for WizardPhotoSourceSelectorFragment. BaseBottomSheetDialogFragment owns the component
 * manager and calls inject() when attached; this override injects
 * WizardPhotoSourceSelectorFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardPhotoSourceSelectorFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_WizardPhotoSourceSelectorFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardPhotoSourceSelectorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardPhotoSourceSelectorFragment(UnsafeCasts.<WizardPhotoSourceSelectorFragment>unsafeCast(this));
    }
  }
}
