/*
 * Composable cards that show one entry each from a candidate profile: work experience,
 * accreditation, course, language or study, plus a small removable skill tag. Every card has the
 * same frame: a white Surface with rounded corners and a shadow, holding a padded Column. The
 * Column starts with a header Row: a weighted title, a pencil icon that calls onEditClick, and a
 * trash icon that calls onRemoveClick when one is given. The experience, language and study cards
 * replace a missing field with a label plus an empty-field string, drawn in red, and add an info
 * message when the entry's isValid is false. The cards keep no state of their own beyond a
 * remembered MutableInteractionSource.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.ui.components.commons.model.ExperienceInfoDto
import renteto.randstad_candidates.ui.components.commons.model.LangInfoDto
import renteto.randstad_candidates.ui.components.commons.model.StudyInfoDto
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadRedText
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Shows one work experience. A null title, company or description is replaced by "<field label>
 * <empty-field label>" in randstadRedText, so the user can see what is missing. The trash icon is
 * drawn only when onRemoveClick is non-null, which lets callers offer editing without removal.
 */
@Composable
fun RExperienceCard(experience: ExperienceInfoDto, onEditClick: () -> Unit, onRemoveClick: (() -> Unit)? = null) {

    // Remembered so the same source survives recomposition. The edit and remove icons both pass it
    // to clickable, so they report their press and hover events to one shared source.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 5.dp,
    ) {

        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The Row's top and bottom padding add to the Column's 5dp spacedBy gap, so the header
            // sits 15dp plus 5dp above the company line.
            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1F) gives the title all width the icons and spacer do not use, so a long
                // title wraps and never pushes the icons off the card. Example: title = null gives
                // the experience title label, a space, then the empty-field label, coloured red.
                Text(
                    text = experience.title ?: (stringResource(id = es.randstad.empleo.R.string.wizard_profile_experience_title) + " " + stringResource(id = es.randstad.empleo.R.string.randstad_information_field_empty_field)),
                    modifier = Modifier.weight(1F),
                    color = if (experience.title != null) randstadDarkBlue100 else randstadRedText,
                    lineHeight = 30.sp,
                    style = body18M
                )

                Spacer(modifier = Modifier.width(20.dp))

                // The second positional argument to clickable is the indication, set to null here,
                // so tapping the icon draws no ripple or highlight.
                Image(
                    painter = painterResource(id = es.randstad.empleo.R.drawable.ic_edit_pencil_vector),
                    contentDescription = "edit",
                    modifier = Modifier
                        .size(21.dp)
                        .clickable(interactionSource = interactionSource, null, onClick = onEditClick)
                )

                // With a null callback neither the 10dp spacer nor the trash icon is composed, and
                // the pencil icon stays flush at the end of the row.
                if (onRemoveClick != null){

                    Spacer(modifier = Modifier.width(10.dp))

                    Image(
                        painter = painterResource(id = es.randstad.empleo.R.drawable.ic_trash_vector),
                        contentDescription = "remove",
                        modifier = Modifier
                            .size(21.dp)
                            .clickable(interactionSource = interactionSource, null, onClick = onRemoveClick)
                    )
                }
            }

            Text(
                text = experience.company ?: (stringResource(id = es.randstad.empleo.R.string.wizard_profile_experience_company) + " " + stringResource(id = es.randstad.empleo.R.string.randstad_information_field_empty_field)),
                modifier = Modifier.padding(bottom = 15.dp),
                color = if (experience.company != null) randstadDarkBlue100 else randstadRedText,
                style = body16S
            )

            // getExperienceDateFormatted builds the text. The colour is checked separately: it is
            // blue-grey only when beginDate is set and either endDate is set or currentJob is
            // true. Example: beginDate set, endDate null, currentJob false gives red.
            Text(
                text = experience.getExperienceDateFormatted(),
                modifier = Modifier.padding(bottom = 5.dp),
                color = if (experience.beginDate != null && (experience.endDate != null || experience.currentJob)) randstadDarkBlue50 else randstadRedText,
                style = body16S
            )

            // Capped at four lines with an ellipsis, so a long description cannot stretch the
            // card.
            Text(
                text = experience.description ?: (stringResource(id = es.randstad.empleo.R.string.wizard_profile_description) + " " + stringResource(id = es.randstad.empleo.R.string.randstad_information_field_empty_field)),
                color = if (experience.description != null) randstadDarkBlue100 else randstadRedText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = body16S
            )

            // isValid comes from the entry itself. When it is false, an INFO-type message is
            // appended 15dp below the description, in addition to any red placeholders above it.
            if (!experience.isValid) {
                RInfoMessage(
                    modifier = Modifier.padding(top = 15.dp),
                    type = RStateTypes.INFO,
                    text = stringResource(id = es.randstad.empleo.R.string.wizard_profile_experience_error_text)
                )
            }
        }
    }
}

