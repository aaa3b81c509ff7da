/*
 * Creates ProfileDocumentsDisplayPresenter with its no-argument constructor; every get() call
 * yields a new presenter whose fields are filled afterwards.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity;

import javax.inject.Provider;

public final class ProfileDocumentsDisplayPresenter_Factory implements Provider {
  @Override
  public ProfileDocumentsDisplayPresenter get() {
    return newInstance();
  }

  public static ProfileDocumentsDisplayPresenter newInstance() {
    return new ProfileDocumentsDisplayPresenter();
  }
}
