/*
 * Implements Provider by delegating get() to newInstance(). Each call builds a fresh
 * ProfileDocumentsFilterInfoPresenter through its no-argument constructor, with no dependencies
 * set.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment;

import javax.inject.Provider;

public final class ProfileDocumentsFilterInfoPresenter_Factory implements Provider<ProfileDocumentsFilterInfoPresenter> {
  @Override
  public ProfileDocumentsFilterInfoPresenter get() {
    return newInstance();
  }

  public static ProfileDocumentsFilterInfoPresenter newInstance() {
    return new ProfileDocumentsFilterInfoPresenter();
  }
}
