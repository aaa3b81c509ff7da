/*
 * Lets code injected in a fragment's graph receive SqShowLicenseInfoFragment typed as the
 * show-license-info contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoContract;
import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoFragment;

/**
 * Binds the View that SqShowLicenseInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowLicenseInfoFragmentViewModule {
  /**
   * The concrete fragment must come from elsewhere in the FragmentComponent graph. If nothing
   * supplies it, Dagger rejects the graph when compiling.
   */
  @Binds
  abstract SqShowLicenseInfoContract.View bindSqShowLicenseInfoContractView(SqShowLicenseInfoFragment sqShowLicenseInfoFragment);
}
