/*
 * Supplies fixed option lists for candidate profile fields, each built from one enum or from
 * literal strings. Every list is a computed property, so each read builds a new ArrayList in a
 * hard-coded order and no state is kept between reads. A caller may change its copy without
 * affecting the next read. The order of the adds is the order of the returned list, and
 * UtilsProfileSpinners maps the gender, address and identification lists to display strings in
 * that same order, so list index becomes spinner position.
 */
package renteto.randstad_candidates.utils

import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.DocumentTypesDto
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.GenderDto
import renteto.randstad_candidates.model.IdentificationDocumentTypesDto
import renteto.randstad_candidates.model.SalaryRangeDto
import renteto.randstad_candidates.model.WorkPermitDto
import renteto.randstad_candidates.utils.enumerables.AddressTypes
import renteto.randstad_candidates.utils.enumerables.DocumentTypes
import renteto.randstad_candidates.utils.enumerables.DriverLicenseTypes
import renteto.randstad_candidates.utils.enumerables.GenderTypes
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.SalaryRangeTypes
import renteto.randstad_candidates.utils.enumerables.WorkPermitTypes

/**
 * The object has no backing fields, only getters, so reading a property twice yields two distinct
 * lists with the same entries; compare them by contents, not by identity.
 */
object UtilsCommonsService {

