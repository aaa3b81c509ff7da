/*
 * Downcasts the component's Activity so BusinessIdFilterActivity can be injected directly; the
 * binding is installed in every activity component, not only that activity's.
 */
package renteto.randstad_candidates.injection.modules.activities.businessidfilter

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import renteto.randstad_candidates.features.commons.businessidfilter.BusinessIdFilterActivity

/**
 * Stateless object module, so Dagger calls bindActivity without a module instance.
 */
@Module
@InstallIn(ActivityComponent::class)
object BusinessIdFilterGetActivity {
  /**
   * Throws ClassCastException if the activity is not a BusinessIdFilterActivity.
   */
  @Provides
  fun bindActivity(activity: Activity): BusinessIdFilterActivity = activity as BusinessIdFilterActivity
}
