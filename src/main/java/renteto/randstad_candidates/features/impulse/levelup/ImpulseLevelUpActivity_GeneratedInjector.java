/*
 * Declares a Hilt entry point installed in the activity component. Hilt_ImpulseLevelUpActivity
 * casts its component to this interface and calls its single method to inject an
 * ImpulseLevelUpActivity.
 */
package renteto.randstad_candidates.features.impulse.levelup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImpulseLevelUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImpulseLevelUpActivity_GeneratedInjector {
  void injectImpulseLevelUpActivity(ImpulseLevelUpActivity impulseLevelUpActivity);
}
