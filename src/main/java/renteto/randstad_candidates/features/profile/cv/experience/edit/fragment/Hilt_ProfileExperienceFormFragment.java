package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileExperienceFormFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileExperienceFormFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_ProfileExperienceFormFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileExperienceFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileExperienceFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileExperienceFormFragment(UnsafeCasts.<ProfileExperienceFormFragment>unsafeCast(this));
    }
  }
}
