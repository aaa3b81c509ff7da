/*
 * Makes a ProfilePendingTestsPresenter with the no-argument constructor and sets none of its
 * fields.
 */
package renteto.randstad_candidates.features.profile.tests.pending;

import dagger.internal.Provider;

public abstract class ProfilePendingTestsPresenter_Factory implements Provider {
  public static ProfilePendingTestsPresenter newInstance() {
    return new ProfilePendingTestsPresenter();
  }
}
