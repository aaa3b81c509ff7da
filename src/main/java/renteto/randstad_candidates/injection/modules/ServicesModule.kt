/*
 * Registers the app's network service singletons in a Koin module. Each service interface is bound
 * either to an instance built by ApiClient or, for two of them, to a directly constructed class,
 * and each Impl wrapper receives its dependencies through get(). Koin resolves get() by type when
 * a singleton is first requested, so the order of definitions here does not matter.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.ApiComposeInterface
import renteto.randstad_candidates.repository.remotes.AccountComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.DownloadComposeService
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.NewApiServiceImpl
import renteto.randstad_candidates.repository.remotes.OffersComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.TalentComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.AccountComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.repository.services.compose.NewApiService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.repository.services.compose.TalentComposeService

val servicesModule: Module = module {
  single<ApiComposeInterface> {
    DownloadComposeService()
  }
  single<TalentComposeService> {
    TalentComposeServiceImpl()
  }
  single<MyProfileComposeService> {
    ApiClient.client.create(MyProfileComposeService::class.java)
  }
  // Declared without a type argument, this binds only the concrete MyProfileComposeServiceImpl, so
  // callers must request that class rather than an interface.
  single {
    // Both arguments are resolved by their parameter types from this container.
    MyProfileComposeServiceImpl(get(), get())
  }
  single<MyProfileV2ComposeService> {
    ApiClient.client.create(MyProfileV2ComposeService::class.java)
  }
  single {
    MyProfileV2ComposeServiceImpl(get())
  }
  single<NewApiService> {
    // Built from newApiClient instead of client, unlike the other created interfaces.
    ApiClient.newApiClient.create(NewApiService::class.java)
  }
  single {
    NewApiServiceImpl(get())
  }
  single<OffersComposeService> {
    ApiClient.client.create(OffersComposeService::class.java)
  }
  single {
    OffersComposeServiceImpl(get())
  }
  single<AccountComposeService> {
    ApiClient.client.create(AccountComposeService::class.java)
  }
  single {
    AccountComposeServiceImpl(get())
  }
}
