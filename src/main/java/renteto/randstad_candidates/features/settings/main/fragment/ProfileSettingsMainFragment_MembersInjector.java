/*
 * Writes the given presenter into the main settings fragment's field directly, so that field must
 * be visible within this package.
 */
package renteto.randstad_candidates.features.settings.main.fragment;

public final class ProfileSettingsMainFragment_MembersInjector {
  public static void injectProfileSettingsPresenter(ProfileSettingsMainFragment instance,
      ProfileSettingsMainContract.Presenter profileSettingsPresenter) {
    instance.profileSettingsPresenter = profileSettingsPresenter;
  }
}
