/*
 * Wraps an optional list of templates from the templateList JSON field and flattens it into a
 * Parcel. The layout is a presence flag, then a count, then each template written by its own
 * writeToParcel. createFromParcel mirrors this layout, so a list that was null comes back null,
 * not empty.
 */
package renteto.randstad_candidates.model.cvbuilder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CvBuilderTemplatesDto(@SerializedName("templateList") var templateList: ArrayList<CvBuilderTemplateDto>? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 marks a null list. An empty list writes 1 and then a count of 0.
        if (templateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templateList?.size!!)
            templateList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CvBuilderTemplatesDto> {
        override fun createFromParcel(parcel: Parcel): CvBuilderTemplatesDto {
            var list: ArrayList<CvBuilderTemplateDto>? = null

            if (parcel.readInt() != 0) {
                list = ArrayList<CvBuilderTemplateDto>().apply {
                    // With a count of 3, the template reader runs three times, and each call takes
                    // in turn the six values of one template.
                    repeat(parcel.readInt()) {
                        this.add(CvBuilderTemplateDto.createFromParcel(parcel))
                    }
                }
            }

            return CvBuilderTemplatesDto(list)
        }

        override fun newArray(size: Int): Array<CvBuilderTemplatesDto?> {
            return arrayOfNulls(size)
        }

    }
}
