/*
 * Renders one saved job alert as a card. The card shows the alert's name with a delete icon, one
 * label and value row per filter, an optional illustration for magnet alerts, and a tag when there
 * are new offers. Salary-type filters get no row of their own; the private helpers read the first
 * such filter and fold its lowercased period into the value text of the salary filter. The card
 * holds no state besides the interaction source shared by its two click handlers.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.createdalerts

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
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.model.AlertFilterDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.utils.KAlertsUtils
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes
import renteto.randstad_candidates.utils.enumerables.SalaryTypes

/**
 * Stateless: everything shown comes from alert, and both user actions go back to the caller
 * through the two callbacks.
 */
@Composable
fun RAlertCard(
    alert: MyAlertDto,
    onAlertClick: () -> Unit,
    onRemoveAlertClick: () -> Unit
) {
    // Remembered so the same source survives recomposition. Both clickables below use it, and with
    // indication set to null neither draws a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The bottom padding spaces consecutive cards when several are stacked.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                onAlertClick()
            },
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = alert.name,
                    modifier = Modifier.weight(1f),
                    style = body20L,
                    color = randstadNavy
                )
                Spacer(modifier = Modifier.width(20.dp))
                // This icon sits inside the card's clickable surface, and as the innermost
                // clickable it takes the tap, so tapping it runs onRemoveAlertClick instead of
                // onAlertClick.
                Image(
                    painter = painterResource(id = R.drawable.ic_trash_vector),
                    contentDescription = "delete",
                    modifier = Modifier
                        .height(20.dp)
                        .width(17.dp)
                        .align(alignment = Alignment.CenterVertically)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            onRemoveAlertClick()
                        }
                )
            }
            Box(
                modifier = Modifier.padding(top = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Filters render in list order, one row per filter that is not skipped. An
                    // alert whose only filter is a salary type therefore shows no rows.
                    alert.filters.forEach { filter ->
                        // The salary type is shown as part of the salary value
                        if(filter.type != AlertFilterTypes.SALARY_TYPE.type){
                            Row(
                                modifier = Modifier.padding(bottom = 10.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // This is the left half of the row: the filter's label, or blank
                                // when KAlertsUtils returns null, cut to one line with an
                                // ellipsis.
                                Text(
                                    text = KAlertsUtils.getAlertDescription(filter) ?: "",
                                    modifier = Modifier.weight(1f),
                                    style = body16S,
                                    color = randstadDarkBlue50,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // This is the right half, weighted equally with the label. Both
                                // salary helpers scan the whole filter list again for every row,
                                // even when this filter is not a salary filter.
                                Text(
                                    text = formatValueText(filter, getSalaryDescriptionFormatted(alert), getSalaryType(alert)),
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .weight(1f),
                                    style = body16S,
                                    color = randstadDarkBlue100,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
                // The Box stacks this image over the filter column, centred vertically at its
                // right edge.
                if(alert.isMagnet){
                    Image(
                        painter = painterResource(id = R.drawable.ic_illustration_impulsa_vector),
                        contentDescription = "content image",
                        modifier = Modifier
                            .size(50.dp)
                            .align(AbsoluteAlignment.CenterRight)
                    )
                }

            }
            // No tag appears when newOffers is null, zero or negative. Any positive count shows
            // the same fixed text, not the number.
            alert.newOffers?.let {
                if (it > 0){
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted spacer takes the free width and pushes the tag to the end
                        // of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        RTag(
                            modifier = Modifier.padding(top = 10.dp),
                            text = stringResource(id = R.string.offers_alert_element_tag_text),
                            textColor = randstadBlue100,
                            backgroundColor = randstadBlue10
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the suffix written after a salary amount. If the first salary-type filter has the element
 * "Mes", the result is " €/mes"; with no salary-type filter it is an empty string, so the amount
 * stands alone. Lowercasing uses the device's default locale.
 */
private fun getSalaryDescriptionFormatted(alert: MyAlertDto): Any {
    if (alert.filters.any { it.type == AlertFilterTypes.SALARY_TYPE.type }) {
        val filterType = alert.filters.firstOrNull {
            it.type == AlertFilterTypes.SALARY_TYPE.type
        }
        return " \u20ac/${filterType?.element?.lowercase(Locale.getDefault())}"
    }
    return ""
}

/**
 * Gives the lowercased element of the first salary-type filter, which formatValueText passes as
 * salaryType to UtilsString.getSalaryFormatted. With no such filter it returns an empty string
 * rather than null.
 */
private fun getSalaryType(alert: MyAlertDto): String? {
    if (alert.filters.any { it.type == AlertFilterTypes.SALARY_TYPE.type }) {
        val filterType = alert.filters.firstOrNull {
            it.type == AlertFilterTypes.SALARY_TYPE.type
        }
        return filterType?.element?.lowercase(Locale.getDefault())
    }
    return ""
}

/**
 * Picks the value text for one filter row. A salary filter with a value other than "0" becomes the
 * formatted amount plus the suffix, and a salary filter whose value is "0" shows
 * SalaryTypes.EMPTY.desc. Any other filter shows its element unchanged.
 */
private fun formatValueText(
    filter: AlertFilterDto,
    compensationFormatted: Any,
    compensationPeriod: String?
) =
    when {
        // The amount is taken from element, while the zero check reads value. Example: a SALARY
        // filter with element "20000" and value "20000", plus a salary-type filter "Año", gives
        // getSalaryFormatted("20000", "año") followed by " €/año".
        filter.type == AlertFilterTypes.SALARY.type && filter.value != "0" -> "${compensationPeriod?.let {
            UtilsString.getSalaryFormatted(
                salary = filter.element,
                salaryType = it
            )
        }}$compensationFormatted"
        // This branch matches only the exact string "0". Any other value goes to the branch above.
        filter.type == AlertFilterTypes.SALARY.type &&  filter.value == "0" -> SalaryTypes.EMPTY.desc
        else ->  filter.element
    }
