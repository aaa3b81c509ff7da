/*
 * Declares a Hilt entry point in the activity component; calling its method with a
 * Content360DetailActivity has the component fill that activity's injected fields.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Content360DetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Content360DetailActivity_GeneratedInjector {
  void injectContent360DetailActivity(Content360DetailActivity content360DetailActivity);
}
