/*
 * Returns a new ProfileDocumentsDisplayInfoPresenter from its no-argument constructor on each
 * get(); its dependencies are set separately by field injection.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment;

import javax.inject.Provider;

public final class ProfileDocumentsDisplayInfoPresenter_Factory implements Provider {
  @Override
  public ProfileDocumentsDisplayInfoPresenter get() {
    return newInstance();
  }

  public static ProfileDocumentsDisplayInfoPresenter newInstance() {
    return new ProfileDocumentsDisplayInfoPresenter();
  }
}
