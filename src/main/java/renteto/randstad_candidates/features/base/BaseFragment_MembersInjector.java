/*
 * Writes the given Analytics object directly into a BaseFragment's analytics field.
 */
package renteto.randstad_candidates.features.base;

import renteto.randstad_candidates.analytics.Analytics;

public abstract class BaseFragment_MembersInjector {
  public static void injectAnalytics(BaseFragment instance, Analytics analytics) { 
    instance.analytics = analytics;
  }
}
