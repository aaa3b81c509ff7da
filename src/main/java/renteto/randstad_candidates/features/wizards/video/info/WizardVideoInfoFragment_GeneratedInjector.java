/*
 * Declares an entry point in FragmentComponent so the fragment component can inject a
 * WizardVideoInfoFragment. OriginatingElement names that fragment class.
 */
package renteto.randstad_candidates.features.wizards.video.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardVideoInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardVideoInfoFragment_GeneratedInjector {
  void injectWizardVideoInfoFragment(WizardVideoInfoFragment wizardVideoInfoFragment);
}
