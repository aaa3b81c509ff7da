/*
 * Declares a Hilt entry point in the activity component; Hilt_RandstadGenericWebViewActivity casts
 * its component to this interface and calls the single method on itself to be injected.
 */
package renteto.randstad_candidates.features.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RandstadGenericWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RandstadGenericWebViewActivity_GeneratedInjector {
  void injectRandstadGenericWebViewActivity(RandstadGenericWebViewActivity randstadGenericWebViewActivity);
}
