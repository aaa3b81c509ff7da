/*
 * Plain holder pairing a language with its level and a validity flag.
 */
package renteto.randstad_candidates.ui.components.commons.model

data class LangInfoDto(
    val language: String?,
    val level: String?,
    val isValid: Boolean)
