/*
 * Lists the validation kinds a form field can declare, each pairing a private string id, a
 * description, an error message string resource and a regular expression that defaults to empty.
 * Seven entries share the description "regex" and differ only by pattern and message, while the
 * entries without a pattern are told apart by their description; @Parcelize lets any entry travel
 * in a Bundle.
 */
package renteto.randstad.components.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import renteto.randstad.components.R

@Parcelize
enum class RandstadFormValidationTypes(
    private val validationTypeId: String,
    val validationTypeDesc: String,
    val validationErrorMessageId: Int,
    val validationRegularExpression: String = ""
) : Parcelable {
    MANDATORY("1", "mandatory", R.string.randstad_form_mandatory_validation_error),
    /**
     * Nine digits starting with 6 or 7: "612345678" matches, while "512345678" and "61234567" do
     * not.
     */
    REGEX_PHONE(
        "2",
        "regex",
        R.string.randstad_form_regex_phone_validation_error,
        "^[67][0-9]{8}$"
    ),
    REGEX_MAIL(
        "3",
        "regex",
        R.string.randstad_form_regex_mail_validation_error,
        "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9]{2,}(?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$"
    ),
    /**
     * Lookaheads demand a digit, an uppercase letter and no whitespace anywhere, then eight or
     * more characters: "Passw0rd" matches, "password1" fails for lack of an uppercase letter.
     */
    REGEX_PASS(
        "4",
        "regex",
        R.string.randstad_form_regex_pass_validation_error,
        "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+\$).{8,}\$"
    ),
    POSTAL_CODE("5", "postalCode", R.string.randstad_form_postal_code_validation_error),
    MIN_CHARACTERS("6", "minCharacters", R.string.randstad_form_format_validation_error),
    /**
     * The leading ^$ alternative lets an empty value match; the same prefix opens the Instagram,
     * Facebook and Twitter patterns.
     */
    LINKEDIN(
        "7",
        "regex",
        R.string.randstad_form_format_validation_error,
        "^\$|(http(s)?://)?(?:www\\.)?(?:m\\.)?(?:linkedin\\.com/)(?:in/|pub/)([\\w\\-]*)(/?)"
    ),
    INSTAGRAM(
        "8",
        "regex",
        R.string.randstad_form_format_validation_error,
        "^\$|(http(s)?://)?(?:www\\.)?(?:m\\.)?(?:instagram\\.com/|instagr(?:\\.am/))([\\w\\-]*)(/?)"
    ),
    FACEBOOK(
        "9",
        "regex",
        R.string.randstad_form_format_validation_error,
        "^\$|(http(s)?://)?(?:www\\.)?(?:|m\\.|touch\\.|es-es\\.)?(?:facebook\\.com|fb(?:\\.me|\\.com))/(?:(?:\\w\\.)*#!/)?(?:pages/)?([\\w\\-\\.]*)(/?)(?:profile\\.php\\?id=)?([\\w\\.-]*)(/?)"
    ),
    TWITTER("10",
        "regex",
        R.string.randstad_form_format_validation_error,
        "^\$|(http(s)?://)?(?:www\\.)?(?:m\\.)?(?:twitter\\.com/)([\\w\\-]*)(/?)"
    ),
    /**
     * Expects E or e, then S or s, two digits and five groups of four digits, each optionally
     * preceded by a space, as in "ES12 1234 1234 1234 1234 1234".
     */
    BANK_ACCOUNT(
        "11",
        "bankAccount",
        R.string.randstad_form_format_validation_error,
        "^\\s?([E|e])([S|s])(\\d{2})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?\$"
    ),
    INSURANCE_NUMBER(
        "12",
        "insuranceNumber",
        R.string.randstad_form_format_validation_error
    ),
    NIF_DOCUMENT("12", "nifDocument", R.string.randstad_form_format_validation_error),
    NIE_DOCUMENT("13", "nieDocument", R.string.randstad_form_format_validation_error),
    PHONE_NUMBER("15", "phoneNumber", R.string.randstad_form_format_validation_error),
    EQUALS("16", "equal", R.string.randstad_form_equals_validation_error)
}
