/*
 * Wires Hilt injection into the payrolls filter container activity. The constructor registers a
 * listener that calls inject() once a Context exists. inject() casts this activity to
 * GeneratedComponentManagerHolder, takes its component and asks it to fill the fields of
 * ProfilePayrollsFilterContainerActivity.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfilePayrollsFilterContainerActivity extends BaseActivity {
  /**
   * Set before the component call, so inject() fills fields at most once per instance however many
   * times it is invoked.
   */
  private boolean injected = false;

  Hilt_ProfilePayrollsFilterContainerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      ((ProfilePayrollsFilterContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfilePayrollsFilterContainerActivity(
          (ProfilePayrollsFilterContainerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
