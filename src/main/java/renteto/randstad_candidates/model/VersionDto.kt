package renteto.randstad_candidates.model

/**
 * Parameter keys are compared exactly against ParameterDto.key. Several are also JSON field names
 * in VersionDto, so renaming one changes both lookup and parsing.
 */
const val KEY_AVAILABLE = "Available"
const val KEY_MIN_VERSION = "MinVersion"
const val KEY_RECOMMENDED_VERSION = "RecommendedVersion"
const val KEY_OPINION = "ShowCTAOpinion"
const val KEY_MAINTENANCE_ALTERNATIVE_SIGN_URL = "UrlMaintenancePageWithAlternativeSign"
const val KEY_ADN_ACTIVE = "ADN_Active"
const val KEY_CHECKIN_ACTIVE = "Checkin_Active"
const val KEY_LEGAL_TERMS_DATE = "Legal_Terms_Date"
const val KEY_PRIVACY_POLITY_DATE = "Privacy_Policy_Terms_Date"
const val KEY_KILLBOL_MIN_VERSION = "MinVersionBoletinesNativo"
const val KEY_KILLBOL_COMPATIBLE_MIN_VERSION = "MinVersionBoletinesNativoCompatibleApi"
const val KEY_IMPULSE_VIDEO_ID = "IdVideoImpulsa"
const val KEY_CALLINGS_AVAILABLE = "CallingsAvailable"
const val KEY_NEW_SIGNATURE = "PortafirmasNew"
const val KEY_OFFERS_WITH_JWT = "TokenJwtApiOffers"
const val KEY_SPAR = "ParameterSpar1"
const val KEY_SITE_JOURNEY_FUNDACION = "SiteJourneyFundacion"
