package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for EditProfessionalProfileFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects EditProfessionalProfileFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_EditProfessionalProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditProfessionalProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditProfessionalProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditProfessionalProfileFragment(UnsafeCasts.<EditProfessionalProfileFragment>unsafeCast(this));
    }
  }
}
