/*
 * Base class for BusinessIdFilterActivity that starts member injection once the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject casts the
 * activity's component to BusinessIdFilterActivity_GeneratedInjector and has it fill the
 * activity's members.
 */
package renteto.randstad_candidates.features.commons.businessidfilter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_BusinessIdFilterActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BusinessIdFilterActivity() {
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
    // The injected flag lets the body run only once, even if the context callback fires again or
    // inject is called from elsewhere.
    if (!injected) {
      injected = true;
      ((BusinessIdFilterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBusinessIdFilterActivity(UnsafeCasts.<BusinessIdFilterActivity>unsafeCast(this));
    }
  }
}
