/*
 * Entry-point interface installed in the activity component; its one method lets the
 * activity-scoped graph fill the injected fields of a MainComposeActivity.
 */
package renteto.randstad_candidates.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainComposeActivity_GeneratedInjector {
  void injectMainComposeActivity(MainComposeActivity mainComposeActivity);
}
