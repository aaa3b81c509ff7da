package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.profile.AddressDataResponseDto

// Reads and writes of the address edit screen's state holders, shared by its field callbacks.

internal fun setButtonEnabled(isButtonEnabled: MutableState<Boolean>, enabled: Boolean) {
    isButtonEnabled.value = enabled
}

internal fun readAddressData(addressData: State<AddressDataResponseDto?>): AddressDataResponseDto =
    addressData.value ?: AddressDataResponseDto(null, null, null, null, null, null, null, null)
