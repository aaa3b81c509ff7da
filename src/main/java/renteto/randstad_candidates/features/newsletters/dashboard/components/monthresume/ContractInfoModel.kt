/*
 * Parcelable contract summary with its dates, confirmed and total day counts and two nested lists.
 * Each list is flattened as its size followed by each element's own writeToParcel output. CREATOR
 * reads the same fields in the same order, using each size to know how many elements to rebuild
 * with the element types' creators.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.os.Parcel
import android.os.Parcelable

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog.HourContractConceptModel

data class ContractInfoModel (
  val begDate: String,
  val endDate: String,
  val confirmedDays: Int,
  val totalDays: Int,
  val hourContractModel: List<HourContractConceptModel>,
  val absenceContractModel: List<AbsenceTotalContractModel>
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(begDate)
    parcel.writeString(endDate)
    parcel.writeInt(confirmedDays)
    parcel.writeInt(totalDays)
    // Size goes first so the reader knows how many entries follow; e.g. two hour concepts and no
    // absences write 2, the two entries, then 0.
    parcel.writeInt(hourContractModel.size)
    for (element in hourContractModel) {
      element.writeToParcel(parcel,flags)
    }
    parcel.writeInt(absenceContractModel.size)
    for (element in absenceContractModel) {
      element.writeToParcel(parcel,flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ContractInfoModel> {
    override fun createFromParcel(parcel: Parcel): ContractInfoModel {
      val begDate = parcel.readString()!!
      val endDate = parcel.readString()!!
      val confirmedDays = parcel.readInt()
      val totalDays = parcel.readInt()
      val sizeHourContractModel = parcel.readInt()
      // The size read ahead pre-sizes the list; a size of 0 skips the loop and yields an empty
      // list.
      val hourContractModel = ArrayList<HourContractConceptModel>(sizeHourContractModel)

      for (element in 0 until sizeHourContractModel) {
        hourContractModel.add(HourContractConceptModel.CREATOR.createFromParcel(parcel))
      }
      val sizeAbsenceContractModel = parcel.readInt()
      val absenceContractModel = ArrayList<AbsenceTotalContractModel>(sizeAbsenceContractModel)

      for (element in 0 until sizeAbsenceContractModel) {
        absenceContractModel.add(AbsenceTotalContractModel.CREATOR.createFromParcel(parcel))
      }

      return ContractInfoModel(begDate, endDate, confirmedDays, totalDays, hourContractModel, absenceContractModel)
    }

    override fun newArray(size: Int): Array<ContractInfoModel?> {
      return arrayOfNulls(size)
    }
  }

}
