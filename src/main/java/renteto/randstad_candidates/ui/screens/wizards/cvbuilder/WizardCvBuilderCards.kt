/*
 * Three stateless Compose cards for the CV builder wizard: one for the profile picture, one for
 * personal data and one for driving licence and vehicles. Each card draws only from the arguments
 * it is given and re-renders when the caller passes new data. The picture card fetches the image
 * over the network with Coil, sending the access token held on RandstadApplication as a header,
 * and opens the photo wizard activity itself. The personal data card formats nullable DTO fields
 * into label/value rows, and the vehicle card hands its edit action back to the caller through a
 * callback.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.display.section.RFormSectionDisplay
import renteto.randstad_candidates.ui.components.theme.Body14XS
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.Body18M
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadBlue50
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue20
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.getUserPhone
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode

/**
 * Shows a circular avatar, a title with an edit pencil and a subtitle that changes with whether
 * imageUrl is null or empty. The card never receives the photo wizard's result, so a new picture
 * appears only when the caller recomposes it with a new imageUrl.
 */
@Composable
fun CvBuilderProfilePictureCard(imageUrl: String?) {
    // Read here in composable scope because CompositionLocal values cannot be read inside the
    // clickable lambda below, which uses this context to start the activity.
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
       // Fixed 75dp circle; the inner box fills it, and its 5dp padding insets the photo inside
       // the 3dp ring.
       Box(
           Modifier
               .size(75.dp)
               .background(RandstadBlue100, CircleShape),
           contentAlignment = Alignment.Center
       ) {
            // The painter is remembered against the request, and the Authorization header takes
            // whatever accessToken holds at composition time. The avatar drawable is shown while
            // loading and again if the request fails. The bitmap is cropped to a circle here and
            // the Image is also clipped to CircleShape.
            val profilePictureImagePainter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .addHeader(
                        "Authorization", RandstadApplication.accessToken
                    )
                    .placeholder(R.drawable.ic_avatar_user_vector)
                    .error(R.drawable.ic_avatar_user_vector)
                    .transformations(CircleCropTransformation())
                    .build()
            )


           Box(
               modifier = Modifier
                   .fillMaxSize()
                   .background(Color.White, CircleShape)
                   .border(3.dp, RandstadBlue50, CircleShape)
                   .padding(5.dp),
               contentAlignment = Alignment.TopStart
           ) {
               Image(
                   painter = profilePictureImagePainter,
                   contentDescription = "imagen de perfil",
                   modifier = Modifier
                       .fillMaxSize()
                       .clip(CircleShape)
               )
           }
        }

        Spacer(Modifier.width(20.dp))

        // weight(1f) gives the text column all the width left after the 75dp avatar and 20dp
        // spacer, so the title row can push the pencil to the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.cv_builder_profile_picture_card_title),
                    modifier = Modifier.padding(top = 4.dp),
                    color = RandstadDarkBlue100,
                    style = Body18M
                )

                // Takes the free space between title and icon, so the pencil sits at the far right
                // of the column.
                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    painter = painterResource(id = R.drawable.ic_edit_pencil_vector),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The photo wizard is started with a plain Intent and no result callback;
                        // the mode travels only under the exact extra key below.
                        val intent = Intent(context, WizardPhotoActivity::class.java)
                        intent.putExtra("WIZARD_PHOTO_MODE_EXTRA", WizardPhotoMode.WIZARD_FLOW)
                        context.startActivity(intent)
                    },
                    tint = RandstadBlue100
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            Text(
                text = stringResource(
                    id = if (imageUrl.isNullOrEmpty()) {
                        R.string.cv_builder_profile_picture_card_subtitle_no_picture
                    } else {
                        R.string.cv_builder_profile_picture_card_subtitle_has_picture
                    }
                ),
                color = RandstadDarkBlue50,
                style = Body14XS
            )
        }
    }
}

/**
 * Lays out name, first surname, address, optional email and phone as read-only rows under a
 * section title. Every row except email is always drawn, even when its value is missing.
 */
