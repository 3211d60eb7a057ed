/*
 * Shows an instructions dialog with one button, which closes it and then runs the caller's
 * callback.
 */
package com.pelvavex.save.video.status.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import com.pelvavex.save.video.status.R

class HowToUseDialog(

    var yesDialogueBtnCallback: () -> Unit,
    context: Context
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.how_to_use_layout)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog no longer close it. The back key still cancels it, and in
        // that case the callback does not run.
        setCanceledOnTouchOutside(false)
        val yesDialogueBtn = findViewById<Button>(R.id.yesDialogueBtn)
        yesDialogueBtn.setOnClickListener {
            dismiss()
            yesDialogueBtnCallback()
        }
    }
}
