package renteto.randstad_candidates.features.wizards.photo.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardPhotoWelcomeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardPhotoWelcomeFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardPhotoWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardPhotoWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardPhotoWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardPhotoWelcomeFragment(UnsafeCasts.<WizardPhotoWelcomeFragment>unsafeCast(this));
    }
  }
}
