/*
 * Returns a new NewsletterAbsencePresenterImpl from its no-argument constructor on each call,
 * leaving its fields unset.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences;

import dagger.internal.Provider;

public abstract class NewsletterAbsencePresenterImpl_Factory implements Provider {
  public static NewsletterAbsencePresenterImpl newInstance() {
    return new NewsletterAbsencePresenterImpl();
  }
}
