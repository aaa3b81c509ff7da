/*
 * Supplies ProfileStudyFormPresenter objects through its no-argument constructor. Because get
 * forwards to newInstance, every call returns a new presenter rather than a shared one.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment;

import javax.inject.Provider;

public final class ProfileStudyFormPresenter_Factory implements Provider<ProfileStudyFormPresenter> {
  @Override
  public ProfileStudyFormPresenter get() {
    return newInstance();
  }

  public static ProfileStudyFormPresenter newInstance() {
    return new ProfileStudyFormPresenter();
  }
}
