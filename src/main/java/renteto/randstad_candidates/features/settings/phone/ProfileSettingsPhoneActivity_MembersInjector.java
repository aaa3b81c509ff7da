/*
 * Static hook that assigns the presenter to the activity's package-visible field during member
 * injection.
 */
package renteto.randstad_candidates.features.settings.phone;

public final class ProfileSettingsPhoneActivity_MembersInjector {
  public static void injectPresenter(ProfileSettingsPhoneActivity instance,
      ProfileSettingsPhoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
