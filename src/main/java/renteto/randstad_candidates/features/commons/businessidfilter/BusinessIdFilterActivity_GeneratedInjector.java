/*
 * Entry point in the activity-scoped component; its one method injects a
 * BusinessIdFilterActivity's members, and Hilt_BusinessIdFilterActivity reaches it by casting its
 * component to this interface.
 */
package renteto.randstad_candidates.features.commons.businessidfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessIdFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusinessIdFilterActivity_GeneratedInjector {
  void injectBusinessIdFilterActivity(BusinessIdFilterActivity businessIdFilterActivity);
}
