/*
 * Makes Hilt supply SqShowLicenseInfoPresenter wherever a fragment's graph requests the
 * show-license-info contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoContract;
import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoPresenter;

/**
 * Binds Presenter to SqShowLicenseInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowLicenseInfoContractModule {
  /**
   * SqShowLicenseInfoPresenter must be constructible by Dagger. A second binding of this Presenter
   * in FragmentComponent is a duplicate error.
   */
  @Binds
  abstract SqShowLicenseInfoContract.Presenter bindPresenter(SqShowLicenseInfoPresenter sqShowLicenseInfoPresenter);
}
