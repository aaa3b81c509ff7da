/*
 * Defines two singleton dialog cases that carry no data: LogoutError and InsuranceNumberInfo.
 */
package renteto.randstad_candidates.model

sealed class ContractDataDialogType : DialogType() {
    object LogoutError : DialogType()
    object InsuranceNumberInfo : DialogType()
}
