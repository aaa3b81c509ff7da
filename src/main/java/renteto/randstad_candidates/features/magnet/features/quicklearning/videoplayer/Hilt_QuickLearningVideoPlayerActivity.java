/*
 * Base class that injects QuickLearningVideoPlayerActivity through Hilt. The constructor registers
 * a context-available listener. When the context arrives, the listener calls inject, which gets
 * the activity's component and passes this object to it.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_QuickLearningVideoPlayerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_QuickLearningVideoPlayerActivity() {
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

  @Override
  protected void inject() {
    // The flag makes inject run once, so any repeat call does nothing. The casts assume this
    // object is both a QuickLearningVideoPlayerActivity and a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((QuickLearningVideoPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickLearningVideoPlayerActivity(UnsafeCasts.<QuickLearningVideoPlayerActivity>unsafeCast(this));
    }
  }
}
