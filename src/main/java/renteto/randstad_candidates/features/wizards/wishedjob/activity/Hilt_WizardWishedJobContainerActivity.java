/*
 * Injects a WizardWishedJobContainerActivity through its Hilt activity component once the activity
 * has a context. The constructor registers a listener for that moment. inject() then asks this
 * object, cast to a component holder, for its component and passes itself to it.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_WizardWishedJobContainerActivity extends BaseActivity {
  /**
   * Stays true after the first injection so that the activity is injected at most once.
   */
  private boolean injected = false;

  Hilt_WizardWishedJobContainerActivity() {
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
      // The flag is set before injecting, so any later call to this override, whether from the
      // listener or from a direct call, does nothing.
      injected = true;
      ((WizardWishedJobContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectWizardWishedJobContainerActivity(
              (WizardWishedJobContainerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
