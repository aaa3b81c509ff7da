/*
 * Declares the single method, installed in the activity component, that the activity's inject step
 * calls to inject an InformPhoneActivity.
 */
package renteto.randstad_candidates.features.phone.inform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/* Hilt generated injector */
@OriginatingElement(
    topLevelClass = InformPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InformPhoneActivity_GeneratedInjector {
  void injectInformPhoneActivity(InformPhoneActivity informPhoneActivity);
}
