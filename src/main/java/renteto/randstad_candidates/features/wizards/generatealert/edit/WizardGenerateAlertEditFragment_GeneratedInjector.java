/*
 * Hilt entry point in the fragment component for WizardGenerateAlertEditFragment;
 * Hilt_WizardGenerateAlertEditFragment.inject() casts its component to this interface and calls
 * the single method to fill the fragment's injected fields.
 */
package renteto.randstad_candidates.features.wizards.generatealert.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardGenerateAlertEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardGenerateAlertEditFragment_GeneratedInjector {
  void injectWizardGenerateAlertEditFragment(WizardGenerateAlertEditFragment wizardGenerateAlertEditFragment);
}
