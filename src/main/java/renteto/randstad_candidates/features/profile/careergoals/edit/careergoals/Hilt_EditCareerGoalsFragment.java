package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for EditCareerGoalsFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects EditCareerGoalsFragment's own fields as well as its base's.
 */
public abstract class Hilt_EditCareerGoalsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditCareerGoalsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditCareerGoalsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditCareerGoalsFragment(UnsafeCasts.<EditCareerGoalsFragment>unsafeCast(this));
    }
  }
}
