/*
 * Base class for ProfileSkillsEditActivity that performs Hilt field injection. The constructor
 * registers a listener so that inject runs as soon as the activity has a context. inject then
 * casts the activity to its component holder, takes the component as
 * ProfileSkillsEditActivity_GeneratedInjector and passes the activity to it, at most once per
 * instance.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileSkillsEditActivity extends BaseActivity {
  /**
   * Set before the injection call, so a second inject call does nothing, and a failed injection is
   * not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so the activity extending this class must sit in the same package.
   */
  Hilt_ProfileSkillsEditActivity() {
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
      injected = true;
      ((ProfileSkillsEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ProfileSkillsEditActivity>unsafeCast(this)).generatedComponent()).injectProfileSkillsEditActivity(UnsafeCasts.<ProfileSkillsEditActivity>unsafeCast(this));
    }
  }
}
