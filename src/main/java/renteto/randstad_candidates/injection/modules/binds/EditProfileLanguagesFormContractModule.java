/*
 * Maps the languages-form Presenter contract onto its concrete presenter for fragment-level
 * injection, so any fragment that asks for the contract gets a ProfileLanguagesFormPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormContract;
import renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormPresenter;

/**
 * Binds Presenter to ProfileLanguagesFormPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditProfileLanguagesFormContractModule {
  /**
   * Unscoped here, so each request gets a new presenter unless the presenter class declares its
   * own scope.
   */
  @Binds
  abstract ProfileLanguagesFormContract.Presenter bindPresenter(ProfileLanguagesFormPresenter profileLanguagesFormPresenter);
}
