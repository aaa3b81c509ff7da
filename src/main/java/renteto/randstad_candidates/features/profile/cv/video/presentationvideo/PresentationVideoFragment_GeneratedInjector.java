/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PresentationVideoFragment receives its dependencies by way of its single inject method.
 */
package renteto.randstad_candidates.features.profile.cv.video.presentationvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PresentationVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PresentationVideoFragment_GeneratedInjector {
  void injectPresentationVideoFragment(PresentationVideoFragment presentationVideoFragment);
}
