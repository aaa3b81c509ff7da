package com.zalbetia.dxa.common.extensions

import android.widget.SeekBar

/**
 * Calls afterProgressChanged with the new progress each time the user moves the bar. A SeekBar
 * keeps one change listener, so this replaces any earlier one.
 */
internal fun SeekBar.afterProgressChanged(afterProgressChanged: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) afterProgressChanged(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}
