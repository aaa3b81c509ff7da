/*
 * Binds ProfileDocumentsFilterInfoContract.Presenter to ProfileDocumentsFilterInfoPresenter in
 * FragmentComponent, whose graphs are children of the activity graph and can draw on its bindings
 * too.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment.ProfileDocumentsFilterInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment.ProfileDocumentsFilterInfoPresenter;

/**
 * Binds Presenter to ProfileDocumentsFilterInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileDocumentsFilterInfoContractModule {
  /**
   * Dagger checks at compile time that the parameter implements Presenter.
   */
  @Binds
  abstract ProfileDocumentsFilterInfoContract.Presenter bindPresenter(ProfileDocumentsFilterInfoPresenter profileDocumentsFilterInfoPresenter);
}
