/*
 * Hilt entry point installed in the activity component. Hilt_MyPointsActivity casts the activity's
 * generated component to this interface to inject a MyPointsActivity.
 */
package renteto.randstad_candidates.features.profile.mypoints;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPointsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyPointsActivity_GeneratedInjector {
  void injectMyPointsActivity(MyPointsActivity myPointsActivity);
}
