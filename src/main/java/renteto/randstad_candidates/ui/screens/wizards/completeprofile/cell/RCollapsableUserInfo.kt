/*
 * Renders one collapsible section of the profile-completion wizard: a tappable header with a
 * title, an item counter and a rotating arrow. Below the header it shows the list of CV items, an
 * empty-state illustration, or neither when the user has turned the section's switch on. The
 * section keeps its own expanded and switch state in remembered Compose state, while the list, the
 * counter and every click belong to the caller through parameters and callbacks. Each list item is
 * dispatched by its runtime type to a card, which reports edits and removals back with the item's
 * list index and the item itself. While the section is expanded, the add button at the bottom is
 * always shown, but it is disabled when the switch is on.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.skill.CvSkillDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.custom.RCounter
import renteto.randstad_candidates.ui.components.composables.custom.RExperienceCard
import renteto.randstad_candidates.ui.components.composables.custom.RLangCard
import renteto.randstad_candidates.ui.components.composables.custom.RSkillTag
import renteto.randstad_candidates.ui.components.composables.custom.RStudyCard
import renteto.randstad_candidates.ui.components.composables.forms.edit.switch_.RSwitch
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCvMode
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.CvBuilderItemType

/**
 * The counter is drawn exactly as given and is not derived from infoList, so the caller must keep
 * the two consistent. infoList is typed Any, and only four DTO types are recognised below.
 */
@Composable
fun RCollapsableInfo(
    type: CvBuilderItemType,
    mode: WizardCvMode,
    infoList: List<Any> = emptyList(),
    counter: Int = 0,
    onEditItemClick: (Int, Any) -> Unit = { _, _ -> },
    onRemoveItemClick: (Int, Any) -> Unit = { _, _ -> },
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onAddButtonClick: () -> Unit,
) {

    // Passed to clickable with a null indication, so tapping the header toggles the section
    // without a ripple. It is remembered so the same source survives recomposition.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Starts expanded, so the section's content is visible on first display.
    var isExpanded by remember { mutableStateOf(true) }

    // Kept locally and reset to false each time this composable enters composition. The caller
    // only learns of changes through onCheckedChange and has no way to set it.
    var isChecked by remember { mutableStateOf(false) }

    val rotationAnimSpec = remember {
        TweenSpec<Float>(
            500,
            0,
            FastOutSlowInEasing,
        )
    }
    // Holds the arrow's current angle in degrees. It starts at 0 while isExpanded starts true, so
    // on first composition the effect below turns the arrow from 0 to 180 over 500 ms.
    val rotationAnimController = remember { Animatable(0f) }

    // Restarts on each change of isExpanded and cancels the running animation. As a result, quick
    // repeated taps reverse the arrow from its current angle instead of jumping to an end.
    LaunchedEffect(isExpanded) {
        rotationAnimController.animateTo(
            if (isExpanded) 180f else 0f,
            rotationAnimSpec
        )
    }

    Column(
        modifier = Modifier.padding(
            horizontal = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 10.dp,
                )
                .clickable(interactionSource, null) {
                    // Only local state flips here; the caller is not told about collapse or
                    // expand.
                    isExpanded = !isExpanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                text = type.title,
                style = body20L,
            )

            // The counter is a fixed 25 dp square placed 10 dp after the title.
            RCounter(
                count = counter,
                backgroundColor = randstadBlue10,
                textColor = randstadBlue,
                textSize = 16.sp,
                modifier = Modifier
                    .padding(
                        start = 10.dp
                    )
                    .size(25.dp),
            )

            // Takes the leftover width so the arrow sits at the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // Follows rotationAnimController, which rests at 180 degrees when expanded and 0 when
            // collapsed.
            Image(
                painter = painterResource(id = R.drawable.ic_spinner_bottom_arrow_navy),
                contentDescription = "expand icon",
                modifier = Modifier.rotate(rotationAnimController.value),
            )
        }

        // Collapsing the header hides the switch, the list and the add button together.
        AnimatedVisibility(
            visible = isExpanded,
        ) {

            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The switch row appears only when three conditions hold: the type defines a text
                // for it, the list is empty, and the caller passed a callback. For example, a null
                // onCheckedChange never shows the switch, even for an empty list.
                type.doesNotHaveText?.let { text ->
                    if (infoList.isEmpty() && onCheckedChange != null) {

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = text),
                                style = body16S,
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            // Flips the local state first, then forwards the switch's new value to
                            // the caller.
                            RSwitch(checked = isChecked, onCheckedChange = {
                                isChecked = !isChecked
                                onCheckedChange(it)
                            })
                        }
                    }
                }

                // While the switch is on, both the item list and the empty-state view are hidden.
                if (!isChecked) {
                    if (infoList.isNotEmpty()) {
                        // The index given to the callbacks is the item's position in infoList. It
                        // therefore identifies the item only as long as the caller's list has not
                        // changed.
                        infoList.forEachIndexed { index, item ->
                            Box(modifier = Modifier.padding(top = 10.dp), contentAlignment = Alignment.TopStart) {
                                // Items of any other type match no branch and leave an empty
                                // padded Box. Skills get no edit action; only removal is wired for
                                // them.
                                when (item) {
                                    is CvExperienceResponseDetailDto -> ExperienceCard(
                                         item = item, index = index, onEditItemClick = onEditItemClick, onRemoveItemClick = onRemoveItemClick
                                    )

                                    is CvStudiesResponseDetailDto -> StudyCard(
                                        item = item, index = index, onEditItemClick = onEditItemClick, onRemoveItemClick = onRemoveItemClick
                                    )

                                    is CvLanguageResponseDto -> LangCard(
                                        item = item, index = index, onEditItemClick = onEditItemClick, onRemoveItemClick = onRemoveItemClick
                                    )

                                    is CvSkillDto -> RSkillTag(
                                        modifier = Modifier.padding(end = 20.dp),
                                        skill = item.mapToInfoDto(),
                                        onRemoveClick = { onRemoveItemClick(index, item) },
                                    )
                                }
                            }

                        }
                    } else {
                        // Shown for an empty list while the switch is off.
                        RUserInfoEmpty(
                            type = type,
                            mode = mode,
                        )
                    }
                }
                // The label is buttonTextEmpty when infoList is empty and buttonText otherwise.
                // The button stays visible but is disabled while the switch is on.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 10.dp
                        ),
                    onClick = {
                        onAddButtonClick()
                    },
                    text = if (infoList.isEmpty()) type.buttonTextEmpty else type.buttonText,
                    type = RButtonStates.OUTLINED,
                    enabled = !isChecked
                )
            }
        }
    }
}

