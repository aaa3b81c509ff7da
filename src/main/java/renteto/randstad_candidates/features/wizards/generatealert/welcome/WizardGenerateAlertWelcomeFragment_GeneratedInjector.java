/*
 * Hilt entry point installed in the fragment component;
 * Hilt_WizardGenerateAlertWelcomeFragment.inject() casts its component to this type and calls the
 * one method below, guarded so it injects only once per instance.
 */
package renteto.randstad_candidates.features.wizards.generatealert.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardGenerateAlertWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardGenerateAlertWelcomeFragment_GeneratedInjector {
  void injectWizardGenerateAlertWelcomeFragment(WizardGenerateAlertWelcomeFragment wizardGenerateAlertWelcomeFragment);
}
