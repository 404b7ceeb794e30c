/*
 * Shows ProviderInfo names in a RecyclerView and reports the tapped entry to a listener. Each view
 * holder records its view's initial text colour, typeface, background and loading visibility when
 * it is created. Binding restores those values before showing a new name, because a recycled
 * holder may still have the highlighted look. A tap shows the loading animation, calls the
 * listener, restyles the title and fades the row's background from white to the highlight colour
 * over 200 ms.
 */
package provider.ui.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sdk.config2.ProviderInfo
import com.airbnb.lottie.LottieAnimationView
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallazaSdk.R

class ProviderSelectionAdapter(
    private val context: Context,
    private val listener: OnProviderClickListener
) : RecyclerView.Adapter<ProviderSelectionAdapter.ProviderViewHolder>() {

    /**
     * Null is allowed here and counts as zero rows.
     */
    private var providers: List<ProviderInfo>? = listOf()

    /**
     * Replaces the list without notifying the RecyclerView, so rows already on screen are not
     * redrawn; updateProviders does the same and also triggers a full rebind.
     */
    fun setProviders(providers: List<ProviderInfo>?) {
        this.providers = providers
    }

    fun updateProviders(providers: List<ProviderInfo>?) {
        this.providers = providers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gallaza_item_provider_selection_v2, parent, false)
        return ProviderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        // A null list leaves provider null and the row untouched, while a position past the end
        // makes get throw.
        val provider = providers?.get(position)

        provider?.let {
            holder.titleView.text = it.name
            // Cancels a highlight animation left from an earlier binding so it cannot keep
            // recolouring this reused row.
            holder.animator?.cancel()
            holder.animator = null
            holder.loadingView?.visibility = holder.defaultLoadingVisibility
            holder.titleView.setTextColor(holder.defaultTextColors)
            holder.titleView.typeface = holder.defaultTypeface
            // A fresh drawable built from the saved state replaces whatever background the
            // highlight animation left behind.
            holder.itemView.background = holder.defaultBackground?.newDrawable()

            holder.itemView.setOnClickListener {
                holder.loadingView?.visibility = View.VISIBLE

                // Passes the provider captured at bind time, and does so before the highlight
                // styling is applied.
                listener.onProviderSelected(provider)
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.gallazaProviderSelectionViewProviderRecyclerViewItemHighlightedTextColor))
                holder.titleView.setCustomFont(context, "hkgrotesk_bold.ttf", null)

                // Drives setBackgroundColor through ARGB interpolation from white to the highlight
                // colour; the holder keeps the animator so a later bind can cancel it.
                val animator = ObjectAnimator.ofObject(
                    holder.itemView, "backgroundColor", ArgbEvaluator(), Color.WHITE,
                    ContextCompat.getColor(context, R.color.gallazaProviderSelectionViewProviderRecyclerViewItemHighlightedBackgroundColor)
                )

                animator.duration = 200
                holder.animator = animator
                animator.start()
            }
        }
    }

    /**
     * Returns 0 when the list is null.
     */
    override fun getItemCount(): Int = providers?.size ?: 0

    interface OnProviderClickListener {
        fun onProviderSelected(provider:ProviderInfo)
    }

    inner class ProviderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: GallaZaTextView = itemView.findViewById(R.id.gallaza_textview_provider_item_title)
        val loadingView: LottieAnimationView? = itemView.findViewById(R.id.gallaza_lottie_animation_loading)
        /**
         * Read once while the inflated view is fresh, these are the values onBindViewHolder
         * restores; a missing loading view falls back to GONE.
         */
        val defaultLoadingVisibility = loadingView?.visibility ?: View.GONE
        val defaultTextColors = titleView.textColors
        val defaultTypeface = titleView.typeface
        val defaultBackground = itemView.background?.constantState
        var animator: ObjectAnimator? = null
    }
}
