/*
 * Supplies a certificate pinner with two pins for one wildcard host pattern; a connection passes
 * if any certificate in its chain matches either pin.
 */
package renteto.randstad_candidates.repository

import okhttp3.CertificatePinner

object SSLPinning {

    /**
     * A getter, so each read builds a new CertificatePinner.
     */
    val pinnedCertificate: CertificatePinner
        get() = CertificatePinner.Builder()
                .add("*.staffing.example", "sha256/WIlO/TPwXJcqlQCZ8JOkgv1DcdgR8emXWQeuCFvYDvY=")
                .add("*.staffing.example", "sha256/M49MpheAeu2krOiTO0W6lvEmSxoZ8UF/cIJG54z7hBI=")
                .build()
}
