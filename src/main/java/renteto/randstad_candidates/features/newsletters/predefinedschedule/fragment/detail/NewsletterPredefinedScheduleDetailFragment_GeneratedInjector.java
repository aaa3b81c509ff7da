/*
 * Hilt entry point installed in the fragment component, through which the detail fragment has that
 * component fill its injected members, such as detailPresenter.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterPredefinedScheduleDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterPredefinedScheduleDetailFragment_GeneratedInjector {
  /**
   * Takes the detail fragment to be filled; the component that installs this interface supplies
   * the implementation.
   */
  void injectNewsletterPredefinedScheduleDetailFragment(
      NewsletterPredefinedScheduleDetailFragment newsletterPredefinedScheduleDetailFragment);
}
