/*
 * A full-screen progress dialog on a translucent backdrop that shows either a static image or an
 * animation, depending on the app's animation setting. showProgress starts a timer that closes the
 * dialog after 61 seconds unless closeProgress runs first. Both close paths cancel that timer.
 */
package renteto.randstad_candidates.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import java.util.Timer
import java.util.TimerTask
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.DialogProgressBinding

class ProgressDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogProgressBinding
    private var timer = Timer()

    init {
        init()
    }

    private fun init() {
        binding = DialogProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setFormat(PixelFormat.TRANSLUCENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#A6FFFFFF")))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun showProgress() {
        binding.dialogImage.visibility = if(RandstadApplication.hasAnimations()) GONE else VISIBLE
        binding.dialogAnimation.visibility = if(RandstadApplication.hasAnimations()) VISIBLE else GONE
        startTimeoutProcess()
        show()
    }

    private fun startTimeoutProcess() {
        // A cancelled Timer cannot schedule again, so each show replaces it with a fresh one.
        // Cancelling first also drops any pending timeout from an earlier show.
        timer.cancel()
        timer = Timer()
        // Delay and period are both 61,000 ms, but the first run cancels the timer, so the task
        // fires at most once per show.
        timer.schedule(TimeOut(), 61_000, 61_000)
    }

    fun closeProgress() {
        timer.cancel()
        dismiss()
    }

    fun closeProgressByTimeOut() {
        timer.cancel()
        timer.purge()
        dismiss()
    }

   inner class TimeOut : TimerTask() {
       override fun run() {
           closeProgressByTimeOut()
       }
   }

    companion object
}
