/*
 * Registers application-wide providers for five manager types, each built from the Context the
 * graph supplies. @Singleton makes Hilt call each provider once per application component and
 * reuse the result for the app's lifetime. The CandidateStringManager provider has its JVM method
 * name pinned by @JvmName, so that exact string must be kept even if the Kotlin function is
 * renamed or moved.
 */
package renteto.randstad_candidates.injection.modules.managers

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.RatingManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.managers.strings.CandidateStringManager

@Module
@InstallIn(SingletonComponent::class)
open class ManagersModule {

  @Provides
  @Singleton
  internal fun provideMenuManager(context: Context): MenuManager = MenuManager(context)

  @Provides
  @Singleton
  internal fun provideRatingManager(context: Context): RatingManager = RatingManager(context)

  @Provides
  @Singleton
  internal fun provideRandstadConfigManager(context: Context): RandstadConfigManager =
    RandstadConfigManager(context)

  @Provides
  @Singleton
  internal fun provideStringManager(context: Context): StringManager = StringManager(context)

  @Provides
  @Singleton
  internal fun provideNotificationsInAppManager(
    context: Context,
  ): NotificationsInAppManager =
    NotificationsInAppManager(context)

  /**
   * Named as the checked-in factory (generated for the GMS flavour) calls it.
   */
  @Provides
  @Singleton
  @JvmName("provideCandidateStringManager\$app_proGmsRelease")
  internal fun provideCandidateStringManager(context: Context): CandidateStringManager = CandidateStringManager(context)

}
