/*
 * Declares the entry point, installed in FragmentComponent, that takes a
 * NewsletterAbsenceCommentFragment and fills in its injectable members. It can only be reached
 * from a fragment-level Hilt component, not from an activity's component.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterAbsenceCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterAbsenceCommentFragment_GeneratedInjector {
  void injectNewsletterAbsenceCommentFragment(
      NewsletterAbsenceCommentFragment newsletterAbsenceCommentFragment);
}
