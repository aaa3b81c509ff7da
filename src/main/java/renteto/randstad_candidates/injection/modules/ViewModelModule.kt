/*
 * Builds the Koin module that makes each ViewModel listed here resolvable by its class,
 * registering each entry by hand. Every entry wraps a BeanDefinition in a FactoryInstanceFactory
 * and hands it to bind, which indexes it in the module being built. The BeanDefinition holds the
 * scope qualifier, the class, no qualifier, a creation function, the factory kind and no secondary
 * types. All entries share the two values declared at the top of the block, so changing either one
 * changes every registration. Creation functions take three forms: constructor lambdas using
 * get(), lambdas that pass the scope and parameters to a Creator, and prebuilt definition values.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier._q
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
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.careergoals.edit.CareerGoalsEditViewModel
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
	// The opt-in on this function exists because this call is marked as internal Koin API. The
	// call stores the factory in the module's mapping under a key built from three parts: the
	// definition's primary class, its qualifier (null in every entry of this file) and its scope
	// qualifier. Without this step the factory object exists, but no get() can find it. For
	// example, the AccreditationsDataEditViewModel entry is keyed by that class, no qualifier and
	// the root scope. Every entry also passes an empty secondary-type list, so only an unqualified
	// request for exactly that class reaches it, not a request for a supertype.
	module.indexPrimaryType(this)
	// KoinDefinition only pairs the module with the factory. It is the value that Koin's chaining
	// extensions, such as secondary-type binding or close callbacks, act on. The mapping itself
	// was made by the line above, so building this wrapper adds nothing to what the module can
	// resolve.
	return KoinDefinition(module, this)
}

/**
 * module { } runs this block with the new Module as its receiver, so each .bind(this) below passes
 * that module. Inside each creation lambda, however, this is the Koin Scope doing the resolution
 * and it is the ParametersHolder of that request; the Creator calls pass both along. A lambda such
 * as { DisabilityDataEditViewModel(get(), get()) } resolves one dependency per get(), each by the
 * type that constructor parameter expects. That happens only when the ViewModel is requested, and
 * only after this module has been loaded into a Koin application.
 */
