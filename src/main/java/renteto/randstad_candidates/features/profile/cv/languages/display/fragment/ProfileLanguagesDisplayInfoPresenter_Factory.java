/*
 * Provides ProfileLanguagesDisplayInfoPresenter as a Provider. Each get() builds a separate
 * presenter with the no-argument constructor.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment;

import javax.inject.Provider;

public final class ProfileLanguagesDisplayInfoPresenter_Factory implements Provider<ProfileLanguagesDisplayInfoPresenter> {
  @Override
  public ProfileLanguagesDisplayInfoPresenter get() {
    return newInstance();}

  public static ProfileLanguagesDisplayInfoPresenter newInstance() {
    return new ProfileLanguagesDisplayInfoPresenter();}
}
