/*
 * Shows a yes/no dialog over a transparent window background. The no button only closes it. The
 * yes button closes it and then runs the callback the caller passed in.
 */
package com.pelvavex.save.video.status.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import com.pelvavex.save.video.status.R

class ExitDialogue(
    var yesDialogueBtnCallback: () -> Unit,
    context: Context
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exit_dialog_layout)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val noDialogueBtn = findViewById<Button>(R.id.noDialogueBtn)
        val yesDialogueBtn = findViewById<Button>(R.id.yesDialogueBtn)

        noDialogueBtn.setOnClickListener { dismiss() }
        yesDialogueBtn.setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is already closing when the
            // caller's action starts.
            dismiss()
            yesDialogueBtnCallback()
        }
    }
}
