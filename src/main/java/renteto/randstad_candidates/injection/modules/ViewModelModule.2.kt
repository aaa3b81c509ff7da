package renteto.randstad_candidates.injection.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import renteto.randstad_candidates.ui.MainViewModel
import renteto.randstad_candidates.ui.screens.discover.DiscoverRequirementsViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.AccreditationsDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.CoursesDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit.CoursesDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.JobTypeEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditBottomSheetViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.SkillsDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.edit.SkillsDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.summary.ProfessionalSummaryEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.DisabilityDataDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.edit.DisabilityDataEditViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.WorkSituationDisplayViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.edit.WorkSituationEditViewModel
import renteto.randstad_candidates.ui.screens.wizards.summary.WizardProfessionalSummaryViewModel

/**
 * Each get() is resolved by parameter type only when a ViewModel is first requested, so a missing
 * definition throws at that moment rather than at app start. This module must be loaded alongside
 * the modules that provide those types. The order of entries has no effect on resolution.
 */
val viewModelModule: Module = module {
    // viewModel keeps one instance per owner's ViewModelStore, so the lambda runs only when the
    // owner has none, for example not again after rotation.
    viewModel { CoursesDataDisplayViewModel(get()) }
    viewModel { CoursesDataEditViewModel(get()) }
    viewModel { SkillsDataEditViewModel(get()) }
    viewModel { SkillsDataDisplayViewModel(get()) }
    // Both get() calls resolve separately by parameter type, so each type needs its own
    // definition.
    viewModel { DisabilityDataEditViewModel(get(), get()) }
    viewModel { DisabilityDataDisplayViewModel(get()) }
    viewModel { WorkSituationEditViewModel(get()) }
    viewModel { WorkSituationDisplayViewModel(get()) }
    viewModel { DiscoverRequirementsViewModel(get()) }
    viewModel { WizardProfessionalSummaryViewModel(get()) }
    viewModel { ProfessionalSummaryEditViewModel(get()) }
    viewModel { JobTypeEditBottomSheetViewModel(get()) }
    viewModel { JobTypeEditViewModel(get()) }
    viewModel { AccreditationsDataDisplayViewModel(get()) }
    viewModel { MainViewModel(get()) }
}
