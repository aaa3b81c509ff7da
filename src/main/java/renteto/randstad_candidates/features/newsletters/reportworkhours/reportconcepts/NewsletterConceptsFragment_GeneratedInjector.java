/*
 * Declares the entry point, installed in the fragment component, that Hilt uses to inject the
 * concepts fragment. Its one method receives the fragment and fills its fields.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsletterConceptsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsletterConceptsFragment_GeneratedInjector {
  void injectNewsletterConceptsFragment(NewsletterConceptsFragment newsletterConceptsFragment);
}
