/*
 * Assigns the container presenter's view field directly, with no null check, replacing any earlier
 * view.
 */
package renteto.randstad_candidates.features.settings.main.activity;

public final class ProfileSettingsContainerPresenter_MembersInjector {
  public static void injectView(ProfileSettingsContainerPresenter instance,
      ProfileSettingsContainerContract.View view) {
    instance.view = view;
  }
}