val viewModelModule = module {
	// This scope qualifier is attached to every definition below. "_root_" is the name Koin uses
	// for its root scope, so each ViewModel here lives in the root scope rather than in a named
	// scope. Because it is also part of each index key, an entry given a different scope qualifier
	// would be indexed under a different key from the rest.
	val rootScopeQualifier = _q("_root_")

	// Marks each definition as a factory. The marker alone does not decide how instances are made:
	// FactoryInstanceFactory creates a new instance on every resolution and keeps none. So two
	// requests for OfferDetailViewModel yield two separate objects, each with its own freshly
	// resolved dependencies. The kind recorded here and the wrapping instance-factory class have
	// to agree. Changing only this value would alter the definition's metadata, while creation
	// would still follow FactoryInstanceFactory.
	val factoryDefinition = Kind.Factory

	// MainViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, MainViewModel::class, null, { MainViewModel(get()) },
		factoryDefinition, emptyList())).bind(this)

	// AccreditationsDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, AccreditationsDataDisplayViewModel::class, null,
		{ AccreditationsDataDisplayViewModel(get()) }, factoryDefinition, emptyList()))
		.bind(this)

	// AccreditationsDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, AccreditationsDataEditViewModel::class, null, { AccreditationsDataEditViewModelCreator(this, it) }, factoryDefinition, emptyList()))
		.bind(this)

	// RecommendedOfferListViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecommendedOfferListViewModel::class, null, RecommendedOfferListViewModelFactory, factoryDefinition, emptyList()))
		.bind(this)

	// OffersHomeViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, OffersHomeViewModel::class, null, OffersHomeViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// NotificationsViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, NotificationsViewModel::class, null, notificationsViewModelDefinition, factoryDefinition, emptyList()))
		.bind(this)

	// RecentSearchViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecentSearchViewModel::class, null, recentSearchViewModelDefinition, factoryDefinition, emptyList())).bind(this)

	// CvMainViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CvMainViewModel::class, null, cvMainViewModelDefinition, factoryDefinition, emptyList())).bind(this)

	// CvManagementViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CvManagementViewModel::class, null, cvManagementViewModelDefinition, factoryDefinition, emptyList())).bind(this)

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
		{ DisabilityDataEditViewModel(get(), get()) }, factoryDefinition, emptyList())).bind(this)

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
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, PresentationVideoViewModel::class, null, { PresentationVideoViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// WizardVideoCaptureViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardVideoCaptureViewModel::class, null, { WizardVideoCaptureViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// WizardCvBuilderViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardCvBuilderViewModel::class, null, { WizardCvBuilderViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// ExperiencesDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ExperiencesDataEditViewModel::class, null, { ExperiencesDataEditViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// ExperiencesDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ExperiencesDataDisplayViewModel::class, null, { ExperiencesDataDisplayViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// StudiesDataEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, StudiesDataEditViewModel::class, null, { StudiesDataEditViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// StudiesDataDisplayViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, StudiesDataDisplayViewModel::class, null, { StudiesDataDisplayViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// WizardCvViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardCvViewModel::class, null, { WizardCvViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// CommunicationsManagementViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CommunicationsManagementViewModel::class, null, { CommunicationsManagementViewModelCreator(this, it) }, factoryDefinition, emptyList()))
		.bind(this)

	// ChangePhoneViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangePhoneViewModel::class, null, { ChangePhoneViewModelCreator(this, it) },
		factoryDefinition, emptyList())).bind(this)

	// ChangeMailViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangeMailViewModel::class, null, { ChangeMailViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// ChangeDocumentViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangeDocumentViewModel::class, null, { ChangeDocumentViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// ConfirmPhoneViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ConfirmPhoneViewModel::class, null, { ConfirmPhoneViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// ChangePasswordViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ChangePasswordViewModel::class, null, { ChangePasswordViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// JobCallListViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallListViewModel::class, null, { JobCallListViewModelCreator(this, it) }, factoryDefinition, emptyList())).bind(this)

	// JobCallBottomSheetViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallBottomSheetViewModel::class, null, JobCallBottomSheetViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// ProfileHomeViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ProfileHomeViewModel::class, null, ProfileHomeViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// JobCallDetailViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallDetailViewModel::class, null, JobCallDetailViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// JobCallResignationViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallResignationViewModel::class, null, JobCallResignationViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// JobCallRejectionViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, JobCallRejectionViewModel::class, null, JobCallRejectionViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// SearchOfferListViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, SearchOfferListViewModel::class, null, SearchOfferListViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// OfferDetailViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, OfferDetailViewModel::class, null, OfferDetailViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// WizardMinViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, WizardMinViewModel::class, null, WizardMinViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// ImpulseLevelUpToolsViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ImpulseLevelUpToolsViewModel::class, null, ImpulseLevelUpToolsViewModelFactory, factoryDefinition, emptyList()))
		.bind(this)

	// ProfileHomeViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ProfileHomeViewModel::class, null, ProfileHomeViewModelAltFactory, factoryDefinition, emptyList()))
		.bind(this)

	// ImpulseViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, ImpulseViewModel::class, null, ImpulseViewModelFactory, factoryDefinition, emptyList())).bind(this)

	// EmailLoginViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, EmailLoginViewModel::class, null, EmailLoginViewModelFactory,
		factoryDefinition, emptyList())).bind(this)

	// EmailRegisterViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, EmailRegisterViewModel::class, null, emailRegisterViewModelDefinition, factoryDefinition, emptyList())).bind(this)

	// LinkedInLoginViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, LinkedInLoginViewModel::class, null, linkedInLoginViewModelDefinition, factoryDefinition, emptyList()))
		.bind(this)

	// GoogleLoginViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, GoogleLoginViewModel::class, null, googleLoginViewModelDefinition, factoryDefinition, emptyList()))
		.bind(this)

	// SplashViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, SplashViewModel::class, null, splashViewModelDefinition, factoryDefinition, emptyList())).bind(this)

	// RecoverEmailViewmodel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecoverEmailViewmodel::class, null, recoverEmailViewmodelDefinition, factoryDefinition, emptyList())).bind(this)

	// RecoverPasswordViewmodel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, RecoverPasswordViewmodel::class, null, recoverPasswordViewmodelDefinition, factoryDefinition, emptyList())).bind(this)

	// CareerGoalsEditViewModel
	FactoryInstanceFactory(BeanDefinition(rootScopeQualifier, CareerGoalsEditViewModel::class, null,
		{ CareerGoalsEditViewModel(get()) }, factoryDefinition, emptyList())).bind(this)
}
