/*
 * Draws the body of a feature-rating dialog: a title naming rateFeatureBO.title, a hint text, a
 * star rating bar, a comment field shown only while isCommentVisible is true, and cancel and
 * accept buttons. The caller owns every state holder, and reading them during composition means
 * any change redraws the dialog. As a @Composable () -> Unit, an instance fits any composable
 * content slot.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.model.dialog.RateFeatureBO
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.randstadNavy

class RandstadRateFeatureDialogContent(
    private val context: Context,
    private val rateFeatureBO: RateFeatureBO,
    private val rating: MutableFloatState,
    private val isCommentVisible: MutableState<Boolean>,
    private val comment: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onAccept: (RateFeatureBO) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is one annotated string so that only the feature name takes
            // randstadBlue100, while the other spans keep the Text colour randstadNavy. For a
            // title "Jobs" it reads as the rateFeatureTitle text, a space, "Jobs" in blue, then
            // "?".
            val title = buildAnnotatedString {
                append(context.getString(R.string.rateFeatureTitle))
                append(" ")
                withStyle(SpanStyle(color = randstadBlue100)) {
                    append(rateFeatureBO.title)
                }
                append("?")
            }

            Text(
                text = title,
                color = randstadNavy,
                style = body18M,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(15.dp))

            Text(
                modifier = Modifier.padding(horizontal = 10.dp),
                text = stringResource(id = R.string.rateFeatureText),
                color = randstadGreyWarm,
                style = body16S,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(25.dp))

            // Reading floatValue here subscribes this composition to rating changes. remember has
            // no keys, so the listener built on first composition is reused at this position on
            // every recomposition, together with the rating and isCommentVisible holders it was
            // given.
            StarRatingBar(
                rating = rating.floatValue,
                onRatingChanged = remember { RatingChangeListener(rating, isCommentVisible) }
            )

            // The comment field and its 30 dp spacer are composed only while this is true. The
            // text lives in comment, so hiding the field does not clear it.
            if (isCommentVisible.value) {
                Spacer(modifier = Modifier.height(30.dp))
                // The field's value is re-read from comment on each recomposition, and the
                // remembered CommentChangeListener holds that same holder. The field is 100 dp
                // high and shows at most five lines.
                OutlinedTextField(
                    value = comment.value,
                    onValueChange = remember { CommentChangeListener(comment) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    placeholder = { Text(text = stringResource(id = R.string.rateFeatureCommentHint)) },
                    maxLines = 5,
                )
            }

            Spacer(modifier = Modifier.height(30.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so they split the row's width equally after the
                // 13.3 dp gap. On a 320 dp row, each one gets about 153 dp.
                RButton(
                    modifier = Modifier.weight(1f),
                    onClick = RateFeatureDismiss(rateFeatureBO, onDismiss),
                    text = stringResource(id = R.string.rateFeatureCancelBtn),
                    type = RButtonStates.OUTLINED,
                )
                Spacer(modifier = Modifier.width(13.3f.dp))
                // Unlike the remembered listeners, both click handlers are rebuilt on each
                // recomposition. The accept handler receives the comment and rating holders
                // themselves, not their values at this moment.
                RButton(
                    modifier = Modifier.weight(1f),
                    onClick = RateFeatureAccept(rateFeatureBO, onAccept, comment, rating),
                    text = stringResource(id = R.string.rateFeatureAcceptBtn),
                    type = RButtonStates.FILLED,
                )
            }
        }
    }

}
