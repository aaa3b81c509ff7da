/*
 * Contract for form components that check their input against the listed validation types and
 * report pass or fail.
 */
package renteto.randstad.components.forms.validation.protocol

import java.util.ArrayList

import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

interface RandstadFormValidationProtocol {

  val validatorTypes: ArrayList<RandstadFormValidationTypes>

  fun validate(): Boolean
}
