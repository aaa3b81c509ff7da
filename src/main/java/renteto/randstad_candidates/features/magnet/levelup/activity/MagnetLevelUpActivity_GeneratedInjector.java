/*
 * Hilt entry point in the activity component through which Hilt_MagnetLevelUpActivity.inject()
 * passes a MagnetLevelUpActivity for field injection.
 */
package renteto.randstad_candidates.features.magnet.levelup.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagnetLevelUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MagnetLevelUpActivity_GeneratedInjector {
  void injectMagnetLevelUpActivity(MagnetLevelUpActivity magnetLevelUpActivity);
}