/**
 * Wraps RTag at a fixed 25dp height with no elevation. The icon click is routed through a safe
 * call, so with onRemoveClick null the right icon still shows (when rightIconVisible is true) but
 * tapping it does nothing.
 */
@Composable
fun RSkillTag(modifier: Modifier = Modifier, skill: String, onRemoveClick: (() -> Unit)? = null, rightIconVisible: Boolean = true) {
    // TopStart alignment keeps the tag pinned to the corner of whatever space the caller's
    // modifier gives the Box.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        RTag(Modifier.height(25.dp), onRightIconClick = { onRemoveClick?.invoke() }, elevation = 0.dp, text = skill, rightIconVisible = rightIconVisible)

    }
}

/**
 * Shows one accreditation. Unlike the experience card, the name is printed as-is with no
 * placeholder, and there is no validity message. A file-name line appears only when a formatted
 * file name exists.
 */
@Composable
fun RAccreditationCard(accreditation: AccreditationsResponseDto, onEditClick: () -> Unit, onRemoveClick: (() -> Unit)? = null) {

    // Shared by the edit and remove icons below, in the same way as in the experience card.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 5.dp,
    ) {

        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // This header has only bottom padding, so it sits 5dp higher than the headers of the
            // experience, course, language and study cards.
            Row(
                modifier = Modifier
                    .padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = accreditation.name,
                    modifier = Modifier.weight(1F),
                    color = randstadDarkBlue100,
                    lineHeight = 30.sp,
                    style = body18M
                )

                Spacer(modifier = Modifier.width(20.dp))

                Image(
                    painter = painterResource(id = es.randstad.empleo.R.drawable.ic_edit_pencil_vector),
                    contentDescription = "edit",
                    modifier = Modifier
                        .size(21.dp)
                        .clickable(interactionSource = interactionSource, null, onClick = onEditClick)
                )

                if (onRemoveClick != null){

                    Spacer(modifier = Modifier.width(10.dp))

                    Image(
                        painter = painterResource(id = es.randstad.empleo.R.drawable.ic_trash_vector),
                        contentDescription = "remove",
                        modifier = Modifier
                            .size(21.dp)
                            .clickable(interactionSource = interactionSource, null, onClick = onRemoveClick)
                    )
                }
            }

            // The type description is lowercased before display. It becomes an empty string when
            // type or its description is null, and the Text still takes up its line and padding.
            Text(
                text = accreditation.type?.description?.lowercase() ?: "",
                modifier = Modifier.padding(bottom = 10.dp),
                color = randstadDarkBlue50,
                style = body16S
            )

            // Same null handling as the type line, but without lowercasing.
            Text(
                text = accreditation.subtype?.description ?: "",
                color = randstadDarkBlue100,
                style = body16S
            )

            // getFormattedFileName is called here for the check and again for the Text below, so
            // the block only renders when it returns a non-empty string.
            if (!accreditation.getFormattedFileName().isNullOrEmpty()) {
                // Extra 15dp on top of the Column's 5dp spacing sets the file line apart from the
                // subtype.
                Spacer(modifier = Modifier.height(15.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // A fixed 50dp gap on the left; the weighted text takes the rest of the row
                    // and is right-aligned, so short names hug the right edge and long ones wrap
                    // within that width.
                    Spacer(modifier = Modifier.width(50.dp))

                    Text(
                        text = accreditation.getFormattedFileName(),
                        modifier = Modifier.weight(1F),
                        color = randstadBlue,
                        textAlign = TextAlign.End,
                        style = body16S
                    )
                }
            }
        }
    }
}

/**
 * Shows one course: name, hours, centre, dates and description, then the attached file's name if
 * there is one. Like the accreditation card, it shows fields directly with no placeholders and no
 * validity message.
 */
