/*
 * Declares the one method, installed in the activity component, through which the activity's
 * inject step injects a ConfirmPhoneActivity.
 */
package renteto.randstad_candidates.features.phone.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/* Hilt generated injector */
@OriginatingElement(
    topLevelClass = ConfirmPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmPhoneActivity_GeneratedInjector {
  void injectConfirmPhoneActivity(ConfirmPhoneActivity confirmPhoneActivity);
}
