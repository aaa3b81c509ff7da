/*
 * Supplies ProfileVideoMainPresenter objects through the no-argument constructor. Each get call
 * creates a separate presenter, and nothing is cached.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity;

import javax.inject.Provider;

public final class ProfileVideoMainPresenter_Factory implements Provider<ProfileVideoMainPresenter> {
  @Override
  public ProfileVideoMainPresenter get() {
    return newInstance();
  }

  public static ProfileVideoMainPresenter newInstance() {
    return new ProfileVideoMainPresenter();
  }
}
