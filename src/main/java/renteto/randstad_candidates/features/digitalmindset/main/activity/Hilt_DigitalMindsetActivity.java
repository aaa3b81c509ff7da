/*
 * Base class for DigitalMindsetActivity that injects the activity's members as soon as its context
 * becomes available. The constructor registers a listener that calls inject. inject then casts the
 * activity's component to DigitalMindsetActivity_GeneratedInjector and has it fill the activity's
 * fields.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_DigitalMindsetActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DigitalMindsetActivity() {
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
    // Checking and setting injected first lets injection run at most once per instance, even if
    // inject is reached more than once.
    if (!injected) {
      injected = true;
      ((DigitalMindsetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDigitalMindsetActivity(UnsafeCasts.<DigitalMindsetActivity>unsafeCast(this));
    }
  }
}
