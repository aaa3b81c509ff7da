/*
 * Registers Koin singletons for the app's managers and for the candidate data initializer; each is
 * created on first request and then shared. Constructor arguments come from other Koin
 * definitions, except WorkManager, which is taken from the application context.
 */
package renteto.randstad_candidates.injection.modules

import androidx.work.WorkManager
import org.koin.dsl.module
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

val managersModule = module {
    single { PreferencesManager(get()) }
    single { CandidateSessionManager(get()) }
    single { CandidateInfoManager(get()) }
    single { RandstadConfigManager(get()) }
    // Dependencies are named by type here. RandstadApplication.getContext() must already return a
    // context when this singleton is first resolved.
    single { CandidateDataInitializer(get<MyProfileComposeServiceImpl>(), WorkManager.getInstance(RandstadApplication.getContext()), get<CandidateInfoManager>(), get<RandstadConfigManager>(), get<PreferencesManager>()) }
}
