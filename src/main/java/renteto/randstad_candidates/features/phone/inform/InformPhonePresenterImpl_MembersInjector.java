/*
 * Fills the four protected presenter fields by direct assignment, which works because this class
 * is in the same package as the presenter. Each method sets a different field, so the order of
 * calls does not matter. The view and all three interactors must be set before onStart runs, since
 * it uses each one.
 */
package renteto.randstad_candidates.features.phone.inform;

import renteto.randstad_candidates.interactor.PhonePrefixInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor;

public final class InformPhonePresenterImpl_MembersInjector {
  public static void injectInformPhoneView(InformPhonePresenterImpl instance,
      InformPhoneContract.View informPhoneView) {
    // Assigns the view reference directly, replacing any earlier value.
    instance.informPhoneView = informPhoneView;
  }

  public static void injectSettingsEditInteractor(InformPhonePresenterImpl instance,
      SettingsEditInteractor settingsEditInteractor) {
    instance.settingsEditInteractor = settingsEditInteractor;
  }

  public static void injectPhonePrefixInteractor(InformPhonePresenterImpl instance,
      PhonePrefixInteractorImpl phonePrefixInteractor) {
    instance.phonePrefixInteractor = phonePrefixInteractor;
  }

  public static void injectProfileInteractor(InformPhonePresenterImpl instance,
      MyProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
