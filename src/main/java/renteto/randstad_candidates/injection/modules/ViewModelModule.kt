package renteto.randstad_candidates.injection.modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module
import renteto.randstad_candidates.ui.MainViewModel
import renteto.randstad_candidates.ui.screens.account.login.email.EmailLoginViewModel
import renteto.randstad_candidates.ui.screens.account.login.google.GoogleLoginViewModel
import renteto.randstad_candidates.ui.screens.account.login.linkedin.LinkedInLoginViewModel
import renteto.randstad_candidates.ui.screens.account.recovery.email.RecoverEmailViewmodel
import renteto.randstad_candidates.ui.screens.account.recovery.password.RecoverPasswordViewmodel
import renteto.randstad_candidates.ui.screens.account.register.email.EmailRegisterViewModel
import renteto.randstad_candidates.ui.screens.discover.DiscoverRequirementsViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.levelup.ImpulseLevelUpToolsViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main.ImpulseViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.NotificationsViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.home.OffersHomeViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.CvMainViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.AccreditationsDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit.AccreditationsDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.CoursesDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit.CoursesDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.ExperiencesDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit.ExperiencesDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.JobTypeEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditBottomSheetViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.management.CvManagementViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.SkillsDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.edit.SkillsDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.StudiesDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit.StudiesDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.summary.ProfessionalSummaryEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.DisabilityDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.edit.DisabilityDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.WorkSituationDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.edit.WorkSituationEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.ProfileHomeViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changedocument.ChangeDocumentViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changemail.ChangeMailViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changepassword.ChangePasswordViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangePhoneViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone.ConfirmPhoneViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications.CommunicationsManagementViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.JobCallDetailViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.rejection.JobCallRejectionViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.jobcallsbottomsheet.JobCallBottomSheetViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.list.JobCallListViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation.JobCallResignationViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail.OfferDetailViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home.SearchOfferListViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recentsearch.RecentSearchViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recommended.RecommendedOfferListViewModel
import renteto.randstad_candidates.ui.screens.splash.main.SplashViewModel
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCvViewModel
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderViewModel
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinViewModel
import renteto.randstad_candidates.ui.screens.wizards.summary.WizardProfessionalSummaryViewModel
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCaptureViewModel

/**
 * Indexes the factory under its primary type in the module and wraps it as a definition.
 */
@OptIn(KoinInternalApi::class)
private inline fun <T> FactoryInstanceFactory<T>.bind(module: Module): KoinDefinition<T> {
	// Records the factory in the module's mapping table under its primary type, the null qualifier
	// and the root scope qualifier. Without this step get() and viewModel lookups for that class
	// would not find it, even though the factory object exists.
	module.indexPrimaryType(this)
	// Pairs the module with the factory so further DSL calls can be chained. Every call in this
	// file discards the result, so each class is reachable only by its own type.
	return KoinDefinition(module, this)
}

/**
 * Every view model is declared by hand as an unqualified factory in the root scope with no
 * secondary types. Each one resolves only by its concrete class, never through an interface or
 * supertype. The get() calls inside each lambda run when an instance is requested, not when the
 * module loads. A missing dependency therefore only fails when that screen's view model is first
 * created.
 */
