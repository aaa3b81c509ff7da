/*
 * Three dropdown options, each holding the label text shown for it.
 */
package renteto.randstad_candidates.utils.enumerables.wizards

enum class WizMinWorkPermitDropdownTypes(val text: String) {
  SELECT("selecciona"),
  YES("si"),
  NO("no"),
}
