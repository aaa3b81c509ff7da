/*
 * Entry point installed in the fragment component; its one method takes the newsletter calendar
 * fragment and supplies the fields that fragment expects to be injected.
 */
package renteto.randstad_candidates.features.newsletters.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterMyCalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterMyCalendarFragment_GeneratedInjector {
  void injectNewsletterMyCalendarFragment(NewsletterMyCalendarFragment newsletterMyCalendarFragment);
}
