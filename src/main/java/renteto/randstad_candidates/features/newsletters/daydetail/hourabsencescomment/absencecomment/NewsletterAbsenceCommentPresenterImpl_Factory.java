/*
 * Returns a new NewsletterAbsenceCommentPresenterImpl from its no-argument constructor each time,
 * so instances are never reused.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment;

import dagger.internal.Provider;

public abstract class NewsletterAbsenceCommentPresenterImpl_Factory implements Provider {
  public static NewsletterAbsenceCommentPresenterImpl newInstance() {
    return new NewsletterAbsenceCommentPresenterImpl();
  }
}
