/*
 * Supplies the current activity as a CvListActivity. get() takes an Activity from the given
 * provider, passes it to the module singleton's bindActivity, and rejects a null result.
 */
package renteto.randstad_candidates.injection.modules.activities.cvlist;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListActivity;

public final class CvListActivityGetModule_BindActivityFactory implements Provider {
  /**
   * This provider is queried again on each get call, and nothing is cached.
   */
  private final Provider<Activity> activityProvider;

  public CvListActivityGetModule_BindActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CvListActivity get() {
    return bindActivity(activityProvider.get());
  }

  public static CvListActivity bindActivity(Activity activity) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CvListActivityGetModule.INSTANCE.bindActivity(activity));
  }
}
