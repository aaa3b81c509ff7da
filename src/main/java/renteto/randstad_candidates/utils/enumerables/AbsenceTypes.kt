/*
 * Lists absence categories, each pairing a Spanish display label with a numeric type code.
 */
package renteto.randstad_candidates.utils.enumerables

enum class AbsenceTypes constructor(val nameValue: String, val type: Int) {
  SICKNESS("enfermedades", 1),
  HOLIDAYS("vacaciones", 2),
  PERMISSIONS("permisos", 3),
  MATERNITY("maternidad/paternidad", 4),
  OTHERS("otro tipo ausencias", 90)
}
