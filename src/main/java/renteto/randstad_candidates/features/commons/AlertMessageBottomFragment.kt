/*
 * Bottom-sheet dialog fragment whose layout holds a title text, a buttons container and two
 * generic buttons. ButterKnife fills the four view fields from their layout ids and sends taps on
 * the two buttons to onButton1Click and onButton2Click.
 */
package renteto.randstad_candidates.features.commons

import android.os.Bundle
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.OnClick
import renteto.randstad_candidates.R
import renteto.randstad_candidates.features.base.BaseBottomSheetDialogFragment
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.customs.CustomButton
import renteto.randstad_candidates.features.customs.CustomTextView

class AlertMessageBottomFragment: BaseBottomSheetDialogFragment(), BaseView {

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

    }

    @JvmField
    @BindView(R.id.alert_message_bottom_buttons_container)
    var buttonsContainer: LinearLayout? = null

    @JvmField
    @BindView(R.id.alert_message_bottom_title_text)
    var titleMessage: CustomTextView? = null

    @JvmField
    @BindView(R.id.alert_message_bottom_generic_button1)
    var button1: CustomButton? = null

    @JvmField
    @BindView(R.id.alert_message_bottom_generic_button2)
    var button2: CustomButton? = null

    @OnClick(R.id.alert_message_bottom_generic_button1)
    fun onButton1Click() {

    }

    @OnClick(R.id.alert_message_bottom_generic_button2)
    fun onButton2Click() {

    }
}
