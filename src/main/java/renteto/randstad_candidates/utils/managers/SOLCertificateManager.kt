/*
 * Holds a single app-wide, mutable SOL certificate DTO that starts with the HAS_NO_CERTIFICATE
 * status id.
 */
package renteto.randstad_candidates.utils.managers

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.utils.enumerables.CertificateStatusTypes

object SOLCertificateManager {

    var certificateSOLDto = CertificateSOLDto(
        certificateStatusId = CertificateStatusTypes.HAS_NO_CERTIFICATE.statusId.toInt()
    )

}
