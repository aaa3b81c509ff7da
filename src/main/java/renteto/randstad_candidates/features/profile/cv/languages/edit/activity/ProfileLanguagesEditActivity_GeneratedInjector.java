/*
 * Declares the entry point installed into the activity component: code holding that component
 * casts it to this interface to inject a ProfileLanguagesEditActivity's members.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileLanguagesEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileLanguagesEditActivity_GeneratedInjector {
  void injectProfileLanguagesEditActivity(
      ProfileLanguagesEditActivity profileLanguagesEditActivity);
}
