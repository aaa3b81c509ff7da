/*
 * Says whether the video wizard runs with or without a warning; declared Serializable.
 */
package renteto.randstad_candidates.utils.enumerables

import java.io.Serializable

enum class WizardVideoMode : Serializable {
    NO_WARNING_MODE,
    WARNING_MODE
}
