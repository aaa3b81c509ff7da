/*
 * Supplies ProfileAccreditationsEditPresenter instances: each get() builds a fresh presenter with
 * no constructor arguments, and its fields are filled later by the members injector.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment;

import javax.inject.Provider;

public final class ProfileAccreditationsEditPresenter_Factory implements Provider {
  @Override
  public ProfileAccreditationsEditPresenter get() {
    return newInstance();
  }

  public static ProfileAccreditationsEditPresenter newInstance() {
    return new ProfileAccreditationsEditPresenter();
  }
}