@Composable
fun RCourseCard(course: CvCourseResponseDto, onEditClick: () -> Unit, onRemoveClick: (() -> Unit)? = null) {

    // One source shared by both header icons, as in the other cards.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 5.dp,
    ) {

        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = course.name,
                    modifier = Modifier.weight(1F),
                    color = randstadDarkBlue100,
                    lineHeight = 30.sp,
                    style = body18M
                )

                Spacer(modifier = Modifier.width(20.dp))

                Image(
                    painter = painterResource(id = es.randstad.empleo.R.drawable.ic_edit_pencil_vector),
                    contentDescription = "edit",
                    modifier = Modifier
                        .size(21.dp)
                        .clickable(interactionSource = interactionSource, null, onClick = onEditClick)
                )

                if (onRemoveClick != null){

                    Spacer(modifier = Modifier.width(10.dp))

                    Image(
                        painter = painterResource(id = es.randstad.empleo.R.drawable.ic_trash_vector),
                        contentDescription = "remove",
                        modifier = Modifier
                            .size(21.dp)
                            .clickable(interactionSource = interactionSource, null, onClick = onRemoveClick)
                    )
                }
            }

            // getHoursFormatted supplies the text. It is drawn in the lighter blue-grey, like the
            // date line below it.
            Text(
                text = course.getHoursFormatted(),
                modifier = Modifier.padding(bottom = 10.dp),
                color = randstadDarkBlue50,
                style = body16S
            )

            // center is passed straight to Text, so the course data must supply a non-null String
            // here.
            Text(
                text = course.center,
                modifier = Modifier.padding(bottom = 15.dp),
                color = randstadDarkBlue100,
                style = body16S
            )

            Text(
                text = course.getDateFormatted(),
                modifier = Modifier.padding(bottom = 10.dp),
                color = randstadDarkBlue50,
                style = body16S
            )

            // Unlike the experience description, this one has no line limit, so long text grows
            // the card.
            Text(
                text = course.description,
                color = randstadDarkBlue100,
                style = body16S
            )

            // The block is shown only when getCourseFileName returns non-null and non-empty, which
            // is why the Text below can fall back to an empty string without ever showing a blank
            // line.
            if (!course.getCourseFileName().isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(15.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // A weighted Spacer and a weighted Text with equal weights split the row in
                    // half. The file name is confined to the right half and right-aligned.
                    // Example: on a 300dp row the name gets 150dp and wraps beyond that.
                    Spacer(modifier = Modifier.weight(1F))

                    Text(
                        text = course.getCourseFileName() ?: "",
                        modifier = Modifier.weight(1F),
                        color = randstadBlue,
                        textAlign = TextAlign.End,
                        style = body16S
                    )
                }
            }
        }
    }
}

/**
 * Shows one language entry with its level. Here onRemoveClick is a required parameter, so the
 * trash icon is always present; a null language or level is shown as a red placeholder.
 */
@Composable
fun RLangCard(lang: LangInfoDto, onEditClick: () -> Unit, onRemoveClick: () -> Unit) {

    // One source shared by both header icons, as in the other cards.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 5.dp,
    ) {

        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Same placeholder pattern as the other cards: the language label plus the
                // empty-field label, coloured red when language is null.
                Text(
                    text = lang.language ?: (stringResource(id = es.randstad.empleo.R.string.wizard_profile_lang_title) + " " +
                            stringResource(id = es.randstad.empleo.R.string.randstad_information_field_empty_field)),
                    modifier = Modifier.weight(1F),
                    color = if (lang.language != null) randstadDarkBlue100 else randstadRedText,
                    lineHeight = 30.sp,
                    style = body18M
                )

                Spacer(modifier = Modifier.width(20.dp))

                Image(
                    painter = painterResource(id = es.randstad.empleo.R.drawable.ic_edit_pencil_vector),
                    contentDescription = "edit",
                    modifier = Modifier
                        .size(21.dp)
                        .clickable(interactionSource = interactionSource, null, onClick = onEditClick)
                )

                // There is no null check here, so the spacer and trash icon are composed
                // unconditionally.
                Spacer(modifier = Modifier.width(10.dp))

                Image(
                    painter = painterResource(id = es.randstad.empleo.R.drawable.ic_trash_vector),
                    contentDescription = "remove",
                    modifier = Modifier
                        .size(21.dp)
                        .clickable(interactionSource = interactionSource, null, onClick = onRemoveClick)
                )
            }

            // Level uses the lighter blue-grey when present and red when null; the placeholder
            // joins the level label and the empty-field label.
            Text(
                text = lang.level ?: (stringResource(id = es.randstad.empleo.R.string.wizard_profile_lang_level) + " " + stringResource(id = es.randstad.empleo.R.string.randstad_information_field_empty_field)),
                modifier = Modifier.padding(bottom = 5.dp),
                color = if (lang.level != null) randstadDarkBlue50 else randstadRedText,
                style = body16S
            )

            // Shown when the entry's isValid is false, with the language-specific error text.
            if (!lang.isValid) {
                RInfoMessage(
                    modifier = Modifier.padding(top = 15.dp),
                    type = RStateTypes.INFO,
                    text = stringResource(id = es.randstad.empleo.R.string.wizard_profile_lang_error_text)
                )
            }
        }
    }
}

