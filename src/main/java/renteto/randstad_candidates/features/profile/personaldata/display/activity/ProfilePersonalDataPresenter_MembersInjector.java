/*
 * Writes the given view directly into a ProfilePersonalDataPresenter's view field, with no check
 * on the value.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity;

public final class ProfilePersonalDataPresenter_MembersInjector {
  public static void injectView(ProfilePersonalDataPresenter instance,
      ProfilePersonalDataContract.View view) {
    instance.view = view;
  }
}
