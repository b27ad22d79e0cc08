package uno.intersoft.artotel.utilities

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import uno.intersoft.artotel.databinding.AlertDialogTutorialOnePageBinding

object AlertDialogTemplate {

    /**
     * The digital key's tutorial (scan, activate, share) on one page; its close button dismisses it.
     */
    fun showAlertDialogTutorial(context: Context) {
        val binding = AlertDialogTutorialOnePageBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.buttonClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
