/*
 * Holds one error row in a RecyclerView and puts the given message into its text view on each
 * bind.
 */
package app.android.seven.bettingbase.view.adapter

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bettingbase.databinding.ErrorItemBinding

class ErrorItem(private val binding: ErrorItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(errorMessage: String) {
        // Bind data to views
        binding.tvErrorMessage.text = errorMessage
    }
}
