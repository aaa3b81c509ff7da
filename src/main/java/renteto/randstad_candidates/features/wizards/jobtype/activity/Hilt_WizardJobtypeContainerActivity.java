/*
 * Injects the job-type container activity's dependencies through Hilt once the activity's context
 * is available. The constructor registers a listener, and the listener calls inject. inject
 * fetches the activity's component, casts it to the matching injector interface and passes this
 * instance to it.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardJobtypeContainerActivity extends BaseActivity {
  /**
   * inject can be reached more than once, and this flag turns every call after the first into a
   * no-op.
   */
  private boolean injected = false;

  Hilt_WizardJobtypeContainerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The component can only be reached once a context exists, so injection waits for this
    // callback instead of running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_WizardJobtypeContainerActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so re-entry during injection does nothing. The
      // unchecked casts assume this object is both a component holder and a
      // WizardJobtypeContainerActivity.
      injected = true;
      ((WizardJobtypeContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWizardJobtypeContainerActivity(UnsafeCasts.<WizardJobtypeContainerActivity>unsafeCast(this));
    }
  }
}
