/*
 * Base for OfferDetailActivity that runs field injection as soon as the activity has a context.
 * The constructor registers the listener, and inject casts the activity to its component holder
 * and calls the OfferDetailActivity entry point on that component.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_OfferDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OfferDetailActivity() {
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
    // The flag ensures injection happens only once, even if inject is called again after the
    // listener.
    if (!injected) {
      injected = true;
      ((OfferDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOfferDetailActivity(UnsafeCasts.<OfferDetailActivity>unsafeCast(this));
    }
  }
}
