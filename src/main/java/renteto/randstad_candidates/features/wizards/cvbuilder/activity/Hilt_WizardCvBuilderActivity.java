/*
 * Abstract base for the CV builder wizard that runs Hilt member injection once the activity has a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * gets the component's injector and passes the concrete WizardCvBuilderActivity to it, so the
 * presenter is set before onCreate uses it.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

/* package */ abstract class Hilt_WizardCvBuilderActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardCvBuilderActivity() {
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
    // Guards against a second injection when inject() is called again after the listener has
    // already run.
    if (!injected) {
      injected = true;
      ((WizardCvBuilderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardCvBuilderActivity((WizardCvBuilderActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
