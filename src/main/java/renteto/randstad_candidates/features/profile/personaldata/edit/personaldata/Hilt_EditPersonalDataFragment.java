package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for EditPersonalDataFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects EditPersonalDataFragment's own fields as well as its base's.
 */
public abstract class Hilt_EditPersonalDataFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditPersonalDataFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditPersonalDataFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPersonalDataFragment(UnsafeCasts.<EditPersonalDataFragment>unsafeCast(this));
    }
  }
}
