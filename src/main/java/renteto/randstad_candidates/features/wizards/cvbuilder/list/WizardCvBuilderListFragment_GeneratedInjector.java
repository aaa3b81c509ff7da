/*
 * Declares the injection entry point, installed in the fragment component, through which
 * WizardCvBuilderListFragment receives its injected members.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardCvBuilderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardCvBuilderListFragment_GeneratedInjector {
  void injectWizardCvBuilderListFragment(WizardCvBuilderListFragment wizardCvBuilderListFragment);
}
