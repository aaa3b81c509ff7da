package renteto.randstad_candidates.features.profile.careergoals.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainProfileProfessionalDataFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects MainProfileProfessionalDataFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_MainProfileProfessionalDataFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainProfileProfessionalDataFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainProfileProfessionalDataFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainProfileProfessionalDataFragment(UnsafeCasts.<MainProfileProfessionalDataFragment>unsafeCast(this));
    }
  }
}
