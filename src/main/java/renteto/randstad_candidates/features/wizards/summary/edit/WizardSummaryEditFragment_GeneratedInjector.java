/*
 * Hilt entry point in the fragment component that declares the single injection method for the
 * fragment's `@Inject` members, tied by its originating element to `WizardSummaryEditFragment`.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardSummaryEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardSummaryEditFragment_GeneratedInjector {
  void injectWizardSummaryEditFragment(WizardSummaryEditFragment wizardSummaryEditFragment);
}
