/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * report days fragment. Its one method receives the fragment and fills its fields.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterReportDaysFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterReportDaysFragment_GeneratedInjector {
  void injectNewsletterReportDaysFragment(NewsletterReportDaysFragment newsletterReportDaysFragment);
}
