package renteto.randstad_candidates.utils.enumerables;

/**
 * This <code>ShareTypes</code> enum class lists the available share options.
 */
public enum ShareTypes {
  /**
   * The constants carry no data, so callers tell share targets apart by the constant alone.
   */
  FACEBOOK,
  WHATS_APP,
  LINKED_IN,
  MAIL
}