/**
 * Shows one study entry: title, level, school, dates and an optional description, followed by a
 * validity message. Missing title, school or dates are shown in red, and the trash icon depends on
 * onRemoveClick being non-null.
 */
@Composable
fun RStudyCard(study: StudyInfoDto, onEditClick: () -> Unit, onRemoveClick: (() -> Unit)? = null) {

    // One source shared by both header icons, as in the other cards.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 5.dp,
    ) {

        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A null title becomes the study title label plus the empty-field label, in red.
                Text(
                    text = study.title ?: (stringResource(id = es.randstad.empleo.R.string.wizard_profile_study_title) + " " + stringResource(id = es.randstad.empleo.R.string.randstad_information_field_empty_field)),
                    modifier = Modifier.weight(1F),
                    color = if (study.title != null) randstadDarkBlue100 else randstadRedText,
                    lineHeight = 30.sp,
                    style = body18M
                )

                Spacer(modifier = Modifier.width(20.dp))

                Image(
                    painter = painterResource(id = es.randstad.empleo.R.drawable.ic_edit_pencil_vector),
                    contentDescription = "edit",
                    modifier = Modifier
                        .size(21.dp)
                        .clickable(interactionSource = interactionSource, null, onClick = onEditClick)
                )

                if (onRemoveClick != null){
                    Spacer(modifier = Modifier.width(10.dp))

                    Image(
                        painter = painterResource(id = es.randstad.empleo.R.drawable.ic_trash_vector),
                        contentDescription = "remove",
                        modifier = Modifier
                            .size(21.dp)
                            .clickable(interactionSource = interactionSource, null, onClick = onRemoveClick)
                    )
                }
            }

            // The level line is composed only when degree is non-null. Inside it, a null level
            // yields empty text coloured red, so the line's space and padding remain but nothing
            // is written.
            if (study.degree != null) {
                Text(
                    text = study.level.orEmpty(),
                    modifier = Modifier.padding(bottom = 15.dp),
                    color = if (study.level != null) randstadDarkBlue50 else randstadRedText,
                    style = body16S
                )
            }

            // A null school becomes the study centre label plus the empty-field label, in red.
            Text(
                text = study.school ?: (stringResource(id = es.randstad.empleo.R.string.wizard_profile_study_center) + " " + stringResource(id = es.randstad.empleo.R.string.randstad_information_field_empty_field)),
                modifier = Modifier.padding(bottom = 15.dp),
                color = if (study.school != null) randstadDarkBlue100 else randstadRedText,
                style = body16S
            )

            // setStudyDate supplies the text. The colour follows the same rule as the experience
            // dates, using currentlyStudying in place of currentJob: red unless beginDate is set
            // and either endDate is set or currentlyStudying is true.
            Text(
                text = study.setStudyDate(),
                color = if (study.beginDate != null && (study.endDate != null || study.currentlyStudying)) randstadDarkBlue50 else randstadRedText,
                style = body16S
            )

            // Null and empty descriptions both skip the Text entirely, with no placeholder, unlike
            // the experience card. The ?: "" below only satisfies the nullable type.
            if (!study.description.isNullOrEmpty()) {
                Text(
                    text = study.description ?: "",
                    modifier = Modifier.padding(top = 5.dp),
                    color = randstadDarkBlue100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = body16S
                )
            }

            // Shown when isValid is false, 15dp below whichever line was composed last.
            if (!study.isValid) {
                RInfoMessage(
                    modifier = Modifier.padding(top = 15.dp),
                    type = RStateTypes.INFO,
                    text = stringResource(id = es.randstad.empleo.R.string.wizard_profile_study_error_text)
                )
            }
        }
    }
}
