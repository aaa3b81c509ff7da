/*
 * Gives PlanDayAvailabilityDetailActivity a base that injects it once. The constructor adds a
 * context-available listener that calls inject(). inject() obtains the activity's component, casts
 * it to PlanDayAvailabilityDetailActivity_GeneratedInjector, and passes this activity to its
 * inject method.
 */
package renteto.randstad_candidates.features.planday.availability.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_PlanDayAvailabilityDetailActivity extends BaseActivity {
  /**
   * Guards inject() so that the component injects this activity at most once, even when inject()
   * is called more than once.
   */
  private boolean injected = false;

  Hilt_PlanDayAvailabilityDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once the activity's context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanDayAvailabilityDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlanDayAvailabilityDetailActivity(UnsafeCasts.<PlanDayAvailabilityDetailActivity>unsafeCast(this));
    }
  }
}
