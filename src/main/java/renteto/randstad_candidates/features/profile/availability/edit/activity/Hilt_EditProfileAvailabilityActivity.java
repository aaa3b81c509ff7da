/*
 * Base for EditProfileAvailabilityActivity that asks the activity's Hilt component to inject it
 * once the activity has a context. The component is cast to the entry-point interface, and the
 * activity passes itself in; a flag keeps injection to a single run per instance.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_EditProfileAvailabilityActivity extends BaseActivity {
  /**
   * Starts false and becomes true on the first inject call, after which inject does nothing.
   */
  private boolean injected = false;

  Hilt_EditProfileAvailabilityActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so injection happens when the activity first receives a
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EditProfileAvailabilityActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so any repeated or nested inject call returns at
    // once.
    if (!injected) {
      injected = true;
      ((EditProfileAvailabilityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_EditProfileAvailabilityActivity>unsafeCast(this)).generatedComponent()).injectEditProfileAvailabilityActivity((EditProfileAvailabilityActivity) UnsafeCasts.<Hilt_EditProfileAvailabilityActivity>unsafeCast(this));
    }
  }
}
