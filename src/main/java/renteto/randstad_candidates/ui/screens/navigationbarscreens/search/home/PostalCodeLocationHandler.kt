package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import android.location.Address

internal class PostalCodeLocationHandler(
    private val vm: SearchOfferListViewModel
) : (List<Address?>?) -> Unit {
    // The first two characters of the postal code are used as the province code.
    override fun invoke(addressList: List<Address?>?) = addressList?.getOrNull(0)?.postalCode?.run {
        vm.setUserProvinceCode(substring(0, 2))
        // Reloads provinces only after the code is set; a null or empty list or a missing postal
        // code skips both steps.
        vm.getProvinces()
    }.let { }
}
