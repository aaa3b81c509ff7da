/*
 * Entry point installed in the fragment component whose only method takes the newsletter dashboard
 * fragment and fills its injectable fields once the component is reached.
 */
package renteto.randstad_candidates.features.newsletters.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterMyDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterMyDashboardFragment_GeneratedInjector {
  void injectNewsletterMyDashboardFragment(
      NewsletterMyDashboardFragment newsletterMyDashboardFragment);
}
