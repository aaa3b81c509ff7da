/*
 * Turns the current Activity into a ScreeningQuestionsMainActivity binding. It calls bindActivity
 * on the module's static INSTANCE field, so callers pass only the activity.
 */
package renteto.randstad_candidates.injection.modules.activities;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainActivity;

public abstract class ScreeningQuestionsActivityGetModule_BindActivityFactory implements Provider {
  /**
   * Proxies {@link ScreeningQuestionsActivityGetModule#bindActivity(Activity)}.
   */
  public static ScreeningQuestionsMainActivity bindActivity(Activity activity) {
    // A null result from bindActivity makes checkNotNullFromProvides throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ScreeningQuestionsActivityGetModule.INSTANCE.bindActivity(activity));
  }
}
