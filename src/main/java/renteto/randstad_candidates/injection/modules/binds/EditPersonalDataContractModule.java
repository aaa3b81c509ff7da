/*
 * Makes the personal-data edit presenter available to fragment injection as
 * EditPersonalDataContract.Presenter, implemented by EditPersonalDataPresenterImpl.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.personaldata.EditPersonalDataContract;
import renteto.randstad_candidates.features.profile.personaldata.edit.personaldata.EditPersonalDataPresenterImpl;

/**
 * Binds Presenter to EditPersonalDataPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditPersonalDataContractModule {
  /**
   * Hilt uses one FragmentComponent definition for every fragment, so this binding is visible to
   * all Hilt fragments.
   */
  @Binds
  abstract EditPersonalDataContract.Presenter bindPresenter(EditPersonalDataPresenterImpl editPersonalDataPresenterImpl);
}
