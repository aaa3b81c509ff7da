package renteto.randstad_candidates.utils.enumerables;

/**
 * The purpose of this enum is provide a meaningful description of the "from" and "to" pickers
 *
 * Those pickers are placed in a RecyclerView and need a method to add a behaviour depending which picker is selected
 *
 */
public enum PickerMode {

  /**
   * FROM and TO tell apart the two pickers of one range.
   */
  FROM
  , TO
}
