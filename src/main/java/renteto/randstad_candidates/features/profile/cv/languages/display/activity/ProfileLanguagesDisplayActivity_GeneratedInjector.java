/*
 * Declares the Hilt entry point in ActivityComponent for ProfileLanguagesDisplayActivity.
 * Hilt_ProfileLanguagesDisplayActivity.inject() invokes it when the context becomes available.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileLanguagesDisplayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileLanguagesDisplayActivity_GeneratedInjector {
  void injectProfileLanguagesDisplayActivity(
      ProfileLanguagesDisplayActivity profileLanguagesDisplayActivity);
}
