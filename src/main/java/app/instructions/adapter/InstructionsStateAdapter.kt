/*
 * ViewPager2 version of the instruction pager. Fragments are tied to the given manager and
 * lifecycle, and each position gets a video fragment for that index.
 */
package app.instructions.adapter

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.instructions.camera.InstructionVideoFragment
import com.gallaza.idenfysdk.core.models.InstructionModel

class InstructionsStateAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val instructionModels: List<InstructionModel>,
    private val title: TextView,
    private val text: TextView,
    private var pageCount: Int
) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Creating position 0, including when it is created again, resets the shared title and
        // text to the first model. An empty list throws.
        if (position == 0) {
            title.text = instructionModels[0].instructionTitle
            text.text = instructionModels[0].instructionText
        }
        // The index passed is the page position.
        return InstructionVideoFragment().newInstance(position)
    }

    /**
     * This comes from the constructor, so it can differ from the number of models. Positions past
     * the list still get fragments because only index 0 reads the list.
     */
    override fun getItemCount(): Int {
        return pageCount
    }
}
