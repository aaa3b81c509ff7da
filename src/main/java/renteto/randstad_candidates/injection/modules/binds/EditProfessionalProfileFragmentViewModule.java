/*
 * Exposes the fragment being injected as EditProfessionalProfileContract.View by downcasting the
 * component's Fragment to EditProfessionalProfileFragment, then binding that type to the
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile.EditProfessionalProfileContract;
import renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile.EditProfessionalProfileFragment;

/**
 * Binds the View that EditProfessionalProfileFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditProfessionalProfileFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a EditProfessionalProfileFragment.
   */
  @Provides
  static EditProfessionalProfileFragment provideEditProfessionalProfileFragment(Fragment fragment) {
    // Any Hilt fragment can reach this provider, since all share one component definition, but the
    // cast succeeds only for an EditProfessionalProfileFragment.
    return (EditProfessionalProfileFragment) fragment;
  }

  /**
   * The View and the concrete fragment resolve to one object.
   */
  @Binds
  abstract EditProfessionalProfileContract.View bindEditProfessionalProfileContractView(EditProfessionalProfileFragment editProfessionalProfileFragment);
}
