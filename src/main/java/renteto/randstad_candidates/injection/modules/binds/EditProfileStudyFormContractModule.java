/*
 * Ties the study-form Presenter contract to ProfileStudyFormPresenter within each fragment
 * component, pairing with the module that binds the same contract's View to the study fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormContract;
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormPresenter;

/**
 * Binds Presenter to ProfileStudyFormPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditProfileStudyFormContractModule {
  @Binds
  abstract ProfileStudyFormContract.Presenter bindPresenter(ProfileStudyFormPresenter profileStudyFormPresenter);
}
