/*
 * Creates a bare ProfileLanguagesFormPresenter with its no-argument constructor, so its view,
 * interactor and string manager fields start unset.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit;

import dagger.internal.Provider;

public abstract class ProfileLanguagesFormPresenter_Factory implements Provider<ProfileLanguagesFormPresenter> {
  public static ProfileLanguagesFormPresenter newInstance() {
    return new ProfileLanguagesFormPresenter();
  }
}
