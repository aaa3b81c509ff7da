/*
 * Maps ProfileDocumentsDisplayInfoContract.Presenter to ProfileDocumentsDisplayInfoPresenter in
 * FragmentComponent, so the binding resolves only in fragment graphs, which also see the parent
 * activity's bindings.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.ProfileDocumentsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.ProfileDocumentsDisplayInfoPresenter;

/**
 * Binds Presenter to ProfileDocumentsDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileDocumentsDisplayInfoContractModule {
  /**
   * An activity cannot inject this Presenter, because parent components never see child bindings.
   */
  @Binds
  abstract ProfileDocumentsDisplayInfoContract.Presenter bindPresenter(ProfileDocumentsDisplayInfoPresenter profileDocumentsDisplayInfoPresenter);
}
