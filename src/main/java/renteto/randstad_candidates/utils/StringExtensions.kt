/*
 * Strips accents by splitting characters into base and combining marks, then dropping the marks,
 * so "café" becomes "cafe".
 */
package renteto.randstad_candidates.utils

import java.text.Normalizer

fun String.diacriticInsensitive(): String =
  REGEX_UNACCENT.replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
