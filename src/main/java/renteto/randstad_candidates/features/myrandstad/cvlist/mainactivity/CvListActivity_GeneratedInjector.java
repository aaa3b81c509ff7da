/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_CvListActivity reaches its component and injects a CvListActivity's fields.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CvListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CvListActivity_GeneratedInjector {
  void injectCvListActivity(CvListActivity cvListActivity);
}
