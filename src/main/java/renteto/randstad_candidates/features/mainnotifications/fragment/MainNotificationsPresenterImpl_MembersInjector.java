/*
 * Supplies ten static setters, one for each field of MainNotificationsPresenterImpl that is filled
 * after construction: its view, four interactors, the commons remote and four managers. The
 * factory builds the presenter with no arguments, so every one of these fields starts unset until
 * its setter runs. Each setter writes straight into its field with no null check, and a later call
 * replaces the earlier value. No setter reads another's field, so they can run in any order, but
 * all must finish before the presenter uses its dependencies.
 */
package renteto.randstad_candidates.features.mainnotifications.fragment;

import renteto.randstad_candidates.interactor.MyTestInteractorImpl;
import renteto.randstad_candidates.interactor.NotificationsInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderInteractor;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.MenuNotificationManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNotificationsPresenterImpl_MembersInjector {
  // Unlike AllNotificationsPresenterImpl, this presenter gets its view through a field rather than
  // through the constructor.
  public static void injectView(MainNotificationsPresenterImpl instance,
                                MainNotificationsContract.View view) {
    instance.view = view;
  }

  public static void injectMyProfileInteractor(MainNotificationsPresenterImpl instance,
                                               MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  public static void injectPreferencesManager(MainNotificationsPresenterImpl instance,
                                              PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(MainNotificationsPresenterImpl instance,
                                                CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectMenuNotificationManager(MainNotificationsPresenterImpl instance,
                                                   MenuNotificationManager menuNotificationManager) {
    instance.menuNotificationManager = menuNotificationManager;
  }

  public static void injectRandstadConfigManager(MainNotificationsPresenterImpl instance,
                                                 RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }

  // Takes the concrete NotificationsInteractorImpl rather than an interface, so any replacement
  // has to be that class or a subclass of it.
  public static void injectNotificationsInteractor(MainNotificationsPresenterImpl instance,
                                                   NotificationsInteractorImpl notificationsInteractor) {
    instance.notificationsInteractor = notificationsInteractor;
  }

  public static void injectProfileSignatureInteractor(MainNotificationsPresenterImpl instance,
                                                      ProfileSignatureHolderInteractor profileSignatureInteractor) {
    instance.profileSignatureInteractor = profileSignatureInteractor;
  }

  // Also typed to the concrete CommonsRemoteImpl, with the same limit on what can be passed.
  public static void injectCommonsRemote(MainNotificationsPresenterImpl instance,
                                         CommonsRemoteImpl commonsRemote) {
    instance.commonsRemote = commonsRemote;
  }

  // Typed to the concrete MyTestInteractorImpl as well.
  public static void injectMyTestInteractor(MainNotificationsPresenterImpl instance,
                                            MyTestInteractorImpl myTestInteractor) {
    instance.myTestInteractor = myTestInteractor;
  }
}
