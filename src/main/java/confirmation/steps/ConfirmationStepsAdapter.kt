/*
 * Shows a numbered list of confirmation steps in a RecyclerView, with one inflated row per
 * StepTitle, filling each row's number and title as rows are bound.
 */
package confirmation.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallazaSdk.R
import confirmation.model2.StepTitle

class ConfirmationStepsAdapter(documentStepsResId: List<StepTitle>) :
    RecyclerView.Adapter<ConfirmationStepsAdapter.StepViewHolder>() {
    private val steps = documentStepsResId

    /**
     * The title and number views are looked up once when the holder is built, so binding only sets
     * text.
     */
    inner class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The step circle is looked up but not kept.
            val circle: ImageView = itemView.findViewById(R.id.gallaza_imageview_confirmation_view_item_step_circle)
        }

        val titleText: GallaZaTextView = itemView.findViewById(R.id.gallaza_textview_confirmation_view_item_step_title)
        val numberText: GallaZaTextView = itemView.findViewById(R.id.gallaza_textview_confirmation_view_item_step_number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gallaza_item_confirmation_view_step_v2, parent, false)
        return StepViewHolder(view)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        // Numbers count from 1 using the adapter position, so position 0 shows 1 and position 2
        // shows 3.
        holder.numberText.text = (position + 1).toString()
        // The StepTitle variant decides how the title is set: a string goes straight into text,
        // while the Int form goes through the setText overload.
        when (val step = steps[position]) {
            is StepTitle.TitleStringProvided -> holder.titleText.text = step.title
            is StepTitle.TitleIntProvided -> holder.titleText.setText(step.title)
        }
    }

    override fun getItemCount(): Int = steps.size
}
