/*
 * Assigns the absence fragment's stringManager and profileAbsencePresenter, with one static setter
 * per field. Each setter stores its argument unchanged and runs on its own, so either field can be
 * set first or set again.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterProfileAbsenceFragment_MembersInjector {
  public static void injectStringManager(NewsletterProfileAbsenceFragment instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectProfileAbsencePresenter(NewsletterProfileAbsenceFragment instance,
      NewsletterProfileAbsenceContract.Presenter profileAbsencePresenter) {
    instance.profileAbsencePresenter = profileAbsencePresenter;
  }
}
