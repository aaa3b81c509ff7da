/*
 * Builds ProfileWelcomePresenter through its no-argument constructor, so the presenter takes no
 * constructor dependencies.
 */
package renteto.randstad_candidates.features.wizards.profile.welcome;

import dagger.internal.Provider;

public abstract class ProfileWelcomePresenter_Factory implements Provider {
  public static ProfileWelcomePresenter newInstance() {
    return new ProfileWelcomePresenter();
  }
}
