/*
 * Base dialog fragment that routes the dialog's back key to onBackPressed from BackPressHandler
 * and lets callers observe cancel and dismiss through optional listeners. onCreateDialog installs
 * the key listener, and onResume re-applies isCancelable() to the live dialog so that a subclass
 * override takes effect.
 */
package sms.launcher.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import app.ui.base.BackPressHandler

abstract class BaseDialogFragment : DialogFragment(), BackPressHandler {

    override fun onCancel(dialog: DialogInterface) { this.cancelListener?.onCancel(dialog); super.onCancel(dialog) }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog { val dialog: Dialog = super.onCreateDialog(savedInstanceState); dialog.setOnKeyListener { d, keyCode, event -> handleBackKey(this, d, keyCode, event) }; return dialog }
    override fun onDismiss(dialog: DialogInterface) { this.dismissListener?.onDismiss(dialog); super.onDismiss(dialog) }
    override fun onResume() {
        super.onResume(); val dialog: Dialog? = this.getDialog(); if (dialog != null) { dialog.setCanceledOnTouchOutside(isCancelable()); dialog.setCancelable(isCancelable()) } }

    /**
     * Called before the framework's own handling in onDismiss; null means no callback.
     * cancelListener works the same way in onCancel.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null
    var cancelListener: DialogInterface.OnCancelListener? = null
    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    companion object {
        // Forwards a released back key to onBackPressed.
        private fun handleBackKey(dialog: BaseDialogFragment, instance: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            // Only the key-up is forwarded, so one press gives one call; the down event returns
            // false and is left to the dialog.
            return if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_UP) dialog.onBackPressed() else false
        }
    }
}
