/*
 * Entry point installed in the fragment component; its single method takes the month comment
 * fragment and fills that fragment's injectable fields.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterMonthCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterMonthCommentFragment_GeneratedInjector {
  void injectNewsletterMonthCommentFragment(
      NewsletterMonthCommentFragment newsletterMonthCommentFragment);
}
