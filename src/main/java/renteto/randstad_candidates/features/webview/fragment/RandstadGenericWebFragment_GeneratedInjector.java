/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject the members of the RandstadGenericWebFragment passed to it.
 */
package renteto.randstad_candidates.features.webview.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RandstadGenericWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RandstadGenericWebFragment_GeneratedInjector {
  void injectRandstadGenericWebFragment(RandstadGenericWebFragment randstadGenericWebFragment);
}
