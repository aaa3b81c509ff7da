/*
 * Entry point installed in the activity-level Hilt component;
 * Hilt_SeasonalJobRejectActivity.inject reaches it by casting the component and calls
 * injectSeasonalJobRejectActivity with the activity.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeasonalJobRejectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeasonalJobRejectActivity_GeneratedInjector {
  void injectSeasonalJobRejectActivity(SeasonalJobRejectActivity seasonalJobRejectActivity);
}
