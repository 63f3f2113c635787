/*
 * A divider row view in the outer list, with no data to bind.
 */
package app.android.seven.liveeventview.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LiveDividerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
