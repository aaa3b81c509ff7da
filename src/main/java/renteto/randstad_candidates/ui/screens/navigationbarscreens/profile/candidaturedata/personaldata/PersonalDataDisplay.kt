/*
 * Shows a candidate's personal data, physical address and social profiles as read-only rows, with
 * section actions that open the matching edit screens. PersonalDataDisplay collects personalData
 * and serviceState from the view model, so every emission recomposes the rows, the error dialog
 * and the progress overlay. The view model's showShimmer is called on ON_CREATE and
 * getPersonalData on each ON_RESUME, so the data is fetched again whenever the screen comes back
 * to the foreground. Missing fields render as empty strings. SocialNetworkRow and getUserPhone
 * turn the social network list and the phone list into an icon row and a single formatted number.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.gson.Gson

import es.randstad.empleo.R

import java.util.ArrayList

import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.capitalizeFirstLetter
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.display.section.RFormSectionDisplay
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SocialNetworkType

@Composable
fun PersonalDataDisplay(
    model: PersonalDataDisplayViewModel = viewModel(),
    activity: Activity? = null,
) {
    // Used for edit navigation, for the savedStateHandle hand-offs and for back navigation when no
    // activity is passed in.
    val controller = localNavController.current
    val candidateData by model.personalData.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val scrollState = rememberScrollState()

    // ON_CREATE fires once per lifecycle creation, while ON_RESUME also fires when an edit screen
    // is popped, so changes made there are re-fetched rather than kept from the earlier load.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.showShimmer()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getPersonalData()
    }

    // Back, from the header icon or from the system, finishes the hosting activity when one was
    // passed; finish() returns Unit, which is non-null, so popBackStack only runs when activity is
    // null.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(id = R.string.profile_personal_data_title_txt),
                onLeftIconClick = {
                    activity?.finish() ?: controller.popBackStack()
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.Start
            ) {
                RFormSectionDisplay(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .padding(bottom = 15.dp),
                    title = stringResource(id = R.string.profile_personal_data_title_txt)
                ) {
                    // The personal data goes to the edit screen as JSON inside the route; when
                    // personalDataDto is null, Gson serializes it as the text "null".
                    controller.navigate(
                        Screens.PersonalDataEdit.createRoute(Gson().toJson(candidateData.personalDataDto))
                    )
                }

                RFormDataDisplay(
                    label = stringResource(id = R.string.profile_name_subtitle_txt),
                    value = candidateData.personalDataDto?.name?.capitalizeFirstLetter() ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier
                        .padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_first_surname_subtitle_txt),
                    value = candidateData.personalDataDto?.firstSurname?.capitalizeFirstLetter()
                        ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier
                        .padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_second_surname_subtitle_txt),
                    value = candidateData.personalDataDto?.secondSurname?.capitalizeFirstLetter()
                        ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier
                        .padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_birthday_subtitle_txt),
                    value = candidateData.personalDataDto?.birthDate?.let {
                        // The raw birthDate is formatted by KUtilsDate.getBirthDate, and a null
                        // date leaves the row empty.
                        KUtilsDate.getBirthDate(it)
                    } ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier
                        .padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_phone_subtitle_txt),
                    value = candidateData.personalDataDto?.phones?.let {
                        // Only the mobile number is shown, as built by getUserPhone below; a null
                        // phone list gives an empty value.
                        getUserPhone(it)
                    } ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier
                        .padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_email_subtitle_txt),
                    value = candidateData.personalDataDto?.email ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier.padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_nationality_subtitle_txt),
                    value = candidateData.personalDataDto?.nationality?.description ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier
                        .padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_identify_document_subtitle_txt),
                    value = candidateData.personalDataDto?.document?.type?.description ?: ""
                )

                RFormDataDisplay(
                    modifier = Modifier.padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_identify_document_number_subtitle_txt),
                    value = candidateData.personalDataDto?.document?.number ?: ""
                )

                // The work permit is only shown for nationalities outside the CEE
                candidateData.personalDataDto?.nationality?.let {
                    // The row is also hidden when nationality is null, because the let block never
                    // runs; for a non-CEE nationality with no workPermit the row shows an empty
                    // value.
                    if (!it.isCEEMember) {
                        RFormDataDisplay(
                            modifier = Modifier.padding(top = 15.dp),
                            label = stringResource(id = R.string.profile_identify_document_work_permit_txt),
                            value = candidateData.personalDataDto?.workPermit?.description ?: ""
                        )
                    }
                }

                RFormSectionDisplay(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .padding(bottom = 15.dp),
                    title = stringResource(id = R.string.profile_display_physical_address_subtitle)
                ) {
                    // The address and the origin flag are stored on this screen's back stack entry
                    // before navigate is called, because once navigate has run the current entry
                    // is the destination.
                    controller.currentBackStackEntry?.savedStateHandle?.let { ssh ->
                        ssh.set("address", candidateData.addressDto)
                        // Marks that the address edit was opened from personal data.
                        ssh.set("personalDataOrigin", true)
                    }
                    controller.navigate(Screens.PhysicalAddressEdit.route)
                }

                RFormDataDisplay(
                    label = stringResource(id = R.string.profile_display_physical_address_subtitle),
                    value = candidateData.addressDto?.let {
                        AddressDataResponseDto.getFullFormattedAddress(addressDto = it)
                    } ?: ""
                )

                RFormSectionDisplay(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .padding(bottom = 15.dp),
                    title = stringResource(id = R.string.profile_social_profiles_subtitle_txt)
                ) {
                    // Here navigate runs first, so the social network list below is stored on
                    // whichever entry is current after navigation.
                    controller.navigate(Screens.SocialMediaEdit.route)
                    controller.currentBackStackEntry?.savedStateHandle?.let { ssh ->
                        ssh.set("socialNetwork", candidateData.socialNetworks)
                    }
                }

                // A null list shows every network with its empty icon.
                SocialNetworkRow(candidateData.socialNetworks)

                Spacer(Modifier.height(100.dp))
            }

            if (serviceState.state == ServiceStateTypes.ERROR) {
                // The dialog stays up while the state is ERROR, and confirming resets the service
                // state so the dialog disappears.
                RGenericErrorDialog(
                    onConfirmation = {
                        model.resetServiceState()
                    }
                )
            }

            BackHandler {
                // Intercepts the system back press so that it behaves the same as the header's
                // left icon.
                activity?.finish() ?: controller.popBackStack()
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
}

/**
 * Draws one icon per SocialNetworkType, in the enum's declaration order, choosing between the
 * filled and empty icons.
 */
