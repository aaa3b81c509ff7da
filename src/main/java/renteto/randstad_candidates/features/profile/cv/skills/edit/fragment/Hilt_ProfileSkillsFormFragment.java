package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileSkillsFormFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ProfileSkillsFormFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_ProfileSkillsFormFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileSkillsFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileSkillsFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileSkillsFormFragment(UnsafeCasts.<ProfileSkillsFormFragment>unsafeCast(this));
    }
  }
}
