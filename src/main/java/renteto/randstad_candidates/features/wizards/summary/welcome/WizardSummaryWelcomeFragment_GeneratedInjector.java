/*
 * Declares an entry point installed in FragmentComponent, so the fragment component can fill the
 * injected fields of a WizardSummaryWelcomeFragment. OriginatingElement ties it back to that
 * fragment class.
 */
package renteto.randstad_candidates.features.wizards.summary.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardSummaryWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardSummaryWelcomeFragment_GeneratedInjector {
  void injectWizardSummaryWelcomeFragment(WizardSummaryWelcomeFragment wizardSummaryWelcomeFragment);
}
