/*
 * Supplies presenters through the javax.inject Provider interface. get() delegates to
 * newInstance(), which runs the no-argument constructor, so each call returns a new presenter with
 * its fields still unset.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity;

import javax.inject.Provider;

public final class ProfileDocumentsFilterPresenter_Factory implements Provider<ProfileDocumentsFilterPresenter> {
  @Override
  public ProfileDocumentsFilterPresenter get() {
    return newInstance();
  }

  public static ProfileDocumentsFilterPresenter newInstance() {
    return new ProfileDocumentsFilterPresenter();
  }
}
