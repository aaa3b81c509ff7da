/*
 * Creates a ProfileTestsPresenter through its no-argument constructor, leaving every field unset.
 */
package renteto.randstad_candidates.features.profile.tests;

import dagger.internal.Provider;

public abstract class ProfileTestsPresenter_Factory implements Provider {
  public static ProfileTestsPresenter newInstance() {
    return new ProfileTestsPresenter();
  }
}
