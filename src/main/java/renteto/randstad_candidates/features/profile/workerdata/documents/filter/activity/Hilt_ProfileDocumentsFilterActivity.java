/*
 * Wires Hilt dependency injection into the activity's startup. The constructor registers a
 * listener, and once the activity has a Context, inject() casts this activity to
 * GeneratedComponentManagerHolder, takes its component and asks it to fill the fields of
 * ProfileDocumentsFilterActivity.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileDocumentsFilterActivity extends BaseActivity {
  /**
   * Set to true just before injecting, so any later call to inject() does nothing and fields are
   * filled at most once per instance.
   */
  private boolean injected = false;

  Hilt_ProfileDocumentsFilterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the Hilt component is reached through the
    // activity, which needs a Context first.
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
      ((ProfileDocumentsFilterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileDocumentsFilterActivity(
          (ProfileDocumentsFilterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
