/*
 * Carries a candidate's contract details as parsed by Gson: names, sex id, insurance number,
 * address, bank account and an attached document. The data is written out through writeToParcel
 * and read back through the protected Parcel constructor, which calls readFromParcel. Both sides
 * go through five strings and then three typed objects in the same order. Nested objects use
 * writeTypedObject and readTypedObject, which record a null marker, so missing parts come back as
 * null. DataDocumentDto follows the same pattern for a file name and the file content.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContractInfoDto() : Parcelable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("surname1")
    var surname1: String? = null

    @SerializedName("surname2")
    var surname2: String? = null

    @SerializedName("sexId")
    var sexid: String? = null

    @SerializedName("national_insurance_number")
    var nationalInsuranceNumber: String? = null

    @SerializedName("address")
    var address: AddressDto? = null

    @SerializedName("bankAccountNumber")
    var bankAccountNumber: BankAccountNumberDto? = null

    @SerializedName("data_document")
    var dataDocument: DataDocumentDto? = null

    protected constructor(parcel: Parcel): this() {
        readFromParcel(parcel)
    }

    /**
     * Because this method is public, it can also refill an existing instance. It must read fields
     * in exactly the order writeToParcel writes them, or the values shift into the wrong fields.
     */
    fun readFromParcel(parcel: Parcel) {
        name = parcel.readString()
        surname1 = parcel.readString()
        surname2 = parcel.readString()
        sexid = parcel.readString()
        nationalInsuranceNumber = parcel.readString()
        // Each nested type is rebuilt through its own CREATOR. When writeTypedObject wrote a null
        // marker, the field is set to null here.
        address = parcel.readTypedObject(AddressDto.CREATOR)
        bankAccountNumber = parcel.readTypedObject(BankAccountNumberDto.CREATOR)
        dataDocument = parcel.readTypedObject(DataDocumentDto.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(name)
            writeString(surname1)
            writeString(surname2)
            writeString(sexid)
            writeString(nationalInsuranceNumber)
            writeTypedObject(address, flags)
            writeTypedObject(bankAccountNumber, flags)
            writeTypedObject(dataDocument, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A nested Parcelable for the attached document. Its constructor and readFromParcel mirror the
     * outer class and read filename before file.
     */
    class DataDocumentDto() : Parcelable {
        @SerializedName("filename")
        var filename: String? = null

        @SerializedName("file")
        var file: String? = null

        protected constructor(parcel: Parcel): this() {
            readFromParcel(parcel)
        }

        fun readFromParcel(parcel: Parcel) {
            filename = parcel.readString()
            file = parcel.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(filename)
                writeString(file)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            val CREATOR = object : Parcelable.Creator<DataDocumentDto> {
                override fun createFromParcel(parcel: Parcel) = DataDocumentDto(parcel)

                override fun newArray(size: Int) = arrayOfNulls<DataDocumentDto>(size)

            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContractInfoDto> {
            override fun createFromParcel(parcel: Parcel) = ContractInfoDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ContractInfoDto>(size)

        }
    }
}
