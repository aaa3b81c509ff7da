package renteto.randstad_candidates.features.profile.cv.studies.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileCvStudiesDisplayInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileCvStudiesDisplayInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfileCvStudiesDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileCvStudiesDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileCvStudiesDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileCvStudiesDisplayInfoFragment(UnsafeCasts.<ProfileCvStudiesDisplayInfoFragment>unsafeCast(this));
    }
  }
}
