/*
 * A WebView subclass with the three standard view constructors, which lets it be created in code
 * or inflated from layout XML.
 */
package renteto.randstad_candidates.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Passes each scroll change straight to WebView's own handling.
     */
    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
    }

    fun setOnScrollChangedCallback(
        onScrollChangedCallback: OnScrollChangedCallback?,
    ) {
    }

    interface OnScrollChangedCallback {}
}
