package renteto.randstad_candidates.features.profile.cv.experience.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileCvExperienceDisplayInfoFragment. BaseFragment owns the component manager and
 * calls inject() when attached; this override injects ProfileCvExperienceDisplayInfoFragment's own
 * fields as well as its base's.
 */
public abstract class Hilt_ProfileCvExperienceDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileCvExperienceDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileCvExperienceDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileCvExperienceDisplayInfoFragment(UnsafeCasts.<ProfileCvExperienceDisplayInfoFragment>unsafeCast(this));
    }
  }
}
