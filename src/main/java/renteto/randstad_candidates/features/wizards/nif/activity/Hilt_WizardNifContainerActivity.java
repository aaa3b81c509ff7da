/*
 * An abstract base between BaseActivity and WizardNifContainerActivity that injects the activity's
 * members once a context becomes available. The constructor registers a listener, and the listener
 * calls inject, which asks the activity component for WizardNifContainerActivity_GeneratedInjector
 * and passes this activity to it.
 */
package renteto.randstad_candidates.features.wizards.nif.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardNifContainerActivity extends BaseActivity {
  /**
   * Guards inject so that the members are injected at most once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_WizardNifContainerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      // Injection waits for this callback, so members stay null while the constructor runs.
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
      // Set before the injection call, so if that call throws, later calls still skip injection.
      injected = true;
      ((WizardNifContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardNifContainerActivity((WizardNifContainerActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
