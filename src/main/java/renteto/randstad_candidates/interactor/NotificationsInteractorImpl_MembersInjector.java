/*
 * Assigns two remotes and three managers to fields of an existing NotificationsInteractorImpl, one
 * static setter per field, each a single direct write. Because the instance must exist before any
 * setter runs, its constructor cannot use these fields, and the setters impose no order among
 * themselves.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class NotificationsInteractorImpl_MembersInjector {
  /**
   * Stores the argument unchecked; a null simply leaves the field null.
   */
  public static void injectCandidatesRemote(NotificationsInteractorImpl instance,
      CandidatesRemoteImpl candidatesRemote) {
    instance.candidatesRemote = candidatesRemote;
  }

  /**
   * The field name here is myprofileRemote with a lowercase p, so renaming that field requires
   * changing this assignment too.
   */
  public static void injectMyprofileRemote(NotificationsInteractorImpl instance,
      MyProfileRemoteImpl myprofileRemote) {
    instance.myprofileRemote = myprofileRemote;
  }

  public static void injectNotificationsInAppManager(NotificationsInteractorImpl instance,
      NotificationsInAppManager notificationsInAppManager) {
    instance.notificationsInAppManager = notificationsInAppManager;
  }

  public static void injectPreferencesManager(NotificationsInteractorImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(NotificationsInteractorImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
