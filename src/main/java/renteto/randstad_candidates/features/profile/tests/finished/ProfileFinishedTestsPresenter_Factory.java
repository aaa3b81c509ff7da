/*
 * Returns a new ProfileFinishedTestsPresenter from its no-argument constructor. Its view,
 * interactor and manager fields are not set here.
 */
package renteto.randstad_candidates.features.profile.tests.finished;

import dagger.internal.Provider;

public abstract class ProfileFinishedTestsPresenter_Factory implements Provider {
  public static ProfileFinishedTestsPresenter newInstance() {
    return new ProfileFinishedTestsPresenter();
  }
}
