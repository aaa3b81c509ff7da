/*
 * Declares the MVP contract for a plan-day shift detail screen. The Presenter is fed either a
 * ShiftDto or a PlanDayPushDto. The View only renders what it is told, through text setters, a
 * status label, a two-button footer, a map and a container of multi-shift rows. Geocoding is split
 * across the pair: the View's startGeocodingConversion takes a location string, and the
 * Presenter's onGeocoderServiceSuccess takes a nullable Address. The Presenter therefore has to
 * handle a lookup with no result before it asks for addMapMarker.
 */
package renteto.randstad_candidates.features.planday.shift.activity

import android.location.Address

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.model.planday.WorkingDaysItemDto

/**
 * The View draws one plan-day shift; every text setter below carries a flag telling whether its
 * value is non-empty, so each field can show its own empty style.
 */
interface PlanDayShiftDetailContract {
    interface View: BaseView {
        fun getExtras()
        fun setToolbarTitle(title: Int)
        fun onToolbarStart()
        fun setClientTitle(title: String, hasValue: Boolean)
        fun setClientInfo(clientInfo: String, hasValue: Boolean)
        fun setDateTitle(dateTitle: String, hasValue: Boolean)
        fun setDateInfo(date: String, hasValue: Boolean)
        fun setPositionInfo(position: String, hasValue: Boolean)
        fun setDepartmentInfo(department: String, hasValue: Boolean)
        fun setCommentsInfo(comments: String, hasValue: Boolean)
        fun addMapMarker(address: Address, shiftProviderName: String)
        fun startGeocodingConversion(location: String)
        fun showSkeleton()
        /**
         * Background, text and colour are passed as Int resource values, so the Presenter chooses
         * the resources and the View only applies them.
         */
        fun setShiftStatusLabel(background: Int, text: Int, textColor: Int)
        fun setDualButtonTopText(resTitle: Int)
        fun setDualButtonBottom(resTitle: Int, backgroundRes: Int, textColor: Int)
        fun setDualButtonBottomVisible(visible: Boolean)
        fun setDualButtonTopVisible(visible: Boolean)
        fun navigateBack()
        fun finish()
        fun initMap()
        fun setOpenShiftIcon(open: Boolean)
        /**
         * Takes one WorkingDaysItemDto per call, so several working days mean several calls into
         * the multi-shift container.
         */
        fun addMultiShiftComponent(multiShift: WorkingDaysItemDto)
        fun setMultiShiftContainerVisibility(visible: Boolean)
        fun setMapVisibility(visible: Boolean)

    }

    interface Presenter {
        fun onStart()
        fun onClickDualTopButton()
        fun onClickDualBottomButton()
        /**
         * The Address is nullable here, unlike in addMapMarker, so a geocoding lookup with no
         * result reaches the Presenter as null.
         */
        fun onGeocoderServiceSuccess(address: Address?)
        fun onStartDetailShiftViewConfig()
        fun loadView()
        fun loadSingleShiftDate()
        fun loadMultiShiftDate()
        fun loadMultishiftItems()
        fun loadPosition()
        fun loadDepartment()
        fun loadClient()
        fun loadComments()
        fun getPushShiftDetail()
        fun getMultiShiftDetail()
        fun replyShift()
        fun confirmShift()
        fun onMapReady()
        /**
         * These are the two entry points for the shift data, one for each DTO type the screen can
         * be opened with.
         */
        fun setDetailShiftDto(planDayShift: ShiftDto)
        fun setDetailShiftPushDto(planDayPush: PlanDayPushDto)
    }
}
