/*
 * Hilt entry point installed in the fragment component. The generated component implements this
 * interface, so injectWizardNifDoneFragment fills the injected fields of a WizardNifDoneFragment.
 */
package renteto.randstad_candidates.features.wizards.nif.done;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardNifDoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardNifDoneFragment_GeneratedInjector {
  void injectWizardNifDoneFragment(WizardNifDoneFragment wizardNifDoneFragment);
}
