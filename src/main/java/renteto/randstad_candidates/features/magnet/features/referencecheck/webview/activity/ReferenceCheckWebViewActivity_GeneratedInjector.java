/*
 * Hilt entry point in the activity component that receives a ReferenceCheckWebViewActivity for
 * field injection. Hilt_ReferenceCheckWebViewActivity.inject() casts its component to this type
 * and calls the method.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferenceCheckWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReferenceCheckWebViewActivity_GeneratedInjector {
  void injectReferenceCheckWebViewActivity(ReferenceCheckWebViewActivity referenceCheckWebViewActivity);
}
