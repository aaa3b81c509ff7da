/*
 * Declares the one method, installed in the activity component, that injects the activity; the
 * activity's inject step casts its component to this type in order to call it.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/* Hilt generated injector */
@OriginatingElement(
    topLevelClass = YourOffersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YourOffersActivity_GeneratedInjector {
  void injectYourOffersActivity(YourOffersActivity yourOffersActivity);
}
