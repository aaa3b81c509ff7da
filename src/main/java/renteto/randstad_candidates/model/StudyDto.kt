package renteto.randstad_candidates.model

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto

/**
 * The study that the studies edit fields show and change is the service's
 * CvStudiesResponseDetailDto.
 */
typealias StudyDto = CvStudiesResponseDetailDto
