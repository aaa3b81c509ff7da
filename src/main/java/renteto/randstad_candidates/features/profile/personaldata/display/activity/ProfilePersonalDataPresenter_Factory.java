/*
 * Supplies ProfilePersonalDataPresenter objects through its no-argument constructor. Each get call
 * returns a newly created presenter.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity;

import javax.inject.Provider;

public final class ProfilePersonalDataPresenter_Factory implements Provider<ProfilePersonalDataPresenter> {
  @Override
  public ProfilePersonalDataPresenter get() {
    return newInstance();
  }

  public static ProfilePersonalDataPresenter newInstance() {
    return new ProfilePersonalDataPresenter();
  }
}
