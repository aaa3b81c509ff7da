/*
 * Wraps the nullable social registration response under the JSON key "data" and makes it
 * parcelable. The nested object writes itself into the same Parcel, after a presence marker.
 */
package renteto.randstad_candidates.model.userregister

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewApiRegistrationDataDto(
        @field:SerializedName("data")
        val data: NewApiSocialRegistrationResponseDto?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading marker of 0 means data is null. A marker of 1 means the nested fields follow,
        // so the reader knows whether to parse them.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1);
            data.writeToParcel(parcel, flags);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewApiRegistrationDataDto> {
        override fun createFromParcel(parcel: Parcel): NewApiRegistrationDataDto {
            // The marker is read before the nested fields. Skipping it would shift every following
            // read.
            return NewApiRegistrationDataDto(if (parcel.readInt() == 0) null else NewApiSocialRegistrationResponseDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NewApiRegistrationDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
