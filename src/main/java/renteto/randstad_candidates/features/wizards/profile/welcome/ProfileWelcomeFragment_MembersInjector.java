/*
 * Writes an injected presenter straight into the fragment's welcomePresenter field, so that field
 * has to stay visible within this package.
 */
package renteto.randstad_candidates.features.wizards.profile.welcome;

public abstract class ProfileWelcomeFragment_MembersInjector {
  public static void injectWelcomePresenter(ProfileWelcomeFragment instance,
      ProfileWelcomeContract.Presenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }
}
