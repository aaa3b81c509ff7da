/*
 * Lazy-list item for the top of the payroll list: a title row, a subtitle, a spacer and then the
 * available-payrolls info box. The title row adds a clickable link that opens a help page in an
 * in-app webview, but only while the payroll collection is non-empty. Because payrolls is read as
 * State, the link appears or disappears whenever the list changes.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.navigation.loadRandstadGenericWebview

internal class PayrollHeaderItem(
  private val payrolls: State<Collection<Any>>,
  private val context: Context
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // Padding chains, so the top inset is 10 + 20 = 30dp and the other sides get 20dp.
    Column(
      modifier = Modifier.padding(top = 10.dp).padding(20.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        Text(
          text = stringResource(id = R.string.payrolls_title),
          color = randstadDarkBlue100,
          style = title26L
        )
        // No link is shown when there are no payrolls.
        if (payrolls.value.isNotEmpty()) {
          // Resolved here during composition because stringResource cannot be called inside the
          // clickable lambda. The same text serves as both the link label and the webview title.
          val understandTitle = stringResource(id = R.string.payrolls_understand_payrolls_title)

          Text(
            text = understandTitle, modifier = Modifier.align(
              Alignment.CenterVertically
            ).clickable {
              // Uses the Context given at construction, and the link text becomes the page title.
              loadRandstadGenericWebview(
                context,
                "https://www.recruiter.example/candidatos/como-entender-mi-nomina/?headerHidden=true",
                understandTitle
              )
            }, color = randstadBlue100, style = body16S
          )
        }
      }
      Text(
        text = stringResource(id = R.string.payroll_subtitle_text),
        modifier = Modifier.padding(top = 20.dp),
        color = randstadDarkBlue50,
        style = body16S
      )
      Spacer(modifier = Modifier.height(20.dp))
      // Always shown, whether or not any payrolls exist.
      PayrollsAvailableInfoBox()
    }
  }
}
