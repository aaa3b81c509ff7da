/*
 * Builds a SqEditLicenseInfoPresenter with its no-argument constructor; its dependencies are set
 * separately by its members injector.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo;

import dagger.internal.Provider;

public abstract class SqEditLicenseInfoPresenter_Factory implements Provider {
  public static SqEditLicenseInfoPresenter newInstance() {
    return new SqEditLicenseInfoPresenter();
  }
}
