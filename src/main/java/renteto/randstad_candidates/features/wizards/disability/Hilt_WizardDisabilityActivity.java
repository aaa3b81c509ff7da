package renteto.randstad_candidates.features.wizards.disability;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * Activities. The purpose of this class is to provide a unique base for the generated Hilt_
 * class so that it can supersede other base classes (since each Hilt_ base class is unique, there
 * is no risk of collision on the extended base). This class does have a direct correlation to a
 * generated @dagger.hilt.android.components.ActivityComponent class, but this class serves two
 * additional purposes: 1) Provides a convenient location to document and maintain the
 * relationship between the generated base and the hierarchy, and 2) Provides a location to put the
 * androidx.activity.contextaware.OnContextAvailableListener that triggers injection when a context
 * becomes available.
 */
public abstract class Hilt_WizardDisabilityActivity extends BaseActivity {
  /**
   * Keeps injection to a single run even if inject is reached more than once.
   */
  private boolean injected = false;

  Hilt_WizardDisabilityActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context is available, which happens before the activity's onCreate
    // body runs, so the presenter is set by then.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Set before injecting, so a repeated call returns without injecting again.
    if (!injected) {
      injected = true;
      ((WizardDisabilityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardDisabilityActivity(UnsafeCasts.<WizardDisabilityActivity>unsafeCast(this));
    }
  }
}
