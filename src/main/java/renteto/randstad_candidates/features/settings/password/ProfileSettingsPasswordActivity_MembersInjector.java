/*
 * Writes the presenter straight into the password activity's field, which must be package-visible.
 */
package renteto.randstad_candidates.features.settings.password;

public final class ProfileSettingsPasswordActivity_MembersInjector {
  public static void injectPresenter(ProfileSettingsPasswordActivity instance,
      ProfileSettingsPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
