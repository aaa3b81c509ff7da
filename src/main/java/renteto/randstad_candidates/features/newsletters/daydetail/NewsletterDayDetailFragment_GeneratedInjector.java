/*
 * Declares the entry point, installed in the Hilt fragment component, through which a
 * NewsletterDayDetailFragment is handed to the component for field injection.
 */
package renteto.randstad_candidates.features.newsletters.daydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterDayDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterDayDetailFragment_GeneratedInjector {
  void injectNewsletterDayDetailFragment(NewsletterDayDetailFragment newsletterDayDetailFragment);
}
