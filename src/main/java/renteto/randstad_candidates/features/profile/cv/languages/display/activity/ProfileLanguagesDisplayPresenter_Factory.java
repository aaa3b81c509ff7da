/*
 * Provides ProfileLanguagesDisplayPresenter as a Provider. Each get() returns a newly constructed
 * presenter with no arguments.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity;

import javax.inject.Provider;

public final class ProfileLanguagesDisplayPresenter_Factory implements Provider<ProfileLanguagesDisplayPresenter> {
  @Override
  public ProfileLanguagesDisplayPresenter get() {
    return newInstance();}

  public static ProfileLanguagesDisplayPresenter newInstance() {
    return new ProfileLanguagesDisplayPresenter();}
}
