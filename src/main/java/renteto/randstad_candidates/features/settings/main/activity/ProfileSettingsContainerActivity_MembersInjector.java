/*
 * Writes the presenter straight into the container activity's field, replacing any earlier value,
 * so that field must be visible within this package.
 */
package renteto.randstad_candidates.features.settings.main.activity;

public final class ProfileSettingsContainerActivity_MembersInjector {
  public static void injectPresenter(ProfileSettingsContainerActivity instance,
      ProfileSettingsContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
