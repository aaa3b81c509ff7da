/*
 * Holds short weekday labels that end in a comma, plus availability and yes or no words used as
 * display text.
 */
package renteto.randstad_candidates.utils.enumerables

enum class AvailabilityLabelTypes constructor(val text: String) {
  MONDAY("L,"),
  TUESDAY("M,"),
  WEDNESDAY("X,"),
  THURSDAY("J,"),
  FRIDAY("V,"),
  SATURDAY("S,"),
  SUNDAY("D,"),
  NOT_AVAILABLE("no disponible"),
  AVAILABLE("disponible"),
  YES("si"),
  NO("no");
}
