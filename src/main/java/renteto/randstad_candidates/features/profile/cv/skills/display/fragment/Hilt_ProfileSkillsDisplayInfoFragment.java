package renteto.randstad_candidates.features.profile.cv.skills.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileSkillsDisplayInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileSkillsDisplayInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfileSkillsDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileSkillsDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileSkillsDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileSkillsDisplayInfoFragment(UnsafeCasts.<ProfileSkillsDisplayInfoFragment>unsafeCast(this));
    }
  }
}
