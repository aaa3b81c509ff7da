package renteto.randstad_candidates.features.profile.personaldata.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainProfilePersonalDataFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects MainProfilePersonalDataFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_MainProfilePersonalDataFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainProfilePersonalDataFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainProfilePersonalDataFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainProfilePersonalDataFragment(UnsafeCasts.<MainProfilePersonalDataFragment>unsafeCast(this));
    }
  }
}
