package renteto.randstad_candidates.model

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

/**
 * The accreditation that the accreditation edit fields show is the service's
 * AccreditationsResponseDto.
 */
typealias AccreditationDto = AccreditationsResponseDto
