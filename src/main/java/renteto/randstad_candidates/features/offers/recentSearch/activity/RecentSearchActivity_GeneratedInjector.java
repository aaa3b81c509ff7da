/*
 * Declares the single injection method installed in the activity component; the activity's inject
 * step casts its component to this interface and passes itself in.
 */
package renteto.randstad_candidates.features.offers.recentSearch.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/* Hilt generated injector */
@OriginatingElement(
    topLevelClass = RecentSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentSearchActivity_GeneratedInjector {
  void injectRecentSearchActivity(RecentSearchActivity recentSearchActivity);
}
