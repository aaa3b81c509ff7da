/*
 * Hilt entry point in the activity component, which lets that component fill
 * ReferenceCheckActivity's injected fields, including its presenter.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferenceCheckActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReferenceCheckActivity_GeneratedInjector {
  /**
   * Called from Hilt_ReferenceCheckActivity.inject with the activity, cast from the base class.
   */
  void injectReferenceCheckActivity(ReferenceCheckActivity referenceCheckActivity);
}
