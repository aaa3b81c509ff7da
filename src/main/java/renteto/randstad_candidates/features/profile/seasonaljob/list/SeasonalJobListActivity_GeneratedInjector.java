/*
 * Entry point installed in the activity-level Hilt component; Hilt_SeasonalJobListActivity.inject
 * casts that component to this type and calls injectSeasonalJobListActivity with the activity
 * itself.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeasonalJobListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeasonalJobListActivity_GeneratedInjector
    {
  void injectSeasonalJobListActivity(SeasonalJobListActivity seasonalJobListActivity);
}
