/*
 * Declares an entry point in FragmentComponent through which the fragment component fills the
 * injected fields of a WizardVideoCameraFragment. OriginatingElement links it to that class.
 */
package renteto.randstad_candidates.features.wizards.video.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardVideoCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WizardVideoCameraFragment_GeneratedInjector {
  void injectWizardVideoCameraFragment(WizardVideoCameraFragment wizardVideoCameraFragment);
}
