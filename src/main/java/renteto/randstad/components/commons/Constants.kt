package renteto.randstad.components.commons

object Constants {
  /**
   * The digits a DNI or NIE number may hold.
   */
  val DNI_ARRAY_NUMBERS = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

  /**
   * The DNI control letters: the eight-digit number mod 23 is the index of its letter.
   */
  val DNI_ARRAY_LETTERS = arrayOf(
    "T", "R", "W", "A", "G", "M", "Y", "F", "P", "D", "X", "B",
    "N", "J", "Z", "S", "Q", "V", "H", "L", "C", "K", "E"
  )
}
