/*
 * Base class for QuickLearningEvaluationActivity that holds off field injection until the activity
 * has a context. The constructor registers a context-available listener, and that listener calls
 * inject(). inject() fetches the component held by this object and has it fill in the fields of
 * this object, cast to QuickLearningEvaluationActivity.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_QuickLearningEvaluationActivity extends BaseActivity {
  /**
   * Makes inject() run the component at most once per instance.
   */
  private boolean injected = false;

  Hilt_QuickLearningEvaluationActivity() {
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
      // Flipped before the injection call, so any repeated inject() does nothing. The casts
      // require this object to be a GeneratedComponentManagerHolder and a
      // QuickLearningEvaluationActivity.
      injected = true;
      ((QuickLearningEvaluationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectQuickLearningEvaluationActivity((QuickLearningEvaluationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
