package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileAccreditationsEditFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileAccreditationsEditFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfileAccreditationsEditFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileAccreditationsEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileAccreditationsEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileAccreditationsEditFragment(UnsafeCasts.<ProfileAccreditationsEditFragment>unsafeCast(this));
    }
  }
}
