/*
 * Shows a fixed list of LanguageItem rows in a RecyclerView and reports a tapped row to a
 * LanguageSelectionListener. Each row is inflated from the v2 language item layout. Its title
 * comes from the item's nameResId, resolved through the context the adapter was given, not the
 * row's own context. Its click handler passes the locale, the title view, that context and the row
 * view to the listener.
 */
package app.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.language.item.LanguageItem
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaLocaleEnum
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallazaSdk.R

class LanguageAdapter(
    private val languages: List<LanguageItem>,
    private var context: Context?,
    private val listener: LanguageSelectionListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    interface LanguageSelectionListener {
        fun onLanguageSelected(
            language: GallazaLocaleEnum,
            titleView: GallaZaTextView,
            context: Context,
            view: View
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gallaza_item_language_selection_v2, parent, false)
        return LanguageViewHolder(view)
    }

    fun getContext(): Context? = context

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // If the adapter's context is null, no string is looked up and setText receives null.
        holder.titleView.setText(context?.getString(languages[position].nameResId))
        // The item is read from languages when the tap happens, using the position captured at
        // bind time. getContext()!! throws NullPointerException if the context is null by then.
        holder.itemView.setOnClickListener {
            listener.onLanguageSelected(
                languages[position].language,
                holder.titleView,
                getContext()!!,
                holder.itemView
            )
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: GallaZaTextView

        /**
         * The title view is found once per holder, so rebinding a recycled row does not search the
         * view tree again.
         */
        init {
            titleView =
                itemView.findViewById(R.id.gallaza_textview_language_selection_item_title)
        }
    }
}
