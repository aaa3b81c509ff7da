/*
 * Supplies EditProfessionalProfilePresenterImpl wherever a fragment asks for
 * EditProfessionalProfileContract.Presenter; it sits beside EditCareerGoalsContractModule but
 * binds a different contract key.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile.EditProfessionalProfileContract;
import renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile.EditProfessionalProfilePresenterImpl;

/**
 * Binds Presenter to EditProfessionalProfilePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditProfessionalProfileContractModule {
  /**
   * Dagger forwards each request to the implementation's own binding.
   */
  @Binds
  abstract EditProfessionalProfileContract.Presenter bindPresenter(EditProfessionalProfilePresenterImpl editProfessionalProfilePresenterImpl);
}
