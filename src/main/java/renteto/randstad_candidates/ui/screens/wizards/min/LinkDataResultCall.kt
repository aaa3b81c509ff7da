package renteto.randstad_candidates.ui.screens.wizards.min

import retrofit2.HttpException

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.email.EmailRecoveryDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Executes linked-flow steps: deletes the candidate device, ensures candidate is deleted,
 * and requests email recovery. Returns a pair of ServiceStateTypes.
 */
internal class LinkDataResultCall(private val viewModel: WizardMinViewModel) {

    /**
     * Returns Pair(deletionResult, emailResult).
     */
    suspend operator fun invoke(): Pair<ServiceStateTypes, ServiceStateTypes?> {
        /** Step 1: Delete candidate device (best effort). */
        try {
            // Failures here are ignored, so candidate deletion still runs when the device call
            // throws.
            viewModel.myProfileService.deleteCandidateDevice(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId,
                viewModel.candidateDeviceManager.getDeviceId()
            )
        } catch (_: Exception) { }

        /** Step 2: Ensure candidate is deleted if not already. */
        val deletionResult = when (viewModel.alreadyDeletedCandidate) {
            true -> ServiceStateTypes.SUCCESS
            else -> {
                try {
                    val response = viewModel.myProfileService.deleteCandidate(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        DeleteAccountReasonsDto.setEmailDeleteReason(),
                        5
                    )
                    if (response.isSuccessful) {
                        // Set only on a successful response, so a later call skips deleting again
                        // and goes straight to email recovery.
                        viewModel.alreadyDeletedCandidate = true
                        ServiceStateTypes.SUCCESS
                    } else {
                        ServiceStateTypes.ERROR
                    }
                } catch (_: Exception) {
                    // A thrown call counts as a failed deletion, and email recovery is then
                    // skipped with ERROR.
                    ServiceStateTypes.ERROR
                }
            }
        }

        /** If not successful so far, short-circuit. */
        if (deletionResult != ServiceStateTypes.SUCCESS) return deletionResult to ServiceStateTypes.ERROR

        /** Step 3: Request email recovery information. */
        val emailResult = try {
            // The wizard email is used unless it is empty, in which case the application email is
            // sent. The last field is sparValue with a fixed suffix.
            val response = viewModel.myProfileService.forgotEmail(
                EmailRecoveryDto(
                    viewModel._email.value.ifEmpty { RandstadApplication.email },
                    viewModel._candidateWizardDto.value.documentNumber,
                    viewModel._candidateWizardDto.value.mobilePhone,
                    viewModel._candidateWizardDto.value.mobilePrefix,
                    viewModel._candidateWizardDto.value.birthday,
                    viewModel.randstadConfigManager.getSparValue() + "x4km7"
                )
            )
            when (response.isSuccessful) {
                true -> ServiceStateTypes.SUCCESS
                else -> ServiceStateTypes.ERROR
            }
        }  catch (e: Exception) {
            // Any thrown call counts as a failed email request, as in steps 1 and 2.
            ServiceStateTypes.ERROR
        }

        // Reached only after a successful deletion, so emailResult is never null on this path.
        return deletionResult to emailResult
    }
}