/**
 * Empty-state view that shows the type's illustration above a centred message. The message text
 * depends on how the CV is being filled in.
 */
@Composable
fun RUserInfoEmpty(
    type: CvBuilderItemType,
    mode: WizardCvMode,
) {

    Column(
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(
                id = type.emptyImage
            ),
            contentDescription = "empty icon",
        )

        // MANUAL mode shows emptyString; every other mode shows emptyParseString.
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(
                id = if (mode == WizardCvMode.MANUAL) type.emptyString else type.emptyParseString
            ),
            color = randstadDarkBlue50,
            textAlign = TextAlign.Center,
            style = body16S,
        )
    }
}

/**
 * Maps the experience DTO with mapToInfoDto and binds this item's index and DTO into the edit and
 * remove callbacks.
 */
@Composable
fun ExperienceCard(
    item: CvExperienceResponseDetailDto,
    index: Int,
    onEditItemClick: (Int, Any) -> Unit,
    onRemoveItemClick: ((Int, Any) -> Unit)? = null,
) {
    // A null onRemoveItemClick passes null as onRemoveClick. Otherwise it passes a lambda that
    // calls onRemoveItemClick with this index and item.
    RExperienceCard(
        experience = item.mapToInfoDto(),
        onEditClick = { onEditItemClick(index, item) },
        onRemoveClick = onRemoveItemClick?.let { {it(index, item) } }
    )
}

/**
 * Wires a studies entry the same way as ExperienceCard, including the optional remove callback.
 */
@Composable
fun StudyCard(
    item: CvStudiesResponseDetailDto,
    index: Int,
    onEditItemClick: (Int, Any) -> Unit,
    onRemoveItemClick: ((Int, Any) -> Unit)? = null,
) {
    RStudyCard(
        study = item.mapToInfoDto(),
        onEditClick = { onEditItemClick(index, item) },
        onRemoveClick = onRemoveItemClick?.let { {it(index, item) } }
    )
}

/**
 * Unlike the experience and study wrappers, the remove callback here is required and is always
 * passed to RLangCard.
 */
@Composable
fun LangCard(
    item: CvLanguageResponseDto,
    index: Int,
    onEditItemClick: (Int, Any) -> Unit,
    onRemoveItemClick: (Int, Any) -> Unit,
) {
    RLangCard(
        lang = item.mapToInfoDto(),
        onEditClick = { onEditItemClick(index, item) },
        onRemoveClick = { onRemoveItemClick(index, item) }
    )
}
