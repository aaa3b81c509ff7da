/*
 * Declares the entry point, installed in the Hilt fragment component, through which a
 * NewsletterAbsenceFragment is handed to the component for field injection.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterAbsenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterAbsenceFragment_GeneratedInjector {
  void injectNewsletterAbsenceFragment(NewsletterAbsenceFragment newsletterAbsenceFragment);
}
