/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the web view
 * fragment is passed in to have its fields injected.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalMindsetWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalMindsetWebViewFragment_GeneratedInjector {
  void injectDigitalMindsetWebViewFragment(
      DigitalMindsetWebViewFragment digitalMindsetWebViewFragment);
}
