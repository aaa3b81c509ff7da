/*
 * Sets the presenter's view field on an existing instance, linking it to its contract View after
 * construction.
 */
package renteto.randstad_candidates.features.wizards.profile.welcome;

public abstract class ProfileWelcomePresenter_MembersInjector {
  public static void injectView(ProfileWelcomePresenter instance,
      ProfileWelcomeContract.View view) {
    instance.view = view;
  }
}