@Composable
fun CvBuilderPersonalDetailsCard(
    profilePersonalDataDto: ProfilePersonalDataDto,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RFormSectionDisplay(
            modifier = Modifier.padding(bottom = 15.dp),
            title = stringResource(id = R.string.profile_personal_data_title_txt),
            tint = RandstadDarkBlue50,
            textStyle = Body18M,
            titleColor = RandstadDarkBlue50
        )

        // personalDataDto may be null, in which case null is passed to the capitalizer rather than
        // skipping the row.
        RFormDataDisplay(
            label = stringResource(id = R.string.profile_name_subtitle_txt),
            value = UtilsString.capitalizeFirstLettersInString(profilePersonalDataDto.personalDataDto?.name),
            labelColor = RandstadDarkBlue20,
            valueColor = RandstadDarkBlue50
        )

        RFormDataDisplay(
            modifier = Modifier.padding(top = 15.dp),
            label = stringResource(id = R.string.profile_first_surname_subtitle_txt),
            value = UtilsString.capitalizeFirstLettersInString(profilePersonalDataDto.personalDataDto?.firstSurname),
            labelColor = RandstadDarkBlue20,
            valueColor = RandstadDarkBlue50
        )

        val addressDto = profilePersonalDataDto.addressDto
        // A null DTO or one reporting isAddressEmpty() shows a fixed Spanish literal instead of a
        // string resource. Otherwise the non-null parts are joined in street, number, zip, city
        // order. For example, "Calle Mayor", "5", "28001" with a null city gives "Calle Mayor, 5,
        // 28001".
        val onlyAddressTitle = if (addressDto == null || addressDto.isAddressEmpty()) {
            "sin informar"
        } else {
            // listOfNotNull drops only nulls, so an empty string field still adds its own ", "
            // separator.
            listOfNotNull(
                addressDto.firstAddressLine,
                addressDto.number,
                addressDto.zipCode,
                addressDto.city?.description
            ).joinToString(", ")
        }

        RFormDataDisplay(
            modifier = Modifier.padding(top = 15.dp),
            label = stringResource(id = R.string.profile_display_physical_address_subtitle),
            value = onlyAddressTitle,
            labelColor = RandstadDarkBlue20,
            valueColor = RandstadDarkBlue50
        )

        // Unlike the other fields, a null email removes the whole row instead of showing an empty
        // value.
        profilePersonalDataDto.personalDataDto?.email?.let { email ->
            RFormDataDisplay(
                modifier = Modifier.padding(top = 15.dp),
                label = stringResource(id = R.string.profile_email_subtitle_txt),
                value = email,
                labelColor = RandstadDarkBlue20,
                valueColor = RandstadDarkBlue50
            )
        }

        // getUserPhone picks the displayed number from the phone list; a null DTO or null phone
        // list shows an empty string.
        RFormDataDisplay(
            modifier = Modifier.padding(top = 15.dp),
            label = stringResource(id = R.string.profile_phone_subtitle_txt),
            value = profilePersonalDataDto.personalDataDto?.phones?.let { getUserPhone(it) } ?: "",
            labelColor = RandstadDarkBlue20,
            valueColor = RandstadDarkBlue50
        )
    }
}

/**
 * Shows the driving licence and the vehicle list, each under its own heading. A null dto is
 * allowed: the licence falls back to the empty-field text and the vehicle text is omitted. Editing
 * is delegated to onEditClick.
 */
@Composable
fun CvBuilderVehicleInfoCard(
    dto: VehicleResponseDto?,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
    ) {
    // Remembered so the same source survives recompositions; it is paired with indication = null
    // so tapping the pencil shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.profile_vehicle_driving_license),
                    color = RandstadDarkBlue100,
                    style = Body18M
                )
                Spacer(modifier = Modifier.weight(1f))
                // Only this 21dp pencil image is clickable, not the heading row; it just invokes
                // the caller's callback.
                Image(
                    painter = painterResource(id = R.drawable.ic_edit_pencil_vector),
                    contentDescription = "edit",
                    modifier = Modifier
                        .size(21.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onEditClick() }
                        ),
                )
            }
            // A null dto, licence or description all fall back to the shared "empty field" string
            // resource.
            Text(
                text = dto?.drivingLicense?.description
                    ?: stringResource(id = R.string.randstad_information_field_empty_field),
                color = RandstadDarkBlue50,
                style = Body16S
            )
        }

        Spacer(modifier = Modifier.height(15.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.profile_vehicle_type_of_vehicle),
                modifier = Modifier.padding(bottom = 10.dp),
                color = RandstadDarkBlue100,
                style = Body18M
            )
            // Three outcomes are traced below. A null dto gives null, and the text is not drawn at
            // all, leaving only the heading. An empty result shows the empty-field resource.
            // Anything else is shown exactly as getVehicleList() returns it.
            val vehicleList = dto?.getVehicleList()
            val vehicleText = if (vehicleList == null ) {
                        null
                    }
                    else if (vehicleList.isEmpty()) {
                        stringResource(id = R.string.randstad_information_field_empty_field)
                    } else {
                        vehicleList
                    }
            // let skips the Text entirely when vehicleText is null, which happens only when dto is
            // null.
            vehicleText?.let {
                Text(
                    text = it,
                    color = RandstadDarkBlue50,
                    style = Body16S
                )
            }
        }
    }
}
