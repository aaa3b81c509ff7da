package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqEditLicenseInfoFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqEditLicenseInfoFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqEditLicenseInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqEditLicenseInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqEditLicenseInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqEditLicenseInfoFragment(UnsafeCasts.<SqEditLicenseInfoFragment>unsafeCast(this));
    }
  }
}
