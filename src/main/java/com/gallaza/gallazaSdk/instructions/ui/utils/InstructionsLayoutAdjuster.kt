/*
 * Sizes the instruction pager and the title and body text to the hosting activity's screen. It
 * reads the display's pixel size and picks a scale factor. The screen width times that factor
 * becomes the pager's square side and the max width of both texts, so all three line up. The
 * context must be an Activity and the pager's layout params must be ConstraintLayout params, or
 * the casts throw.
 */
package com.gallaza.gallazaSdk.instructions.ui.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.instructions.PagerHolder
import kotlin.math.roundToInt

class InstructionsLayoutAdjuster {
    
    fun adjustInstructionsLayout(context: Context, instructionText: TextView, instructionTitle: TextView, instructionsViewPagerType: PagerHolder) {
        //dynamic width and height
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
   
        var mulitFactor=0.8
        // Screens at most 1080 px tall get smaller text and a factor of 0.75. For example,
        // 720x1080 gives a 540x540 pager, while 1080x1920 keeps 0.8 and gives 864x864.
        if (screenHeight <= 1080) {
            instructionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            instructionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

            mulitFactor= 0.75
       }
      
         when (instructionsViewPagerType) {
             is PagerHolder.ViewPagerHolder -> {
                    val viewPagerLayoutParams =
                        instructionsViewPagerType.viewPager.layoutParams as ConstraintLayout.LayoutParams
                    viewPagerLayoutParams.height = (screenWidth * mulitFactor).roundToInt()
                    viewPagerLayoutParams.width = (screenWidth * mulitFactor).roundToInt()
                    // Reassigning the params makes the view lay itself out again with the new
                    // size.
                    instructionsViewPagerType.viewPager.layoutParams = viewPagerLayoutParams
              
                }
                is PagerHolder.ViewPager2Holder -> {
                    val viewPagerLayoutParams =
                        instructionsViewPagerType.viewPager.layoutParams as ConstraintLayout.LayoutParams
                    viewPagerLayoutParams.height =(screenWidth * mulitFactor).roundToInt()
                    viewPagerLayoutParams.width = (screenWidth * mulitFactor).roundToInt()
                    instructionsViewPagerType.viewPager.layoutParams = viewPagerLayoutParams

                }
            }

            instructionTitle.maxWidth = (screenWidth*mulitFactor).roundToInt()
            instructionText.maxWidth = (screenWidth*mulitFactor).roundToInt()
    }
}
