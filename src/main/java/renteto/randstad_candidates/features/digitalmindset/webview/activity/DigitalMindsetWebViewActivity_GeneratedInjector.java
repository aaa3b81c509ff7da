/*
 * Declares the Hilt entry point, installed in ActivityComponent rather than a fragment component,
 * through which the web view activity gets its fields injected.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalMindsetWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalMindsetWebViewActivity_GeneratedInjector {
  void injectDigitalMindsetWebViewActivity(
      DigitalMindsetWebViewActivity digitalMindsetWebViewActivity);
}
