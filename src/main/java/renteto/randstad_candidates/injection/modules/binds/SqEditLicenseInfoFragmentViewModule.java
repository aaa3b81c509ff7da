/*
 * Resolves SqEditLicenseInfoContract.View, inside a fragment's Hilt component, to the
 * SqEditLicenseInfoFragment object that the graph supplies, so a presenter can receive its screen
 * by interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo.SqEditLicenseInfoContract;
import renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo.SqEditLicenseInfoFragment;

/**
 * Binds the View that SqEditLicenseInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqEditLicenseInfoFragmentViewModule {
  /**
   * No cast provider sits in this module, so SqEditLicenseInfoFragment has to be obtainable from
   * another binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SqEditLicenseInfoContract.View bindSqEditLicenseInfoContractView(SqEditLicenseInfoFragment sqEditLicenseInfoFragment);
}
