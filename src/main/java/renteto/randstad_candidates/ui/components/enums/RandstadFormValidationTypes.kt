/*
 * Lists the form validation rules as enum constants. Each rule has an identifier, a kind label and
 * the string resource for its error message, and some rules also have a regular expression. Code
 * that holds a constant reads these fields to pick a check and the message to show. The enum
 * implements Parcelable by writing only the constant's name, so a rule can pass through a Parcel
 * or Bundle and come back as the same constant.
 */
package renteto.randstad_candidates.ui.components.enums

import android.os.Parcel
import android.os.Parcelable
import es.randstad.empleo.R

/**
 * validationErrorMessageId holds a string resource id, which is turned into text wherever the
 * error is shown. validationRegularExpression defaults to an empty string, and entries such as
 * MANDATORY, POSTAL_CODE and EQUALS keep that default.
 */
enum class RandstadFormValidationTypes(
    private val validationTypeId: String,
    val validationTypeDesc: String,
    val validationErrorMessageId: Int,
    val validationRegularExpression: String = ""
) : Parcelable {
    MANDATORY(
        validationTypeId = "1",
        validationTypeDesc = "mandatory",
        validationErrorMessageId = R.string.randstad_form_mandatory_validation_error
    ),
    /**
     * Accepts exactly nine digits that start with 6 or 7: "612345678" matches, while "512345678"
     * and "61234567" do not.
     */
    REGEX_PHONE(
        validationTypeId = "2",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_regex_phone_validation_error,
        validationRegularExpression = "^[67][0-9]{8}$"
    ),
    REGEX_MAIL(
        validationTypeId = "3",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_regex_mail_validation_error,
        validationRegularExpression = "^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9]{2,}(?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\$"
    ),
    /**
     * The lookaheads require at least one digit, at least one uppercase letter and no whitespace,
     * and .{8,} needs eight or more characters: "Password1" passes, while "password1" fails
     * because it has no uppercase letter.
     */
    REGEX_PASS_LOGIN(
        validationTypeId = "4",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_regex_pass_login_validation_error,
        validationRegularExpression = "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{8,}$"
    ),
    /**
     * Same pattern as REGEX_PASS_LOGIN; only the error message resource differs.
     */
    REGEX_PASS_REGISTER(
        validationTypeId = "4",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_regex_pass_register_validation_error,
        validationRegularExpression = "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{8,}$"
    ),
    POSTAL_CODE(
        validationTypeId = "5",
        validationTypeDesc = "postalCode",
        validationErrorMessageId = R.string.randstad_form_postal_code_validation_error
    ),
    MIN_CHARACTERS(
        validationTypeId = "6",
        validationTypeDesc = "minCharacters",
        validationErrorMessageId = R.string.randstad_form_format_validation_error
    ),
    LINKEDIN(
        validationTypeId = "7",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_format_validation_error,
        validationRegularExpression = "^\$|(http(s)?://)?(?:www\\.)?(?:m\\.)?(?:linkedin\\.com/)(?:in/|pub/)([\\w\\-]*)(/?)"
    ),
    INSTAGRAM(
        validationTypeId = "8",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_format_validation_error,
        validationRegularExpression = "^\$|(http(s)?://)?(?:www\\.)?(?:m\\.)?(?:instagram\\.com/|instagr(?:\\.am/))([\\w\\-]*)(/?)"
    ),
    /**
     * Besides the hosts facebook.com, fb.me and fb.com, this pattern allows an optional #!/
     * segment, a pages/ prefix and a profile.php?id= form.
     */
    FACEBOOK(
        validationTypeId = "9",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_format_validation_error,
        validationRegularExpression = "^\$|(http(s)?://)?(?:www\\.)?(?:|m\\.|touch\\.|es-es\\.)?(?:facebook\\.com|" +
                "fb(?:\\.me|\\.com))/(?:(?:\\w\\.)*#!/)?(?:pages/)?([\\w\\-\\.]*)(/?)(?:profile\\.php\\?id=)?([\\w\\.-]*)(/?)"
    ),
    X(
        validationTypeId = "10",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_format_validation_error,
        validationRegularExpression = "^\$|(http(s)?://)?(?:www\\.)?(?:m\\.)?(?:x\\.com/)([\\w\\-]*)(/?)"
    ),
    /**
     * Expects ES in either case, two digits and then five groups of four digits, with at most one
     * whitespace at the start, before each group and at the end; "ES12 1234 1234 1234 1234 1234"
     * matches, as does the same text without spaces.
     */
    BANK_ACCOUNT(
        validationTypeId = "11",
        validationTypeDesc = "bankAccount",
        validationErrorMessageId = R.string.randstad_form_format_validation_error,
        validationRegularExpression = "^\\s?([E|e])([S|s])(\\d{2})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?$"
    ),
    INSURANCE_NUMBER(
        validationTypeId = "12",
        validationTypeDesc = "insuranceNumber",
        validationErrorMessageId = R.string.randstad_form_format_validation_error
    ),
    NIF_DOCUMENT(
        validationTypeId = "12",
        validationTypeDesc = "nifDocument",
        validationErrorMessageId = R.string.randstad_form_format_validation_error
    ),
    NIE_DOCUMENT(
        validationTypeId = "13",
        validationTypeDesc = "nieDocument",
        validationErrorMessageId = R.string.randstad_form_format_validation_error
    ),
    PHONE_NUMBER(
        validationTypeId = "15",
        validationTypeDesc = "phoneNumber",
        validationErrorMessageId = R.string.randstad_form_format_validation_error
    ),
    EQUALS(
        validationTypeId = "16",
        validationTypeDesc = "equal",
        validationErrorMessageId = R.string.randstad_form_equals_validation_error
    ),
    NUMBER_CHARACTERS(
        validationTypeId = "17",
        validationTypeDesc = "numberCharacters",
        validationErrorMessageId = R.string.randstad_form_format_validation_error
    ),
    /**
     * Accepts one or more characters taken only from letters, digits and @ ! % ? & $; "abc1!"
     * matches, while text with a space or a dot does not, and neither does an empty string.
     */
    SPECIAL_CHARACTERS(
        validationTypeId = "18",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_special_characters_validation_error,
        validationRegularExpression = "^[A-Za-z0-9@!%?&\$]+\$"
    ),
    SPECIAL_CHARACTERS_LOGIN(
        validationTypeId = "19",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_regex_pass_login_validation_error,
        validationRegularExpression = "^[A-Za-z0-9@!%?&\$]+\$"
    ),
    /**
     * Accepts whole numbers from 0 to 999 with no leading zeros: "0" and "999" match, but "1000"
     * and "05" do not.
     */
    NUMBER_TOO_BIG(
        validationTypeId = "18",
        validationTypeDesc = "regex",
        validationErrorMessageId = R.string.randstad_form_number_too_big_error,
        validationRegularExpression = "^(0|[1-9][0-9]{0,2})\$"
    ),
    EQUAL_PHONE_NUMBER(
        validationTypeId = "19",
        validationTypeDesc = "equalPhone",
        validationErrorMessageId = R.string.randstad_form_phone_not_equals_error
    ),
    EQUAL_EMAIL(
        validationTypeId = "20",
        validationTypeDesc = "equalEmail",
        validationErrorMessageId = R.string.randstad_form_email_not_equals_error
    ),
    MAX_ADDRESS_CHARS(
        validationTypeId = "21",
        validationTypeDesc = "maxAddressCharacters",
        validationErrorMessageId = R.string.randstad_form_max_chars_validation_error
    );


    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constant name and ignores flags; the fields stay in the enum definition, and
     * createFromParcel must read back exactly this one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable mechanism looks up to rebuild the value.
     */
    companion object CREATOR : Parcelable.Creator<RandstadFormValidationTypes> {
        /**
         * readString()!! throws a NullPointerException if no string is present, and valueOf throws
         * IllegalArgumentException if the name matches no constant, as happens when a constant is
         * renamed between writing and reading.
         */
        override fun createFromParcel(parcel: Parcel): RandstadFormValidationTypes {
            return RandstadFormValidationTypes.valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * expects for typed array creation.
         */
        override fun newArray(size: Int): Array<RandstadFormValidationTypes?> {
            return arrayOfNulls(size)
        }
    }
}
