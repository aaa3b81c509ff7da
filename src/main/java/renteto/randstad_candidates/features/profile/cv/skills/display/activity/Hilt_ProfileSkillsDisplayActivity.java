/*
 * Injects ProfileSkillsDisplayActivity's dependencies once its context becomes available during
 * creation. The constructor registers a context listener, and that listener calls inject. inject
 * casts the activity to a component holder, casts the component to
 * ProfileSkillsDisplayActivity_GeneratedInjector, and passes the activity to it.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileSkillsDisplayActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileSkillsDisplayActivity() {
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
    // The flag is set before injecting, so any repeated call skips the body and fields are
    // assigned at most once.
    if (!injected) {
      injected = true;
      ((ProfileSkillsDisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileSkillsDisplayActivity(UnsafeCasts.<ProfileSkillsDisplayActivity>unsafeCast(this));
    }
  }
}
