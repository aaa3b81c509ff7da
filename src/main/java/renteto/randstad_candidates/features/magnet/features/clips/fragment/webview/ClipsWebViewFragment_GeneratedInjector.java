/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the dependencies of a ClipsWebViewFragment instance.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClipsWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClipsWebViewFragment_GeneratedInjector {
  void injectClipsWebViewFragment(ClipsWebViewFragment clipsWebViewFragment);
}
