/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject the members of the WizardCvWelcomeFragmentNew passed to it.
 */
package renteto.randstad_candidates.features.wizards.cv.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardCvWelcomeFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardCvWelcomeFragmentNew_GeneratedInjector {
  void injectWizardCvWelcomeFragmentNew(WizardCvWelcomeFragmentNew wizardCvWelcomeFragmentNew);
}
