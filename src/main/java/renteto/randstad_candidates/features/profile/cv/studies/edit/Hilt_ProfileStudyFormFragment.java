package renteto.randstad_candidates.features.profile.cv.studies.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileStudyFormFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ProfileStudyFormFragment's own fields as well as its base's.
 */
public abstract class Hilt_ProfileStudyFormFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileStudyFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileStudyFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileStudyFormFragment(UnsafeCasts.<ProfileStudyFormFragment>unsafeCast(this));
    }
  }
}
