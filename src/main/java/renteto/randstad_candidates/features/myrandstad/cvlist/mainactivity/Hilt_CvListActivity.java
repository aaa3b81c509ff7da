/*
 * Base for CvListActivity that starts field injection once the activity's context becomes
 * available, using a listener registered from the constructor. inject() passes through the
 * activity's component holder to CvListActivity_GeneratedInjector.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_CvListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CvListActivity() {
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
    // The injected flag turns every later call into a no-op, so the fields are set only once per
    // instance.
    if (!injected) {
      injected = true;
      ((CvListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CvListActivity>unsafeCast(this)).generatedComponent()).injectCvListActivity(UnsafeCasts.<CvListActivity>unsafeCast(this));
    }
  }
}