@Composable
fun SocialNetworkRow(socialNetworks: ArrayList<SocialNetworkResponseDto>?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A network counts as present when any entry's name equals its nameValue exactly, so
        // duplicate entries change nothing. For example, a list holding one entry that matches
        // only the first type gives a filled first icon and empty icons for the rest.
        SocialNetworkType.entries.forEach { network ->
            Image(
                painter = painterResource(
                    if (socialNetworks?.firstOrNull { it.name == network.nameValue } != null) {
                        network.icon
                    } else {
                        network.emptyIcon
                    }
                ),
                contentDescription = network.nameValue,
                modifier = Modifier.testTag(
                    if (socialNetworks?.firstOrNull { it.name == network.nameValue } != null) {
                        network.icon.toString()
                    } else {
                        network.emptyIcon.toString()
                    }
                )
            )
        }
    }
}

/**
 * Builds the displayed phone from the first entry whose type equals "mobile"; the match is
 * case-sensitive.
 */
@Composable
fun getUserPhone(phones: ArrayList<PhoneDto>): String {
    // With no mobile entry, the elvis operator returns an empty string.
    return phones.find { it.type == "mobile" }?.let {
        val userPhone = it
        // A prefix "34" and a number "600111222" give "+34 600111222", while an empty number gives
        // "" whatever the prefix is.
        var phones = if (userPhone.number.isNotEmpty()) {
            "+${userPhone.prefix} ${userPhone.number}"
        } else {
            ""
        }
        phones
    } ?: ""
}
