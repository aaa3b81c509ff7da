/*
 * Declares an entry point in FragmentComponent, letting the fragment component fill the injected
 * fields of a WizardVideoExampleFragment. OriginatingElement points back to that class.
 */
package renteto.randstad_candidates.features.wizards.video.example;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardVideoExampleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardVideoExampleFragment_GeneratedInjector {
  void injectWizardVideoExampleFragment(WizardVideoExampleFragment wizardVideoExampleFragment);
}
