/*
 * Hooks dependency injection into Content360DetailActivity's startup. The constructor registers a
 * context-available listener that calls inject. inject fetches this activity's Hilt component,
 * casts it to the activity's entry point and injects this instance.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_Content360DetailActivity extends BaseActivity {
  Hilt_Content360DetailActivity() {
    super();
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

  private boolean injected = false;

  @Override
  protected void inject() {
    // Setting the flag first means repeated inject calls, from the listener or the base class,
    // reach the component only once.
    if (!injected) {
      injected = true;
      ((Content360DetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectContent360DetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
