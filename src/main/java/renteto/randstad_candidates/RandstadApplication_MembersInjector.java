/*
 * Static setters write injected dependencies straight into the application object's fields, one
 * method per field. They keep no state, so they can be called in any order, and each needs a
 * non-null instance.
 */
package renteto.randstad_candidates;

import androidx.hilt.work.HiltWorkerFactory;

import renteto.randstad_candidates.analytics.Analytics;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class RandstadApplication_MembersInjector {
  public static void injectPreferencesManager(RandstadApplication instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAnalytics(RandstadApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWorkerFactory(RandstadApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
