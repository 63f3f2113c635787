/*
 * Shows one document image in a list row, loading it through Coil's shared image loader at
 * original size and scaled to fit the ImageView. Tapping remove hands the image URL and the
 * holder's position to the owner's lambda, which decides what to delete.
 */
package app.android.seven.bank.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemBankDocumentBinding
import app.android.seven.bank.mapper.BankDocumentItem
import app.android.seven.base.util.hide
import app.android.seven.base.util.show
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size

class BankDocumentViewHolder(
    private val binding: ItemBankDocumentBinding,
    private val documentRemovalClickListener: (String, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(data: BankDocumentItem) {

        // A blank URL hides the remove control, skips loading and clears any previous image in
        // ivDocument on a recycled holder.
        if (data.imageUlr.isBlank()) {
            binding.rlRemoveHolder.hide()
            binding.ivDocument.setImageDrawable(null)
        } else {
            binding.rlRemoveHolder.show()
            val request = ImageRequest.Builder(binding.ivDocument.context)
                .data(data.imageUlr)
                .target(binding.ivDocument)
                .size(Size.ORIGINAL)
                .scale(Scale.FIT)
                .build()
            Coil.imageLoader(binding.ivDocument.context).enqueue(request)
        }

        binding.tvRemove.setOnClickListener {
            // absoluteAdapterPosition is read when the tap happens, not at bind time, so the index
            // reflects any later inserts or removals. It can be RecyclerView.NO_POSITION (-1) if
            // the holder is no longer attached to an adapter.
            documentRemovalClickListener.invoke(data.imageUlr, absoluteAdapterPosition)
        }
    }
}
