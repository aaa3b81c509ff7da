/*
 * Creates the absence presenter through its no-argument constructor; its four dependencies are
 * supplied later by its members injector.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences;

import dagger.internal.Provider;

public abstract class NewsletterProfileAbsencePresenterImpl_Factory implements Provider {
  public static NewsletterProfileAbsencePresenterImpl newInstance() {
    return new NewsletterProfileAbsencePresenterImpl();
  }
}
