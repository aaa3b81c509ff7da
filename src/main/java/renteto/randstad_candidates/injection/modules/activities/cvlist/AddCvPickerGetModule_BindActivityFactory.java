/*
 * Supplies the current activity as an AddCvPickerActivity. get() takes an Activity from the given
 * provider, passes it to the module singleton's bindActivity, and rejects a null result.
 */
package renteto.randstad_candidates.injection.modules.activities.cvlist;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker.AddCvPickerActivity;

public final class AddCvPickerGetModule_BindActivityFactory implements Provider {
  /**
   * This provider is queried again on each get call, and nothing is cached.
   */
  private final Provider<Activity> activityProvider;

  public AddCvPickerGetModule_BindActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddCvPickerActivity get() {
    return bindActivity(activityProvider.get());
  }

  public static AddCvPickerActivity bindActivity(Activity activity) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AddCvPickerGetModule.INSTANCE.bindActivity(activity));
  }
}
