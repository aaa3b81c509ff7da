package renteto.randstad_candidates.ui.screens.wizards.min

/**
 * The wizard's service calls, one entry per call object of this package. Each returns null (or an
 * error pair) on failure, as the call objects do.
 */
internal object WizardMinApi {
    suspend fun candidateData(viewModel: WizardMinViewModel) = CandidateDataCall(viewModel)()

    suspend fun nationalityCall(viewModel: WizardMinViewModel) = NationalityCall(viewModel)()

    suspend fun provincesCall(viewModel: WizardMinViewModel) = ProvincesCall(viewModel)()

    suspend fun locationsCall(viewModel: WizardMinViewModel) = LocationsCall(viewModel)()

    suspend fun candidateWizardMinCall(viewModel: WizardMinViewModel) = viewModel.candidateWizardMinCall()

    suspend fun linkResult(viewModel: WizardMinViewModel) = LinkDataResultCall(viewModel)()
}
