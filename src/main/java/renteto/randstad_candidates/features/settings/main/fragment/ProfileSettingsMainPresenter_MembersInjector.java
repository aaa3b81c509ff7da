/*
 * Fills the main settings presenter's nine collaborators after construction, because the factory
 * builds it with no arguments. Each static method writes one field directly, without null checks,
 * and overwrites any earlier value. The methods are independent of each other, so nothing in this
 * class puts them in order, and each field is assigned only when its own method runs.
 */
package renteto.randstad_candidates.features.settings.main.fragment;

import renteto.randstad_candidates.interactor.CandidateDeviceInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.settings.ProfileSettingsInteractor;
import renteto.randstad_candidates.interactor.settings.SettingsInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.CandidateSessionManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileSettingsMainPresenter_MembersInjector {
  /**
   * The presenter receives its view only through this call, not at construction.
   */
  public static void injectProfileSettingsView(ProfileSettingsMainPresenter instance,
      ProfileSettingsMainContract.View profileSettingsView) {
    instance.profileSettingsView = profileSettingsView;
  }

  public static void injectCandidateInfoManager(ProfileSettingsMainPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectCandidateDeviceInteractor(ProfileSettingsMainPresenter instance,
      CandidateDeviceInteractor candidateDeviceInteractor) {
    instance.candidateDeviceInteractor = candidateDeviceInteractor;
  }

  public static void injectCandidateSessionManager(ProfileSettingsMainPresenter instance,
      CandidateSessionManager candidateSessionManager) {
    instance.candidateSessionManager = candidateSessionManager;
  }

  public static void injectPreferencesManager(ProfileSettingsMainPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectProfileSettingsInteractor(ProfileSettingsMainPresenter instance,
      ProfileSettingsInteractor profileSettingsInteractor) {
    instance.profileSettingsInteractor = profileSettingsInteractor;
  }

  /**
   * Takes the concrete SettingsInteractorImpl rather than an interface, so any replacement must be
   * that class or a subclass.
   */
  public static void injectSettingsInteractor(ProfileSettingsMainPresenter instance,
      SettingsInteractorImpl settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  /**
   * Sets the MyProfileInteractor, which is a different type and field from the
   * ProfileSettingsInteractor set by the previous method.
   */
  public static void injectMyProfileInteractor(ProfileSettingsMainPresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  public static void injectStringManager(ProfileSettingsMainPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * The device manager and the device interactor are separate fields, and each needs its own call.
   */
  public static void injectCandidateDeviceManager(ProfileSettingsMainPresenter instance,
      CandidateDeviceManager candidateDeviceManager) {
    instance.candidateDeviceManager = candidateDeviceManager;
  }
}
