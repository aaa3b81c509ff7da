/*
 * Lists the dialog actions, each with a string id, a name, a numeric code and an ActionType. Only
 * actionType is exposed outside the enum, so from outside an entry is known by its constant name,
 * its ordinal and that type. LOGIN_SAVE_OFFER and LOGIN_CREATE_ALERT are the only entries whose
 * ActionType is not NO_ACTION.
 */
package renteto.randstad_candidates.utils.enumerables

/**
 * actionId, actionName and actionCode are private, and no code in this enum reads them.
 */
enum class DialogActionType( private val actionId: String, private val actionName: String, private val actionCode: Int, val actionType: ActionType ) {

    /**
     * This placeholder uses -1 for both id and code, which is below the code of every other entry.
     */
    NO_ACTION("-1", "sin accion", -1, ActionType.NO_ACTION),
    BACK("1", "back", 1, ActionType.NO_ACTION),
    RETRY("2", "retry", 2, ActionType.NO_ACTION),
    LOGIN("3", "login", 3, ActionType.NO_ACTION),
    MINWIZARD("4", "min wizard", 4, ActionType.NO_ACTION),
    DELETE("5", "delete", 5, ActionType.NO_ACTION),
    EXIT("6", "exit", 6, ActionType.NO_ACTION),
    CONTINUE("7", "continue", 7, ActionType.NO_ACTION),
    CONTINUEPREVIEW("8", "continue preview", 8, ActionType.NO_ACTION),
    EXITPROFILE("9", "exit profile", 9, ActionType.NO_ACTION),
    REDIRECT("10", "redirect", 10, ActionType.NO_ACTION),
    MY_ALERTS("11", "my alerts", 11, ActionType.NO_ACTION),
    FINISH("12", "finish", 12, ActionType.NO_ACTION),
    ACCEPT("13", "accept", 13, ActionType.NO_ACTION),
    CANCEL("14", "cancel", 14, ActionType.NO_ACTION),
    NAVTOCVS("15", "navigate to cv list", 15, ActionType.NO_ACTION),
    SET_RESULT("16", "SET RESULT", 16, ActionType.NO_ACTION),
    RESTART("17", "RESTART", 17, ActionType.NO_ACTION),
    REPEAT_AVAILABILITY("18", "RESTART", 18, ActionType.NO_ACTION),
    WIZARD_VIDEO("19", "WIZARD_VIDEO", 19, ActionType.NO_ACTION),
    WIZARD_VIDEO_CANCEL("20", "WIZARD_VIDEO_CANCEL", 20, ActionType.NO_ACTION),
    DELETE_COMMENT("21", "DELETE_COMMENT", 21, ActionType.NO_ACTION),
    DELETE_ABSENCE("22", "DELETE_ABSENCE", 22, ActionType.NO_ACTION),
    PUT_DAY_DETAIL("23", "PUT_DAY_DETAIL", 23, ActionType.NO_ACTION),
    CLEAR_FILTERS("24", "CLEAR_FILTERS", 24, ActionType.NO_ACTION),
    /**
     * Each of these two entries carries the ActionType of the same name, which lets actionType
     * tell them apart from all the other entries.
     */
    LOGIN_SAVE_OFFER("25", "LOGIN_SAVE_OFFER", 25, ActionType.LOGIN_SAVE_OFFER),
    LOGIN_CREATE_ALERT("26", "LOGIN_CREATE_ALERT", 26, ActionType.LOGIN_CREATE_ALERT),
    GO_TO_SETTINGS("27", "GO_TO_SETTINGS", 27, ActionType.NO_ACTION),
    DIALOG_SUCCESS("28", "DIALOG_SUCCESS", 28, ActionType.NO_ACTION),
    ERROR("29", "ERROR", 29, ActionType.NO_ACTION),
    NAVIGATE("30", "NAVIGATE", 30, ActionType.NO_ACTION),
    LOGOUT("31", "LOGOUT", 3, ActionType.NO_ACTION);
}
