/*
 * Supplies a classic ViewPager with one instruction video fragment per page. The page count is
 * passed in and not taken from the model list.
 */
package app.instructions.adapter

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.instructions.camera.InstructionVideoFragment
import com.gallaza.idenfysdk.core.models.InstructionModel

class InstructionsPagerAdapter(
    fm: FragmentManager,
    private val instructionModels: List<InstructionModel>,
    private val title: TextView,
    private val text: TextView,
    private var pageCount: Int
) :
    FragmentStatePagerAdapter(fm) {


    override fun getCount(): Int {
        return pageCount
    }

    /**
     * Only building page 0 writes the shared title and text views, always from the first model. An
     * empty list throws here.
     */
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            title.text = instructionModels[0].instructionTitle
            text.text = instructionModels[0].instructionText
        }
        // The index passed is the page position.
        return InstructionVideoFragment().newInstance(position)
    }

}
