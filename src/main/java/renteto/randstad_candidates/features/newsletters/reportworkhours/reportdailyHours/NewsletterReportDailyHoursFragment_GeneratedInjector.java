/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * daily hours fragment. Its single method takes the fragment whose fields it fills.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterReportDailyHoursFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterReportDailyHoursFragment_GeneratedInjector {
  void injectNewsletterReportDailyHoursFragment(
      NewsletterReportDailyHoursFragment newsletterReportDailyHoursFragment);
}
