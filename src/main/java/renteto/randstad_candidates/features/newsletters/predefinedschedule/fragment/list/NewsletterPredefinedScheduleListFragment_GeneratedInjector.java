/*
 * Hilt entry point in the fragment component that the list fragment uses to have its members
 * injected, in the same way as the detail fragment's entry point.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterPredefinedScheduleListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterPredefinedScheduleListFragment_GeneratedInjector {
  /**
   * Receives the list fragment whose predefinedListPresenter field is to be filled.
   */
  void injectNewsletterPredefinedScheduleListFragment(
      NewsletterPredefinedScheduleListFragment newsletterPredefinedScheduleListFragment);
}
