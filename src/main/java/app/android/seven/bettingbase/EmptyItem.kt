package app.android.seven.bettingbase

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a row view that displays no data.
 */
class EmptyItem(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind() {
        // Nothing to bind
    }
}
