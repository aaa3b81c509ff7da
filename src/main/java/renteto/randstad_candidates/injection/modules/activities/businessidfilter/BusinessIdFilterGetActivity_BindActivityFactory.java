/*
 * Supplies the current activity as a BusinessIdFilterActivity. get() takes an Activity from the
 * given provider, passes it to the module singleton's bindActivity, and rejects a null result.
 */
package renteto.randstad_candidates.injection.modules.activities.businessidfilter;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.features.commons.businessidfilter.BusinessIdFilterActivity;

public final class BusinessIdFilterGetActivity_BindActivityFactory implements Provider {
  /**
   * This provider is queried again on each get call, and nothing is cached.
   */
  private final Provider<Activity> activityProvider;

  public BusinessIdFilterGetActivity_BindActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BusinessIdFilterActivity get() {
    return bindActivity(activityProvider.get());
  }

  public static BusinessIdFilterActivity bindActivity(Activity activity) {
    // Throws a NullPointerException if the module method returns null, so a null value is not
    // handed on.
    return Preconditions.checkNotNullFromProvides(BusinessIdFilterGetActivity.INSTANCE.bindActivity(activity));
  }
}
