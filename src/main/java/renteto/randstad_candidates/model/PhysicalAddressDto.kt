package renteto.randstad_candidates.model

import renteto.randstad_candidates.model.profile.AddressDataResponseDto

/**
 * The address that the physical address fields show and change is the service's
 * AddressDataResponseDto.
 */
typealias PhysicalAddressDto = AddressDataResponseDto
