/*
 * Declares the Hilt entry point through which the activity component injects a
 * ClipsPlayerActivity; installing it in ActivityComponent makes that component supply
 * injectClipsPlayerActivity.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClipsPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClipsPlayerActivity_GeneratedInjector {
  void injectClipsPlayerActivity(ClipsPlayerActivity clipsPlayerActivity);
}
