/*
 * Declares a Hilt entry point installed in the fragment component; calling its method with an
 * AdnWebViewFragment has the component fill that fragment's injected fields.
 */
package renteto.randstad_candidates.features.adnwebview.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdnWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdnWebViewFragment_GeneratedInjector {
  void injectAdnWebViewFragment(AdnWebViewFragment adnWebViewFragment);
}
