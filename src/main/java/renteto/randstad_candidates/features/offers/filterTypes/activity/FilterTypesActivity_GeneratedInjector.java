/*
 * Declares the activity-component entry point through which FilterTypesActivity receives its
 * injected members via injectFilterTypesActivity.
 */
package renteto.randstad_candidates.features.offers.filterTypes.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterTypesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FilterTypesActivity_GeneratedInjector {
  void injectFilterTypesActivity(FilterTypesActivity filterTypesActivity);
}
