package renteto.randstad_candidates.ui.components.commons

object Utils {
  fun isHttpUrl(url: String): Boolean = url.matches(Regex("^https?://.*"))
}