    /**
     * Fifteen licence entries. The first argument is the enum's code, the second a label typed
     * here by hand rather than read from the enum, and the third the enum's description. A new
     * enum constant does not appear until a line is added here, and its label must be kept in step
     * by hand.
     */
    val driverLicenseTypes: ArrayList<DriverLicenseDto>
        get() {
            val driverLicenses: ArrayList<DriverLicenseDto> = ArrayList()

            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.A.code, "A", DriverLicenseTypes.A.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.A1.code, "A1", DriverLicenseTypes.A1.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.A2.code, "A2", DriverLicenseTypes.A2.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.AM.code, "AM", DriverLicenseTypes.AM.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.B.code, "B", DriverLicenseTypes.B.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.BTP.code, "BTP", DriverLicenseTypes.BTP.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.C.code, "C", DriverLicenseTypes.C.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.C1.code, "C1", DriverLicenseTypes.C1.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.D.code, "D", DriverLicenseTypes.D.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.D1.code, "D1", DriverLicenseTypes.D1.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.EB.code, "EB", DriverLicenseTypes.EB.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.EC.code, "EC", DriverLicenseTypes.EC.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.EC1.code, "EC1", DriverLicenseTypes.EC1.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.ED.code, "ED", DriverLicenseTypes.ED.description))
            driverLicenses.add(DriverLicenseDto(DriverLicenseTypes.ED1.code, "ED1", DriverLicenseTypes.ED1.description))

            return driverLicenses
        }

    /**
     * Nine salary range entries. The enum's value is passed as both the second and third
     * constructor arguments, so those two fields of each SalaryRangeDto always carry the same
     * value.
     */
    val salaryRangesTypes: ArrayList<SalaryRangeDto>
        get() {
            val salaryRanges: ArrayList<SalaryRangeDto> = ArrayList()

            // Entries follow the numeric order of the enum names, FROM_15_TO_20 first and FROM_65
            // last. Anything that picks a range by list position depends on this order.
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_15_TO_20.code,
                    SalaryRangeTypes.FROM_15_TO_20.value,
                    SalaryRangeTypes.FROM_15_TO_20.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_20_TO_25.code,
                    SalaryRangeTypes.FROM_20_TO_25.value,
                    SalaryRangeTypes.FROM_20_TO_25.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_25_TO_30.code,
                    SalaryRangeTypes.FROM_25_TO_30.value,
                    SalaryRangeTypes.FROM_25_TO_30.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_30_TO_35.code,
                    SalaryRangeTypes.FROM_30_TO_35.value,
                    SalaryRangeTypes.FROM_30_TO_35.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_35_TO_40.code,
                    SalaryRangeTypes.FROM_35_TO_40.value,
                    SalaryRangeTypes.FROM_35_TO_40.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_40_TO_45.code,
                    SalaryRangeTypes.FROM_40_TO_45.value,
                    SalaryRangeTypes.FROM_40_TO_45.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_45_TO_55.code,
                    SalaryRangeTypes.FROM_45_TO_55.value,
                    SalaryRangeTypes.FROM_45_TO_55.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_55_TO_65.code,
                    SalaryRangeTypes.FROM_55_TO_65.value,
                    SalaryRangeTypes.FROM_55_TO_65.value
                )
            )
            salaryRanges.add(
                SalaryRangeDto(
                    SalaryRangeTypes.FROM_65.code,
                    SalaryRangeTypes.FROM_65.value,
                    SalaryRangeTypes.FROM_65.value
                )
            )

            return salaryRanges
        }

    /**
     * Two entries, MALE then FEMALE, each built from the enum's code and desc. The third argument
     * is always passed as an empty string.
     */
    val genderTypes: ArrayList<GenderDto>
        get() {
            val genders: ArrayList<GenderDto> = ArrayList<GenderDto>()

            genders.add(GenderDto(GenderTypes.MALE.code, GenderTypes.MALE.desc, ""))
            genders.add(GenderDto(GenderTypes.FEMALE.code, GenderTypes.FEMALE.desc, ""))

            return genders
        }

    /**
     * Four permit entries built from the enum's id and displayName. Index 0 always holds NO,
     * followed by B_INICIAL, B_RENOVADO and C.
     */
    val workPermits: ArrayList<WorkPermitDto>
        get() {
            val workPermitTypes: ArrayList<WorkPermitDto> = ArrayList<WorkPermitDto>()

            workPermitTypes.add(WorkPermitDto(WorkPermitTypes.NO.id, WorkPermitTypes.NO.displayName))
            workPermitTypes.add(WorkPermitDto(WorkPermitTypes.B_INICIAL.id, WorkPermitTypes.B_INICIAL.displayName))
            workPermitTypes.add(WorkPermitDto(WorkPermitTypes.B_RENOVADO.id, WorkPermitTypes.B_RENOVADO.displayName))
            workPermitTypes.add(WorkPermitDto(WorkPermitTypes.C.id, WorkPermitTypes.C.displayName))

            return workPermitTypes
        }

    /**
     * Four address types, PASEO, CALLE, AVENIDA and PLAZA in that order, each built from the
     * enum's code and displayName. getAddressTypeSpinner keeps this order when it maps them to
     * names.
     */
    val addressTypes: ArrayList<AddressTypesDto>
        get() {
            val addressTypesDtos: ArrayList<AddressTypesDto> = ArrayList()

            addressTypesDtos.add(AddressTypesDto(AddressTypes.PASEO.code, AddressTypes.PASEO.displayName))
            addressTypesDtos.add(AddressTypesDto(AddressTypes.CALLE.code, AddressTypes.CALLE.displayName))
            addressTypesDtos.add(AddressTypesDto(AddressTypes.AVENIDA.code, AddressTypes.AVENIDA.displayName))
            addressTypesDtos.add(AddressTypesDto(AddressTypes.PLAZA.code, AddressTypes.PLAZA.displayName))

            return addressTypesDtos
        }

    /**
     * Eight document types, each built from the enum's code and displayName, in a fixed order from
     * CPD to BAJAVOLUNTARIA.
     */
    val documentTypes: ArrayList<DocumentTypesDto>
        get() {
            val documentTypes: ArrayList<DocumentTypesDto> = ArrayList()

            documentTypes.add(DocumentTypesDto(DocumentTypes.CPD.code, DocumentTypes.CPD.displayName))
            documentTypes.add(DocumentTypesDto(DocumentTypes.PRL.code, DocumentTypes.PRL.displayName))
            documentTypes.add(DocumentTypesDto(DocumentTypes.ANEXOCONTRATO.code, DocumentTypes.ANEXOCONTRATO.displayName))
            documentTypes.add(DocumentTypesDto(DocumentTypes.FINCONTRATO.code, DocumentTypes.FINCONTRATO.displayName))
            documentTypes.add(DocumentTypesDto(DocumentTypes.PRORROGA.code, DocumentTypes.PRORROGA.displayName))
            documentTypes.add(DocumentTypesDto(DocumentTypes.CARTASUSPENSION.code, DocumentTypes.CARTASUSPENSION.displayName))
            documentTypes.add(DocumentTypesDto(DocumentTypes.MODIFICACIONCONTRATO.code, DocumentTypes.MODIFICACIONCONTRATO.displayName))
            documentTypes.add(DocumentTypesDto(DocumentTypes.BAJAVOLUNTARIA.code, DocumentTypes.BAJAVOLUNTARIA.displayName))

            return documentTypes
        }

    @JvmStatic
    val identificationDocumentTypes: ArrayList<IdentificationDocumentTypesDto>
        get() {
            val identificationDocumentTypesDtos: ArrayList<IdentificationDocumentTypesDto> = ArrayList()

            // The order NIF, PASSPORT, NIE fixes the spinner layout. After
            // getProfileSpinnerIdentificationDocumentTypes puts its hint in front, NIF sits at
            // position 1, PASSPORT at 2 and NIE at 3.
            identificationDocumentTypesDtos.add(IdentificationDocumentTypesDto(IdentificationDocumentTypes.NIF.code, IdentificationDocumentTypes.NIF.type))
            identificationDocumentTypesDtos.add(IdentificationDocumentTypesDto(IdentificationDocumentTypes.PASSPORT.code, IdentificationDocumentTypes.PASSPORT.type))
            identificationDocumentTypesDtos.add(IdentificationDocumentTypesDto(IdentificationDocumentTypes.NIE.code, IdentificationDocumentTypes.NIE.type))

            return identificationDocumentTypesDtos
        }

    /**
     * These are plain strings rather than DTOs, with "no" at index 0 and "sí" at index 1. Any
     * mapping from a selected index to an answer must follow this order.
     */
    val ownCarTypes: ArrayList<String>
        get() {
            val ownCar = arrayListOf<String>()

            ownCar.add("no")
            ownCar.add("sí")

            return ownCar
        }

}
