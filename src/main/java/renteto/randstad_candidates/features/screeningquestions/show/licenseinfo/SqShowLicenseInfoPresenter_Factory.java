/*
 * Returns a new SqShowLicenseInfoPresenter on every call, built with its no-argument constructor;
 * no instance is cached here.
 */
package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo;

import dagger.internal.Provider;

public abstract class SqShowLicenseInfoPresenter_Factory implements Provider<SqShowLicenseInfoPresenter> {
  public static SqShowLicenseInfoPresenter newInstance() {
    return new SqShowLicenseInfoPresenter();
  }
}
