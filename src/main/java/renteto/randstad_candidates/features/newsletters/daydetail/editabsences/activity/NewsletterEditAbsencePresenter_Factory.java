/*
 * Creates a fresh NewsletterEditAbsencePresenter with its no-argument constructor on every call,
 * so separate calls never share an instance.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity;

import dagger.internal.Provider;

public abstract class NewsletterEditAbsencePresenter_Factory implements Provider {
  public static NewsletterEditAbsencePresenter newInstance() {
    return new NewsletterEditAbsencePresenter();
  }
}
