/*
 * Hilt entry point, installed in the fragment component, that receives a
 * ReferenceCheckWebViewFragment so its injectable fields get filled.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferenceCheckWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferenceCheckWebViewFragment_GeneratedInjector {
  void injectReferenceCheckWebViewFragment(ReferenceCheckWebViewFragment referenceCheckWebViewFragment);
}
