/*
 * Maps MainProfileProfessionalDataContract.Presenter to MainProfileProfessionalDataPresenterImpl
 * in Hilt's fragment component, so fragment-level classes get the concrete presenter through the
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.careergoals.display.fragment.MainProfileProfessionalDataContract;
import renteto.randstad_candidates.features.profile.careergoals.display.fragment.MainProfileProfessionalDataPresenterImpl;

/**
 * Binds Presenter to MainProfileProfessionalDataPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfileProfessionalDataContractModule {
  /**
   * No object is created here; Dagger must build MainProfileProfessionalDataPresenterImpl through
   * its own binding, such as an injectable constructor.
   */
  @Binds
  abstract MainProfileProfessionalDataContract.Presenter bindPresenter(MainProfileProfessionalDataPresenterImpl mainProfileProfessionalDataPresenterImpl);
}
