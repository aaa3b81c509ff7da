/*
 * Carries professional profile data: job types, a summary, a handicap degree, a conditions flag
 * and disability documents. Gson serialises it, and it can be passed through an Android Parcel.
 * Nullable lists are parceled as a 1 or 0 presence marker, then a count and the elements. Strings
 * and the boolean are written directly. The constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.Transient

import renteto.randstad_candidates.model.ProfessionalDataModelRequestDto
import renteto.randstad_candidates.model.candidate.ProfessionalDataDocumentResponse

data class ProfileProfessionalDataRequestDto(@SerializedName("jobtypes") val jobtypes: ArrayList<ProfessionalDataModelRequestDto>? = null,
                                             @SerializedName("profileSummary") var profileSummary: String = "",
                                             @SerializedName("handicapDegree") var handicapDegree: String? = null,
                                             @SerializedName("acceptsFundationConditions") var acceptsFundationConditions: Boolean = false,
                                             @Transient var disabilityDocuments: ArrayList<ProfessionalDataDocumentResponse>? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) {
      null
    } else {
      val count = parcel.readInt()
      val dtoList = ArrayList<ProfessionalDataModelRequestDto>(count)
      for (i in 0 until count) {
        dtoList.add(ProfessionalDataModelRequestDto.CREATOR.createFromParcel(parcel))
      }
      dtoList
    },
    parcel.readString()!!,
    parcel.readString(),
    parcel.readInt() != 0,
    if (parcel.readInt() == 0) {
      null
    } else {
      val count = parcel.readInt()
      val documentList = ArrayList<ProfessionalDataDocumentResponse>(count)
      for (i in 0 until count) {
        documentList.add(ProfessionalDataDocumentResponse.CREATOR.createFromParcel(parcel))
      }
      documentList
    }
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      jobtypes?.let {
        writeInt(1)
        writeInt(jobtypes.size)
        jobtypes.forEach { dto ->
          dto.writeToParcel(parcel, flags)
        }
      }?: writeInt(0)
      writeString(profileSummary)
      writeString(handicapDegree)
      writeInt(if (acceptsFundationConditions) 1 else 0)
      disabilityDocuments?.let {
        writeInt(1)
        // disabilityDocuments is a var, so the compiler cannot smart-cast it inside let, and each
        // use re-reads the field with !!.
        writeInt(disabilityDocuments!!.size)
        disabilityDocuments!!.forEach { dto ->
          dto.writeToParcel(parcel, flags)
        }
      }?: writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR: Parcelable.Creator<ProfileProfessionalDataRequestDto> {

    override fun createFromParcel(parcel: Parcel): ProfileProfessionalDataRequestDto {
      return ProfileProfessionalDataRequestDto(parcel)
    }

    override fun newArray(size: Int): Array<ProfileProfessionalDataRequestDto?> {
      return arrayOfNulls(size)
    }
  }
}
