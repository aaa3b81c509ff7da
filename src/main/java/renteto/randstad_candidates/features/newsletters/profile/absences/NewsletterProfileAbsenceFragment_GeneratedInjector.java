/*
 * Hilt entry point in the fragment component for the absence fragment; the component's
 * implementation of injectNewsletterProfileAbsenceFragment supplies that fragment's injected
 * members.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterProfileAbsenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterProfileAbsenceFragment_GeneratedInjector {
  void injectNewsletterProfileAbsenceFragment(
      NewsletterProfileAbsenceFragment newsletterProfileAbsenceFragment);
}
