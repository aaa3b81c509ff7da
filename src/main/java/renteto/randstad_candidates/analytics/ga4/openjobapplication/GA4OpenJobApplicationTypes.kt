/*
 * Lists each open-job-application flow with its page path, method prefix and case number, which
 * the manager joins into its ofty parameter. Only the two offer detail entries set
 * screenNameSuffix. The rest keep the empty default, and the manager never reads the suffix for
 * them.
 */
package renteto.randstad_candidates.analytics.ga4.openjobapplication

@Suppress("MaxLineLength")
enum class GA4OpenJobApplicationTypes(val screenName: String, val method: String, val caseNumber: String, val screenNameSuffix: String = "") {
    WIZARD_MIN_PARSE_CV("/area-privada/candidatos/subir-cv/confirmacion", "parseo_", "1"),
    PROFILE_UPLOAD_AND_PARSE_CV("/area-privada/candidatos/perfil/cv/confirmacion", "parseo_", "2"),
    IMPULSE_FEATURE_PARSE_CV("/area-privada/candidatos/perfil/impulsa/confirmacion", "parseo_", "3"),
    /**
     * The path ends with a slash because the manager appends offerType, "/", offerId and then this
     * suffix: "t" and "42" give "/candidatos/detalle-oferta/t/42/cv/confirmacion".
     */
    OFFER_DETAIL_WIZARD_CV("/candidatos/detalle-oferta/", "parseo_", "4", "/cv/confirmacion"),
    NOTIFICATION_WIZARD_PARSE_CV("/area-privada/candidatos/notificacion/confirmacion-cv", "parseo_", "5"),
    IMPROVE_CANDIDACY_WIZARD_CV("/area-privada/candidatos/perfil/mejora-candidatura/cv", "parseo_", "6"),
    OFFER_DETAIL_WIZARD_PROFILE("/candidatos/detalle-oferta/", "autocompleta_", "7", "/manual/confirmacion"),
    NOTIFICATION_WIZARD_PROFILE("/area-privada/candidatos/notificacion/confirmacion-cv-manual", "autocompleta_", "8"),
    PROFILE_UPLOAD_CV_CANCEL_PARSE_AND_AUTOCOMPLETE("/area-privada/candidatos/perfil/autocompleta", "autocompleta_", "9"),
    PROFILE_CV("/area-privada/candidatos/perfil/cv", "perfil_", "10"),
    IMPROVE_CAMPAIGN_ADD_TO_PROFILE("/area-privada/candidatos/perfil/mejora-candidatura", "perfil_", "11"),
    WIZARD_MIN_WIZARD_PROFILE("/area-privada/candidatos/completar/confirmacion", "autocompleta_", "12"),
    /**
     * Shares its path with WIZARD_MIN_CV_BUILDER, so only the ofty values perfil_13 and perfil_14
     * tell the two apart.
     */
    CV_BUILDER("/area-privada/candidatos/perfil/impulsa/constructor/confirmacion", "perfil_", "13"),
    WIZARD_MIN_CV_BUILDER("/area-privada/candidatos/perfil/impulsa/constructor/confirmacion", "perfil_", "14"),
    WIZARD_MIN_COMPLETE_PROFILE("/area-privada/candidatos/completar/confirmacion", "autocompleta_", "15")
}
