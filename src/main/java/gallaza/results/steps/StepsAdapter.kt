/*
 * RecyclerView adapter that draws one row per identification step, each with an icon, a title, two
 * dividers and a pulsing loader. updateSteps swaps in a new list and clear-memory flag, then
 * rebinds every row. onBindViewHolder compares each step's drawables with those already shown and
 * fades in only what changed, fading the loader out when the icon changes. Titles come either from
 * string resources or from text held in the step.
 */
package gallaza.results.steps

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.identification.results.ui.IdentificationResultsStepUIViewModel
import app.identification.results.ui.ResultsTitle
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsStepStateEnum
import com.gallaza.gallazaSdk.uicomponents.identificationresults.GallazaPulsatorLayout
import com.gallazaSdk.R

class StepsAdapter(
    documentSteps: List<IdentificationResultsStepUIViewModel>,
    private val context: Context
) : RecyclerView.Adapter<StepsAdapter.StepViewHolder>() {

    /**
     * updateSteps replaces this list as a whole. The adapter reads it on each bind and never
     * changes single items.
     */
    private var steps = documentSteps
    private var loadingStarted = false
    private var clearMemoryEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.gallaza_item_identification_results_step_state_v2,
            parent, false
        )
        return StepViewHolder(itemView)
    }

    fun startLoading() {
        loadingStarted = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        // The flag is applied on every bind, so a value set in updateSteps also reaches recycled
        // rows.
        holder.loadingCircle.setEnabledToClearMemory(clearMemoryEnabled)
        /**
         * The last step has no divider below it and the first step no divider above it
         */
        holder.stepDividerTop.visibility = View.VISIBLE
        // Both dividers are reset first because holders are reused. With three rows, row 0 hides
        // its top divider and row 2 hides its bottom one; a single row hides both. The top uses
        // INVISIBLE so the row keeps its height, while the bottom uses GONE.
        holder.stepDividerBottom.visibility = View.VISIBLE
        if (position == itemCount - 1) {
            holder.stepDividerBottom.visibility = View.GONE
        }
        if (position == 0) {
            holder.stepDividerTop.visibility = View.INVISIBLE
        }

        // getDrawable returns a new drawable on each call, so comparing constantState tells
        // whether the same resource is already shown, and an unchanged step does not replay the
        // fade on rebind. When the resource differs, the icon fades in, the loader fades out and
        // the title takes the success or error color; any other state keeps the current color.
        if (ContextCompat.getDrawable(context, steps[position].stepImageRes)?.constantState != holder.stepCircle.drawable.constantState) {
            fadeInStepIcon(holder.stepCircle, steps[position].stepImageRes)
            fadeOutLoading(holder.loadingCircle)
            if (steps[position].stepState == IdentificationResultsStepStateEnum.SUCCESS) {
                holder.stepTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gallazaIdentificationResultsViewSuccessStepTextColor
                    )
                )
            } else if (steps[position].stepState == IdentificationResultsStepStateEnum.ERROR) {
                holder.stepTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gallazaIdentificationResultsViewErrorStepTextColorV2
                    )
                )
            }

        }

        // This mirrors the icon check but tests only the bottom divider, and both dividers get the
        // new resource.
        if (ContextCompat.getDrawable(context, steps[position].stepDividerRes)?.constantState != holder.stepDividerBottom.drawable.constantState) {
            // A zero delay still queues the fade for after this bind returns; the divider resource
            // is read at bind time.
            val dividerRes = steps[position].stepDividerRes
            Handler().postDelayed({
                fadeInStepIcon(holder.stepDividerTop, dividerRes)
                fadeInStepIcon(holder.stepDividerBottom, dividerRes)
            }, 0)
        }

        when (val viewModelTitle = steps[position].resultsTitleViewModel) {
            is ResultsTitle.ResultsTitleIntProvided -> {
                /**
                 * Multiple string ids (stepTitle & stepSubtitle)
                 */
                val stepTitle = context.resources.getString(viewModelTitle.stepTitleStart)
                // When stepTitleEnd is set, the title is the start text, a space, then the end
                // text; for example "Front" and "side" give "Front side". When it is null, the
                // title is the start text alone.
                val stepSubtitle = viewModelTitle.stepTitleEnd?.let { " " + context.resources.getString(it) }
                holder.stepTitle.text = stepSubtitle?.let { stepTitle + it } ?: kotlin.run { stepTitle }
            }

            is ResultsTitle.ResultsTitleStringProvided -> {
                /**
                 * Title given as text
                 */
                holder.stepTitle.text = viewModelTitle.stepTitle
            }

            else -> {}
        }


        // The pulsator is started only once per view, so rebinds do not restart it.
        if (!holder.loadingCircle.isStarted) {
            holder.loadingCircle.start()
        }
    }

    fun updateSteps(
        newSteps: List<IdentificationResultsStepUIViewModel>, clearMemoryEnabled: Boolean
    ) {
        // Both fields are set before notifyDataSetChanged, so the rebinds read the new values.
        this.steps = newSteps
        this.clearMemoryEnabled = clearMemoryEnabled
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return steps.size
    }


    inner class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stepCircle: ImageView =
            itemView.findViewById(R.id.gallaza_imageview_identification_results_item_step_circle)
        val stepTitle: TextView =
            itemView.findViewById(R.id.gallaza_textview_identification_results_item_step_title)
        val stepDividerTop: ImageView =
            itemView.findViewById(R.id.gallaza_imageview_identification_results_item_step_divider_top)
        val stepDividerBottom: ImageView =
            itemView.findViewById(R.id.gallaza_imageview_identification_results_item_step_divider_bottom)
        val loadingCircle: GallazaPulsatorLayout =
            itemView.findViewById(R.id.gallaza_imageview_identification_results_item_step_loading_circle)
    }

    /**
     * Sets the image first, then animates alpha from 0 to 1 over 2000 ms, so the new resource
     * appears starting from transparent.
     */
    private fun fadeInStepIcon(view: ImageView, source: Int) {
        view.setImageResource(source)
        val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        fadeIn.duration = 2000
        fadeIn.start()
    }

    private fun fadeOutLoading(view: GallazaPulsatorLayout) {
        // The loader is made VISIBLE first so the fade shows even on a loader an earlier run left
        // hidden. It ends INVISIBLE, which keeps its space in the row.
        view.visibility = View.VISIBLE
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        fadeOut.duration = 2000
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }
        })
        fadeOut.start()
    }

}
