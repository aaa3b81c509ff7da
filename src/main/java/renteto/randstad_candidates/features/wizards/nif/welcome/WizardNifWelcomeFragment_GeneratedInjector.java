/*
 * Hilt entry point installed in the fragment component. The generated component implements this
 * interface, so injectWizardNifWelcomeFragment fills the injected fields of a
 * WizardNifWelcomeFragment.
 */
package renteto.randstad_candidates.features.wizards.nif.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardNifWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardNifWelcomeFragment_GeneratedInjector {
  void injectWizardNifWelcomeFragment(WizardNifWelcomeFragment wizardNifWelcomeFragment);
}
