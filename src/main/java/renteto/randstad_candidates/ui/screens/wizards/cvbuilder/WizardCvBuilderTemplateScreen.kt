/*
 * Shows the template-choice step of a CV builder wizard: a title, a body text, a horizontal row of
 * template thumbnails, and a continue button pinned to the bottom. The screen collects templates,
 * the selected templateId and the service state from WizardCvBuilderViewModel. Tapping a thumbnail
 * stores its name locally and passes its templateType to selectTemplate. Each item is highlighted
 * when its templateType equals the collected templateId. The continue button is disabled while
 * templateId is 0; when tapped, it sends a select_content analytics event with the stored name and
 * then navigates to the photo step.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplateDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Entry composable for the template step. The view model comes from Koin unless one is passed in,
 * and fromWizardMin is forwarded to the view model once on entry.
 */
@Composable
fun WizardCvBuilderTemplateScreen(model: WizardCvBuilderViewModel = koinViewModel(), fromWizardMin: Boolean = false) {
    val navController = LocalNavController.current
    val templates by model.templates.collectAsState()
    val templateId by model.templateId.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    // This value lives only in composition memory and starts empty. Only a tap in this composition
    // sets it, so the analytics label sent on continue is the name of the last template tapped
    // here.
    var templateName by remember { mutableStateOf("") }

    // A Unit key makes this effect run once when the screen enters composition, not on every
    // recomposition. The flow flag is therefore set before the screen-view event is sent.
    LaunchedEffect(Unit) {
        model.setIsFromWizardMinFlow(fromWizardMin)
        model.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/plantilla"))
    }

    // The back arrow is hidden (leftIcon is null), but its handler still pops the back stack. The
    // progress dialog shows only while serviceState is LOADING.
    RWizardHolder(
        step = 1 to 4,
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The column scrolls independently underneath the continue button. The button is
                // drawn later in the same Box, so it sits on top of the column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopStart)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = stringResource(id = R.string.cv_builder_template_title),
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 20.dp), color = randstadDarkBlue100, style = title26L
                    )
                    Text(
                        text = stringResource(id = R.string.cv_builder_template_body),
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(horizontal = 20.dp), color = randstadDarkBlue50, style = body16S
                    )

                    Spacer(modifier = Modifier.height(40.dp))

                    // If templateList is null, no row is drawn. With nothing to tap, templateId
                    // keeps whatever value the view model holds.
                    templates.templateList?.let { templateList ->
                        LazyRow(modifier = Modifier.fillMaxWidth()) {
                            // Items are addressed by index, so each index maps straight to one
                            // entry of templateList.
                            items(templateList.size) { index ->
                                CvBuilderTemplateItem(
                                    template = templateList[index],
                                    selectedTemplate = templateId,
                                    onClick = {
                                        templateName = it.name
                                        model.selectTemplate(it.templateType)
                                    })
                            }
                        }
                    }
                    // This trailing 100dp gap lets the last content scroll clear of the
                    // bottom-aligned button that overlays the column.
                    Spacer(modifier = Modifier.height(height = 100.dp))
                }
                val continueButtonText = stringResource(R.string.cv_builder_continue_button)
                // Continue is enabled only when templateId is non-zero, because 0 is treated as
                // "no template chosen". The analytics event is sent before navigation.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .align(Alignment.BottomCenter),
                    onClick = {
                        model.sendAnalyticsEvent(
                            GA4AnalyticsEvent(
                                "select_content",
                                "/area-privada/candidatos/perfil/impulsa/constructor/plantilla",
                                GA4Parameters("impulsa_constructor", "click_pantalla", templateName)
                            )
                        )
                        navController.navigate(Screens.WizardCvBuilderPhoto.route) }, text = continueButtonText, type = RButtonStates.FILLED,
                    enabled = templateId != 0)
            }
        },
        leftIcon = null,
        onLeftIconClick = { navController.popBackStack() },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING, darkTheme = false)


}

/**
 * Draws one selectable template card: the template name above a thumbnail sized to the screen
 * width. A translucent overlay and a check icon appear when the template's type matches
 * selectedTemplate.
 */
@Composable
fun CvBuilderTemplateItem(
    template: CvBuilderTemplateDto,
    selectedTemplate: Int,
    onClick: (template: CvBuilderTemplateDto) -> Unit,
    modifier: Modifier = Modifier
) {
    // The width is derived from the current screen width. For example, a 360dp-wide screen gives
    // itemWidth 270dp and itemHeight about 381.8dp.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    val itemWidth = screenWidthDp * 0.75f
    // Keeps the √2 aspect ratio of A-series paper
    val itemHeight = itemWidth * 1.4142F

    // The request is rebuilt on every recomposition. The thumbnail URL is fetched with an
    // Authorization header holding RandstadApplication.accessToken. The same grey drawable covers
    // both the loading state and a failed load, and disk caching is enabled for repeat visits.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(template.thumbnail)
        .addHeader(
            "Authorization",
            RandstadApplication.accessToken
        )
        .placeholder(R.drawable.magnet_feature_grey_background)
        .error(R.drawable.magnet_feature_grey_background)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()


    // The whole item, name and card together, is the click target. The 20dp start padding spaces
    // items apart and also sets the row's left margin.
    Box(
        modifier = modifier
            .padding(start = 20.dp)
            .clickable {
                onClick(template)
            }) {
        // The painter is remembered per request, so Coil handles loading and swaps the placeholder
        // for the image once it arrives.
        val painter = rememberAsyncImagePainter(imageRequest)
        Column {
            Text(
                text = template.name,
                modifier = Modifier.padding(bottom = 10.dp),
                color = randstadBlue100,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1
            )
            // The inner 10dp padding shrinks the visible card within the sized box. For example,
            // 270 by 381.8dp becomes 250 by 361.8dp, which leaves room for the shadow.
            Box(
                modifier = Modifier
                    .width(itemWidth)
                    .height(itemHeight)
                    .padding(10.dp)
            ) {
                // The shadow is applied before the clip so it is drawn outside the rounded card.
                // The LightGray background shows wherever the image does not cover.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .shadow(10.dp, shape = RoundedCornerShape(4.dp), clip = true)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.LightGray)
                ) {
                    // Crop scales the thumbnail to fill the card and trims any overflow, so cards
                    // keep the same size whatever the source aspect ratio.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    // Selection is matched on templateType, not on list position. Any items that
                    // share a type would all appear selected.
                    if (template.templateType == selectedTemplate) {
                        // matchParentSize sizes this overlay to the card without changing the
                        // card's own measured size.
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(randstadBlue100.copy(alpha = 0.5f))
                        )

                        // Unspecified tint keeps the drawable's own colours instead of recolouring
                        // it with the content colour.
                        Icon(
                            painter = painterResource(id = R.drawable.done_blue),
                            contentDescription = "seleccionado",
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.Center),
                            tint = Color.Unspecified
                        )
                    }
                }

            }
        }
    }
}
