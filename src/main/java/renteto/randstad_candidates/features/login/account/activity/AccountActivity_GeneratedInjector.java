/*
 * Declares the Hilt entry point on the activity component that Hilt_AccountActivity casts its
 * component to, so that the AccountActivity can have its fields injected.
 */
package renteto.randstad_candidates.features.login.account.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link AccountActivity}. Do not use directly. */
@OriginatingElement(
    topLevelClass = AccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountActivity_GeneratedInjector {

  void injectAccountActivity(AccountActivity accountActivity);
}
