/*
 * Holds one page of certificate results together with its pagination record and writes both into a
 * Parcel: pagination first, then a result count and each result's own record. createFromParcel
 * reads them back in that same order and hands the nested parts to the PaginationDto and
 * IrpfResultDto creators.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class IrpfCertificateDto(
    @field:SerializedName("pagination")
    val pagination: PaginationDto,
    @field:SerializedName("result")
    val result: ArrayList<IrpfResultDto>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            pagination.writeToParcel(dest, flags)
            // An empty list writes 0, so the matching repeat runs zero times and the rebuilt list
            // is empty.
            writeInt(result.size)
            result.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IrpfCertificateDto> {
        override fun createFromParcel(parcel: Parcel): IrpfCertificateDto {
            return IrpfCertificateDto(
                PaginationDto.CREATOR.createFromParcel(parcel),
                ArrayList<IrpfResultDto>().apply { repeat(parcel.readInt()) { this.add(IrpfResultDto.CREATOR.createFromParcel(parcel)) } },
            )
        }

        override fun newArray(size: Int): Array<IrpfCertificateDto?> {
            return arrayOfNulls(size)
        }
    }
}
