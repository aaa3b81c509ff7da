/*
 * Declares the entry point, installed in FragmentComponent, that fills in the injectable members
 * of a NewsletterHourCommentFragment. A fragment-level Hilt component is needed to reach it.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterHourCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterHourCommentFragment_GeneratedInjector {
  void injectNewsletterHourCommentFragment(
      NewsletterHourCommentFragment newsletterHourCommentFragment);
}
