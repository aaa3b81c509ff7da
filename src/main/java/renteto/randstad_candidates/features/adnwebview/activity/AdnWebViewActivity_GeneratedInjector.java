/*
 * Declares a Hilt entry point installed in the activity component; calling its method with an
 * AdnWebViewActivity has the component fill that activity's injected fields.
 */
package renteto.randstad_candidates.features.adnwebview.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdnWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdnWebViewActivity_GeneratedInjector {
  void injectAdnWebViewActivity(AdnWebViewActivity adnWebViewActivity);
}
