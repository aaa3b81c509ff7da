package renteto.randstad_candidates.model.profile

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto

/**
 * The SOL certificate state that the personal data fields read is the service's CertificateSOLDto.
 */
typealias CertificateSol = CertificateSOLDto
