/*
 * Creates a bare ProfileStudyFormPresenter with its no-argument constructor, leaving all five
 * dependency fields unset.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit;

import dagger.internal.Provider;

public abstract class ProfileStudyFormPresenter_Factory implements Provider<ProfileStudyFormPresenter> {
  public static ProfileStudyFormPresenter newInstance() {
    return new ProfileStudyFormPresenter();
  }
}