val viewModelModule = module {
	// Declaring in the root scope makes every entry visible from any scope. Instances are not tied
	// to a child scope's lifetime.
	val rootScopeQualifier = ScopeRegistry.rootScopeQualifier

	// With factory kind, each resolution builds a fresh instance and Koin keeps no reference to
	// it. Whoever requests the view model decides how long it lives.
	val factoryDefinition = Kind.Factory

	// MainViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, MainViewModel::class, null, { MainViewModel() },
		factoryDefinition, emptyList())).bind(this)

	// AccreditationsDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, AccreditationsDataDisplayViewModel::class, null,
		{ AccreditationsDataDisplayViewModel(get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// AccreditationsDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, AccreditationsDataEditViewModel::class, null,
		{ AccreditationsDataEditViewModel(get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// RecommendedOfferListViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecommendedOfferListViewModel::class, null,
		{ RecommendedOfferListViewModel(get(), get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// OffersHomeViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, OffersHomeViewModel::class, null,
		{
			// The two dependencies are looked up by the constructor's parameter types each time a
			// new instance is built, because the kind is factory.
			OffersHomeViewModel(get(), get())
		}, factoryDefinition, emptyList())).bind(this)

	// NotificationsViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, NotificationsViewModel::class, null,
		{ NotificationsViewModel(get(), get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// RecentSearchViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecentSearchViewModel::class, null,
		{ RecentSearchViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// CvMainViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CvMainViewModel::class, null,
		{ CvMainViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// CvManagementViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CvManagementViewModel::class, null,
		{ CvManagementViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// JobTypeEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobTypeEditViewModel::class, null,
		{ JobTypeEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// ProfessionalSummaryEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ProfessionalSummaryEditViewModel::class, null,
		{ ProfessionalSummaryEditViewModel(get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// WizardProfessionalSummaryViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardProfessionalSummaryViewModel::class, null,
		{ WizardProfessionalSummaryViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// DiscoverRequirementsViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, DiscoverRequirementsViewModel::class, null,
		{ DiscoverRequirementsViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// WorkSituationDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WorkSituationDisplayViewModel::class, null,
		{ WorkSituationDisplayViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// WorkSituationEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WorkSituationEditViewModel::class, null,
		{ WorkSituationEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// DisabilityDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, DisabilityDataDisplayViewModel::class, null,
		{ DisabilityDataDisplayViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// DisabilityDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, DisabilityDataEditViewModel::class, null,
		{ DisabilityDataEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// SkillsDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, SkillsDataDisplayViewModel::class, null,
		{ SkillsDataDisplayViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// SkillsDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, SkillsDataEditViewModel::class, null,
		{ SkillsDataEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// CoursesDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CoursesDataDisplayViewModel::class, null,
		{ CoursesDataDisplayViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// CoursesDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CoursesDataEditViewModel::class, null,
		{ CoursesDataEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// JobTypeEditBottomSheetViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobTypeEditBottomSheetViewModel::class, null,
		{ JobTypeEditBottomSheetViewModel(get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// PresentationVideoViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, PresentationVideoViewModel::class, null,
		{ PresentationVideoViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// WizardVideoCaptureViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardVideoCaptureViewModel::class, null,
		{ WizardVideoCaptureViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// WizardCvBuilderViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardCvBuilderViewModel::class, null,
		{ WizardCvBuilderViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// ExperiencesDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ExperiencesDataEditViewModel::class, null,
		{ ExperiencesDataEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// ExperiencesDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ExperiencesDataDisplayViewModel::class, null,
		{ ExperiencesDataDisplayViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// StudiesDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, StudiesDataEditViewModel::class, null,
		{ StudiesDataEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// StudiesDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, StudiesDataDisplayViewModel::class, null,
		{ StudiesDataDisplayViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// WizardCvViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardCvViewModel::class, null, {
		// This takes seventeen get() calls, one per constructor parameter, in declaration order.
		// Each call resolves by the parameter's type, so adding, removing or reordering a
		// constructor parameter must be mirrored here. Every one of these types needs its own
		// definition somewhere in the loaded modules.
		WizardCvViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			get(), get(), get(), get(), get(), get())
	}, factoryDefinition, emptyList())).bind(this)

	// CommunicationsManagementViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CommunicationsManagementViewModel::class, null,
		{ CommunicationsManagementViewModel(get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// ChangePhoneViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangePhoneViewModel::class, null, { ChangePhoneViewModel(get()) },
		factoryDefinition, emptyList())).bind(this)

	// ChangeMailViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangeMailViewModel::class, null, {
		// Both arguments are resolved by parameter type at creation time. If the two parameters
		// have the same type, they come from one definition.
		ChangeMailViewModel(get(), get())
	}, factoryDefinition, emptyList())).bind(this)

	// ChangeDocumentViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangeDocumentViewModel::class, null,
		{ ChangeDocumentViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// ConfirmPhoneViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ConfirmPhoneViewModel::class, null,
		{ ConfirmPhoneViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// ChangePasswordViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangePasswordViewModel::class, null,
		{ ChangePasswordViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// JobCallListViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallListViewModel::class, null,
		{ JobCallListViewModel(get(), get(), get()) }, factoryDefinition, emptyList())).bind(this)

	// JobCallBottomSheetViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallBottomSheetViewModel::class, null,
		{ JobCallBottomSheetViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// ProfileHomeViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ProfileHomeViewModel::class, null,
		{
			// The seven arguments are resolved by type in constructor order. If two parameters
			// share a type, they receive whatever the same definition yields for that type.
			ProfileHomeViewModel(get(), get(), get(), get(), get(), get(), get())
		}, factoryDefinition, emptyList())).bind(this)

	// JobCallDetailViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallDetailViewModel::class, null,
		{ JobCallDetailViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// JobCallResignationViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallResignationViewModel::class, null,
		{ JobCallResignationViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// JobCallRejectionViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallRejectionViewModel::class, null,
		{ JobCallRejectionViewModel(get(), get()) }, factoryDefinition, emptyList())).bind(this)

	// SearchOfferListViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, SearchOfferListViewModel::class, null,
		{
			// The two arguments follow constructor order. A constructor change that alters the
			// parameter count stops this lambda from compiling rather than failing at runtime.
			SearchOfferListViewModel(get(), get())
		}, factoryDefinition, emptyList())).bind(this)

	// OfferDetailViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, OfferDetailViewModel::class, null,
		{
			// The four dependencies are resolved by type when the view model is requested. If any
			// of them has no definition, that request fails, not module loading.
			OfferDetailViewModel(get(), get(), get(), get())
		}, factoryDefinition, emptyList())).bind(this)

	// WizardMinViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardMinViewModel::class, null,
		{ WizardMinViewModel(get()) }, factoryDefinition, emptyList())).bind(this)

	// ImpulseLevelUpToolsViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ImpulseLevelUpToolsViewModel::class, null,
		{ ImpulseLevelUpToolsViewModel(get(), get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// ProfileHomeViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ProfileHomeViewModel::class, null,
		{ ProfileHomeViewModel(get(), get(), get(), get(), get(), get(), get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// ImpulseViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ImpulseViewModel::class, null,
		{
			// Each of the three get() calls is typed by inference from the matching constructor
			// parameter, so no explicit type arguments are needed.
			ImpulseViewModel(get(), get(), get())
		}, factoryDefinition, emptyList())).bind(this)

	// EmailLoginViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, EmailLoginViewModel::class, null,
		{ EmailLoginViewModel(get(), get(), get(), get(), get(), get(), get()) },
		factoryDefinition, emptyList())).bind(this)

	// EmailRegisterViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, EmailRegisterViewModel::class, null,
		{ EmailRegisterViewModel(get(), get()) }, factoryDefinition, emptyList())).bind(this)

	// LinkedInLoginViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, LinkedInLoginViewModel::class, null,
		{ LinkedInLoginViewModel(get(), get(), get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// GoogleLoginViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, GoogleLoginViewModel::class, null,
		{ GoogleLoginViewModel(get(), get(), get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// SplashViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, SplashViewModel::class, null, {
		// The three dependencies are resolved on every creation, since this is a factory. Whether
		// those dependencies are themselves shared depends on how their own definitions are
		// declared.
		SplashViewModel(get(), get(), get())
	}, factoryDefinition, emptyList())).bind(this)

	// RecoverEmailViewmodel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecoverEmailViewmodel::class, null,
		{ RecoverEmailViewmodel(get()) }, factoryDefinition, emptyList())).bind(this)

	// RecoverPasswordViewmodel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecoverPasswordViewmodel::class, null,
		{ RecoverPasswordViewmodel(get()) }, factoryDefinition, emptyList())).bind(this)
}
