/*
 * Wraps a ProfileCvModelResponseDto callback in a function object, forwarding each invoked model
 * to it unchanged.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto

internal class GetCvInfoDataResult(private val onCvInfoResult: (ProfileCvModelResponseDto) -> Unit) : (ProfileCvModelResponseDto) -> Unit {
    override fun invoke(cvInfoModel: ProfileCvModelResponseDto) { onCvInfoResult(cvInfoModel) }
}
