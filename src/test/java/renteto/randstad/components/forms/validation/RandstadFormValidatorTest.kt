/*
 * Tests RandstadFormValidator one field at a time: each case validates a single text under a
 * single validation type and checks the list of failed types that comes back, which is empty on
 * success.
 */
package renteto.randstad.components.forms.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * The document check of the form fields: the control letter of a DNI (NIF) or NIE is the one the
 * number gives, mod 23, in the table of components.commons.Constants.
 */
class RandstadFormValidatorTest {

    /**
     * validateInputView returns a map for the field named document; values.first() takes its list
     * of failed types and throws if the map is empty.
     */
    private fun errors(text: String, type: RandstadFormValidationTypes) =
        RandstadFormValidator.validateInputView(text, "document", arrayListOf(type)).values.first()

    @Test
    fun nifWithItsControlLetterPasses() {
        // 12345678 mod 23 is 14, and Z is the letter these tests expect for it; the same number
        // with a lowercase z must pass too.
        assertTrue(errors("12345678Z", RandstadFormValidationTypes.NIF_DOCUMENT).isEmpty())
        assertTrue(errors("12345678z", RandstadFormValidationTypes.NIF_DOCUMENT).isEmpty())
    }

    @Test
    fun nifWithAnotherLetterFails() {
        assertEquals(listOf(RandstadFormValidationTypes.NIF_DOCUMENT), errors("12345678A", RandstadFormValidationTypes.NIF_DOCUMENT))
    }

    @Test
    fun nieTakesItsLeadingLetterAsADigit() {
        // The leading X counts as 0 and Y as 1, so 1234567 mod 23 is 19, expecting L, and 11234567
        // mod 23 is 10, expecting X.
        assertTrue(errors("X1234567L", RandstadFormValidationTypes.NIE_DOCUMENT).isEmpty())
        assertTrue(errors("Y1234567X", RandstadFormValidationTypes.NIE_DOCUMENT).isEmpty())
        assertEquals(listOf(RandstadFormValidationTypes.NIE_DOCUMENT), errors("X1234567A", RandstadFormValidationTypes.NIE_DOCUMENT))
    }

    @Test
    fun insuranceNumberWithSeparatorsFailsWithoutAThrow() {
        // The slashes must give the INSURANCE_NUMBER error as a returned value rather than an
        // exception.
        assertEquals(listOf(RandstadFormValidationTypes.INSURANCE_NUMBER), errors("28/12345678/90", RandstadFormValidationTypes.INSURANCE_NUMBER))
    }

    @Test
    fun spanishNumberWithPlusPrefixGetsTheMobileCheck() {
        assertEquals(listOf(RandstadFormValidationTypes.PHONE_NUMBER), errors("+34 912345678", RandstadFormValidationTypes.PHONE_NUMBER))
    }

    @Test
    fun mailTypedInCapitalsPasses() {
        assertTrue(errors("ANA.GARCIA@RANDSTAD.ES", RandstadFormValidationTypes.REGEX_MAIL).isEmpty())
    }
}
