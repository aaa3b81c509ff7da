/*
 * Writes the presenter field of a ProfileSettingsEmailActivity directly, so that field must be
 * package-visible.
 */
package renteto.randstad_candidates.features.settings.email;

public final class ProfileSettingsEmailActivity_MembersInjector {
  public static void injectPresenter(ProfileSettingsEmailActivity instance,
      ProfileSettingsEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
