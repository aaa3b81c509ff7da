package renteto.randstad_candidates.model.profile

/**
 * The candidate's CV summary model is the service's ProfileCvModelResponseDto.
 */
typealias ProfileCVModel = ProfileCvModelResponseDto
