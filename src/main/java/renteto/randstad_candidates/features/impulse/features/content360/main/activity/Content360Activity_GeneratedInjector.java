/*
 * Declares the Hilt entry point on the activity component that Hilt_Content360Activity casts its
 * component to, so that the Content360Activity instance can have its fields injected.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link Content360Activity}. Do not use directly. */
@OriginatingElement(
    topLevelClass = Content360Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Content360Activity_GeneratedInjector {

  void injectContent360Activity(Content360Activity content360Activity);
}
