/*
 * Declares the entry point that the activity-scoped component exposes for
 * SeasonalJobDetailActivity. Hilt_SeasonalJobDetailActivity calls its one method to inject the
 * activity's fields.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeasonalJobDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeasonalJobDetailActivity_GeneratedInjector {
  void injectSeasonalJobDetailActivity(SeasonalJobDetailActivity seasonalJobDetailActivity);
}
