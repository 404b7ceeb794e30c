/*
 * Shows countries in a RecyclerView using one of two item layouts, chosen once by useV2Layout.
 * That same flag picks the layout in onCreateViewHolder, the view ids in CountryViewHolder and the
 * click behaviour in onBindViewHolder, so all three must stay in step. A click reports the country
 * to OnCountryClickListener. With the v2 layout the click also shows a loading animation and
 * highlights the row. The list can be replaced silently or with a full refresh.
 */
package app.countries.ui

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallazaSdk.R

internal class CountryAdapter(
    private val context: Context,
    private val useV2Layout: Boolean,
    private val listener: OnCountryClickListener,
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * A null list counts as zero items.
     */
    private var countries: List<Country>? = mutableListOf()

    interface OnCountryClickListener {
        fun onCountrySelected(country: Country)
    }

    /**
     * This does not notify the adapter, so the caller must trigger a refresh or set the list
     * before the RecyclerView first lays out.
     */
    fun setCountries(countries: List<Country>?) {
        this.countries = countries
    }

    /**
     * This redraws every row, since no item-level change is computed.
     */
    fun updateCountries(countries: MutableList<Country>?) {
        this.countries = countries
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = if (useV2Layout) {
            LayoutInflater.from(parent.context).inflate(R.layout.gallaza_item_document_issuing_country_selection_v2, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.gallaza_item_view_documents_issuing_country_selection, parent, false)
        }
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // If the list is null, the holder is left showing whatever it displayed before.
        val country = countries?.get(position) ?: return
        holder.titleView.setText(country.name)
        holder.flagImage.setImageResource(country.flagResource)
        // Each bind replaces the listener with one that captures the country at this position.
        holder.itemView.setOnClickListener {
            // loadingView is null for the old layout, so the safe call makes this a no-op there.
            holder.loadingView?.visibility = View.VISIBLE
            listener.onCountrySelected(country)
            if (useV2Layout) {
                holder.titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.gallazaCountrySelectionViewCountryRecyclerViewItemHighlightedTextColor)
                )
                holder.titleView.setCustomFont(
                    context, "hkgrotesk_bold.ttf", null
                )
                // The background fades from white to the highlight colour over 200 ms.
                ObjectAnimator.ofObject(
                    holder.itemView, "backgroundColor", ArgbEvaluator(), Color.WHITE,
                    ContextCompat.getColor(context, R.color.gallazaCountrySelectionViewCountryRecyclerViewItemHighlightedBackgroundColor)
                ).setDuration(200).start()
            }
        }
    }

    override fun getItemCount(): Int {
        return countries?.size ?: 0
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These ids must exist in the layout that onCreateViewHolder inflates for the same
         * useV2Layout value.
         */
        val flagImage: ImageView = if (useV2Layout) {
            itemView.findViewById(R.id.gallaza_imageview_documents_issuing_country_selection_item_image)
        } else {
            itemView.findViewById(R.id.gallaza_iv_item_view_documents_issuing_country_selection)
        }
        val titleView: GallaZaTextView = if (useV2Layout) {
            itemView.findViewById(R.id.gallaza_textview_documents_issuing_country_selection_item_title)
        } else {
            itemView.findViewById(R.id.gallaza_tv_item_view_documents_issuing_country_selection)
        }
        /**
         * Only the v2 layout has a loading animation, so this stays null otherwise.
         */
        val loadingView: LottieAnimationView? = if (useV2Layout) itemView.findViewById(R.id.gallaza_lottie_animation_loading) else null
    }
}
