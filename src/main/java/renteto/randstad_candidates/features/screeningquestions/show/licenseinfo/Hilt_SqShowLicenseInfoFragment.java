package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqShowLicenseInfoFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SqShowLicenseInfoFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_SqShowLicenseInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqShowLicenseInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqShowLicenseInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqShowLicenseInfoFragment(UnsafeCasts.<SqShowLicenseInfoFragment>unsafeCast(this));
    }
  }
}
