package renteto.randstad_candidates.model.profile

import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto

/**
 * The personal data that the edit fields show and change is the service's PersonalDataResponseDto.
 */
typealias PersonalData = PersonalDataResponseDto
