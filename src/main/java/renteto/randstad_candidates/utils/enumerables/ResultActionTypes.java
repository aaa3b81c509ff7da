package renteto.randstad_candidates.utils.enumerables;

/**
 * The purpose of this enum class is to set the real action that will follow a button in different actions like :
 * <p>
 * no navegacion
 * <p>
 * perform login
 * <p>
 * subscribe to offer
 */
public enum ResultActionTypes {
  /**
   * getActionString returns these exact strings. SUBSCRIBEACTION's string is upper-case, unlike
   * the camel-case strings of the other two.
   */
  NOACTION("noAction")
  , LOGINACTION("loginAction")
  , SUBSCRIBEACTION("SUBSCRIBEACTION");

  private final String actionString;

  ResultActionTypes(String actionString) {
    this.actionString = actionString;
  }

  public String getActionString() {
    return this.actionString;
  }
}
