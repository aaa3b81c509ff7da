/*
 * Declares the Hilt entry point on the activity component whose method injects an
 * OfferDetailActivity; Hilt_OfferDetailActivity calls it on the component it obtains.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfferDetailActivity_GeneratedInjector {
  void injectOfferDetailActivity(OfferDetailActivity offerDetailActivity);
}
