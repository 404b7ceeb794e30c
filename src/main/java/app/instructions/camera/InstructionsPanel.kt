/*
 * Drives the instruction top sheet of the camera session screen. It finds the sheet's views in one
 * of two layouts, chosen by isDesignV2FlowEnabled: a ViewPager2 whose adapter is built on the
 * child fragment manager, or the older ViewPager. It fills the pager from InstructionViewModel and
 * keeps the next, previous and done buttons in step with the page. The host calls
 * setInstructionsState first, which posts layout work and starts observing the instruction list;
 * each emitted list reaches setInstructions, which builds the adapter, wires listeners and may
 * post an expansion. A TopSheetBehavior callback turns slides and state changes into
 * InstructionsLayoutController expand or collapse calls, gated by isInstructionsShown.
 */
package app.instructions.camera

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.cropping.mapping.IdentificationViewModel
import app.instructions.adapter.InstructionsPagerAdapter
import app.instructions.adapter.InstructionsStateAdapter
import app.instructions.PagerHolder
import app.instruction.InstructionViewModel
import app.ui.animation.InstructionsLayoutController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.camerasession.domain.model.event.GallazaCameraViewTypeEnum
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.instructions.ui.utils.InstructionsLayoutAdjuster
import com.gallaza.gallazaSdk.instructions.ui.utils.TopSheetBehavior
import com.gallaza.idenfysdk.core.common.presentation.models.InstructionEnum
import com.gallaza.idenfysdk.core.models.InstructionModel
import com.gallaza.idenfysdk.core.utils.ui.DpToPixelConverter
import com.gallazaSdk.R

/**
 * Handles the [InstructionsPanel] layout within the camera session screen based on the provided camera view type,
 * under which the instructions layout should expand.
 * 
 * @param childFragmentManager The fragment manager to handle fragment transactions.
 * @param gallazaMainViewModel The main view model for identity verification.
 * @param view The view associated with the camera session.
 * @param viewLifecycleOwner The lifecycle owner for the view lifecycle.
 * @param context The context used for various operations.
 * @param headerImage The image view for the header, which can be null.
 * @param actionButton The action button, which can be null.
 * @param footerView The view for the footer, which can be null.
 * @param backImageDefault The default back image view.
 * @param instructionViewModel The view model responsible for managing and fetching instruction-related data.
 */
class InstructionsPanel(
    private val childFragmentManager: FragmentManager,
    private val gallazaMainViewModel: IdentificationViewModel,
    private val view: View,
    private val viewLifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val headerImage: ImageView?,
    private val actionButton: AppCompatImageButton?,
    private val footerView: View?,
    private val backImageDefault: ImageView,
    private val instructionViewModel: InstructionViewModel
) {
    /**
     * Views looked up once at construction and nullable because a layout may lack them. The
     * nullable cast yields null when the id is missing. They are handed unchanged to
     * InstructionsLayoutController on every expand and collapse.
     */
    private val uploadPhotoIcon =
        view.findViewById<View>(R.id.gallaza_imageview_camera_preview_session_upload_photo) as AppCompatImageView?
    private val faceOvalView: ImageView? =
        view.findViewById(R.id.gallaza_imageview_face_camera_preview_session_oval_face)
    private val takePhotoIcon: AppCompatImageView? =
        view.findViewById(R.id.gallaza_imageview_camera_preview_session_take_photo_icon)
    /**
     * Its top edge becomes the V2 top offset in postCameraLayoutSetup. If it is absent, the nested
     * posts there never run.
     */
    private val bottomActionButtons: View? =
        view.findViewById(R.id.gallaza_view_camera_preview_session_bottom_action_buttons)
    private val takePhotoFab: ImageView? = view.findViewById(R.id.gallaza_fab_camera_preview_session_take_photo)
    private val instructionsHelper = InstructionsLayoutAdjuster()
    /**
     * Bound to the looper of the thread that builds this panel. It carries the delayed sheet
     * expansions, and resetInstructions clears every pending post on it.
     */
    private val handler: Handler = Handler()
    /**
     * Assigned in init, after the layout-specific lookups. Both are null when the layout has no
     * back views; applyInstructionStyle and showInstructionsFor dereference backImage with !! and
     * so need it present.
     */
    private val backImage: ImageView?
    private val backText: TextView?
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var instructionsViewPager: ViewPager? = null
    private var instructionsPager2: ViewPager2? = null
    /**
     * Stored by setInstructionsState and read only when it is passed to collapseInstructions.
     */
    private var expandOnOpen = false
    /**
     * Shared switch for the whole panel. When false, the sheet callback does nothing apart from
     * pushing a state-1 V2 sheet to state 4. The style methods pick the non-instruction colours,
     * and no delayed expansion is posted.
     */
    private var isInstructionsShown = false
    private var viewPagerAdapter: InstructionsPagerAdapter? = null
    private var viewPager2Adapter: InstructionsStateAdapter? = null
    /**
     * Null until the first list is observed. updateNavigationButtons returns early while it is
     * null, and updateInstructionPage indexes into it by page position.
     */
    private var instructions: List<InstructionModel>? = null
    /**
     * Only the callback or listener for the active flow is ever set. setupClickListeners removes
     * the previous one before adding a new one, so repeated setInstructions calls leave a single
     * page listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * A single observer instance, so re-observing in observeInstructionModels reuses it. A null
     * emission is ignored and leaves the current pages as they are.
     */
    private val instructionsObserver = Observer<List<InstructionModel>?> { instructions -> instructions?.let { setInstructions(it) } }
    private lateinit var expandButton: ImageView
    private lateinit var topSheetRoot: ConstraintLayout
    private lateinit var nextButton: ImageView
    private lateinit var previousButton: ImageView
    private lateinit var doneButton: ImageView
    private lateinit var currentTitle: TextView
    private lateinit var currentContent: TextView
    /**
     * Found only in the V2 layout, so it stays null in the other flow and is passed as null to the
     * layout controller.
     */
    private var informationTitle: TextView? = null
    private var topSheetBehavior: TopSheetBehavior<ConstraintLayout?>? = null

    fun getContext(): Context {
        return this.context
    }

    /**
     * Restyles the back arrow, back text and the given text view for document capture. It does
     * nothing in the V2 flow. Each colour comes from an instruction variant when
     * isInstructionsShown is true and from the plain variant otherwise, so call it again after the
     * state changes.
     */
    fun applyInstructionStyle(textview: TextView?) {
        if (!gallazaMainViewModel.isDesignV2FlowEnabled) {
            GallazaController.getInstance().settings?.apply {
                backText?.typeface = customBoldTypeFace
                textview?.typeface = customBoldTypeFace
            }

            if (textview != null) {
                textview.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isInstructionsShown) R.color.gallazaInstructionDocumentsCameraSessionInformationTextViewColor
                        else R.color.gallazaDocumentsCameraSessionInformationTextViewColor
                    )
                )
            }

            // On API 22 and above the drawable is tinted through DrawableCompat. Below that, a
            // SRC_IN colour filter is set on a mutated copy, so the filter does not spread to
            // other views sharing the same drawable state.
            if (Build.VERSION.SDK_INT >= 22) {
                DrawableCompat.setTint(
                    backImage!!.drawable,
                    ContextCompat.getColor(
                        context,
                        if (isInstructionsShown) R.color.gallazaInstructionDocumentsCameraSessionBackArrowColor
                        else R.color.gallazaDocumentsCameraSessionBackArrowColor
                    )
                )
            } else {
                backImage!!.drawable.mutate().setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (isInstructionsShown) R.color.gallazaInstructionDocumentsCameraSessionBackArrowColor
                        else R.color.gallazaDocumentsCameraSessionBackArrowColor
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            backText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isInstructionsShown) R.color.gallazaInstructionDocumentsCameraSessionBackTextViewColor
                    else R.color.gallazaDocumentsCameraSessionBackTextViewColor
                )
            )
        }
    }

    /**
     * Sets the sheet's visibility for an instruction type from the current shown flag. If the flag
     * is false, a V2 sheet stays visible with a square-cornered background and a hidden expand
     * button, while a non-V2 sheet is removed from layout. Only PASSPORT in the non-V2 flow then
     * turns instructions on.
     */
    fun showInstructionsFor(instructionEnum: InstructionEnum) {
        if (!isInstructionsShown) {
            if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                topSheetRoot.visibility = View.VISIBLE
                topSheetRoot.setBackgroundResource(
                    R.drawable.gallaza_custom_drawable_instructions_background_without_rounded_corners
                )
                expandButton.visibility = View.INVISIBLE
            } else {
                topSheetRoot.visibility = View.GONE
            }
        } else {
            expandButton.visibility = View.VISIBLE
        }

        // Passport path: marks instructions as shown, reveals the sheet and expand button, and
        // switches the back text and arrow to instruction colours. It then resets the buttons to
        // the first-page look, which has no effect while the list has not yet loaded.
        if (instructionEnum == InstructionEnum.PASSPORT && !gallazaMainViewModel.isDesignV2FlowEnabled) {
            isInstructionsShown = true
            expandButton.visibility = View.VISIBLE
            topSheetRoot.visibility = View.VISIBLE
            if (!gallazaMainViewModel.isDesignV2FlowEnabled) {
                backText!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gallazaInstructionDocumentsCameraSessionBackTextViewColor
                    )
                )
                DrawableCompat.setTint(
                    backImage!!.drawable, ContextCompat.getColor(
                        context, R.color.gallazaInstructionDocumentsCameraSessionBackArrowColor
                    )
                )
            }
            updateNavigationButtons(true)

            // Expansion is posted 500 ms later on the handler, so resetInstructions can still
            // cancel it. Once the sheet reaches state 3, onStateChanged calls expandInstructions
            // because isInstructionsShown is now true.
            handler.postDelayed({
                topSheetBehavior!!.setState(3)
            }, 500)
        }
    }

    /**
     * Face-capture counterpart of applyInstructionStyle. The fonts are applied only outside V2,
     * but the arrow tint runs in both flows. When instructions are shown, backImage is tinted with
     * the instruction face colour; otherwise backImageDefault gets the plain face colour.
     */
    fun applyFaceStyle(textview: TextView?) {
        // The whole tint block is skipped when backImage is null, including the case that would
        // tint backImageDefault.
        if (backImage != null) {
            if (!gallazaMainViewModel.isDesignV2FlowEnabled) {
                GallazaController.getInstance().settings?.apply {
                    backText?.typeface = customBoldTypeFace
                    textview?.typeface = customBoldTypeFace
                }
            }

            if (Build.VERSION.SDK_INT >= 22) {
                DrawableCompat.setTint(
                    if (isInstructionsShown) backImage.drawable else backImageDefault.drawable,
                    ContextCompat.getColor(
                        context,
                        if (isInstructionsShown) R.color.gallazaInstructionFaceCameraSessionBackArrowColor
                        else R.color.gallazaFaceSessionCameraBackArrowColor
                    )
                )
            } else {
                if (isInstructionsShown) {
                    backImage.drawable.mutate().setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.gallazaInstructionFaceCameraSessionBackArrowColor
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    backImageDefault.drawable.mutate().setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.gallazaFaceSessionCameraBackArrowColor
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }

        // Back text colour changes only while instructions are shown. Otherwise it keeps whatever
        // colour it had before.
        if (isInstructionsShown) {
            backText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gallazaInstructionFaceCameraSessionBackTextViewColor
                )
            )
        }
    }

    /**
     * Translates sheet movement into layout changes, and only while isInstructionsShown is true.
     * The description view is looked up again on every event, using the id of the active flow's
     * layout.
     */
    private val sheetCallback: TopSheetBehavior.TopSheetCallback = object : TopSheetBehavior.TopSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float, isPartialExpansion: Boolean?) {
            if (isInstructionsShown) {
                val instructionTitle: TextView = if (
                    gallazaMainViewModel.isDesignV2FlowEnabled
                ) {
                    this@InstructionsPanel.view.findViewById(
                        R.id.gallaza_textview_camera_session_instructions_information_description
                    )
                } else {
                    this@InstructionsPanel.view.findViewById(
                        R.id.camera_session_information_text_view_with_instructions
                    )
                }

                // A null partial-expansion flag means neither branch runs. When it is true, the
                // expanded layout is applied once the offset passes 0.7; at 0.5 nothing happens.
                // When it is false, the collapsed layout is applied at 0.3 or below.
                if (isPartialExpansion != null) {
                    if (isPartialExpansion) {
                        if (slideOffset > 0.7) {
                            InstructionsLayoutController.instance
                                .expandInstructions(
                                    gallazaMainViewModel.isDesignV2FlowEnabled,
                                    expandButton,
                                    topSheetRoot,
                                    currentContent,
                                    headerImage,
                                    instructionTitle,
                                    backText,
                                    backImage,
                                    informationTitle,
                                    takePhotoFab,
                                    takePhotoIcon,
                                    bottomActionButtons,
                                    actionButton,
                                    footerView,
                                    backImageDefault,
                                    uploadPhotoIcon,
                                    topSheetBehavior,
                                    doneButton,
                                    faceOvalView,
                                )
                        }
                    } else {
                        if (slideOffset <= 0.3) {
                            InstructionsLayoutController.instance
                                .collapseInstructions(
                                    context,
                                    gallazaMainViewModel.isDesignV2FlowEnabled,
                                    expandOnOpen,
                                    expandButton,
                                    topSheetRoot,
                                    currentContent,
                                    headerImage,
                                    instructionTitle,
                                    backText,
                                    backImage,
                                    informationTitle,
                                    takePhotoFab,
                                    takePhotoIcon,
                                    bottomActionButtons,
                                    actionButton,
                                    footerView,
                                    backImageDefault,
                                    uploadPhotoIcon,
                                    topSheetBehavior,
                                    faceOvalView,
                                )
                        }
                    }
                }
            }
        }

        // Reacts to sheet state numbers. In the V2 flow with instructions hidden, state 1 is sent
        // straight to state 4, the same state the done button and a tap on the sheet request. With
        // instructions shown, state 4 collapses the surrounding layout and state 3 expands it.
        // Other states are ignored.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (!isInstructionsShown
                && gallazaMainViewModel.isDesignV2FlowEnabled
                && newState == 1
            ) {
                topSheetBehavior?.setState(4)
            }

            if (isInstructionsShown) {
                val instructionTitle: TextView = if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                    this@InstructionsPanel.view.findViewById(R.id.gallaza_textview_camera_session_instructions_information_description)
                } else {
                    this@InstructionsPanel.view.findViewById(R.id.camera_session_information_text_view_with_instructions)
                }

                if (newState == 4) {
                    InstructionsLayoutController.instance
                        .collapseInstructions(
                            context,
                            gallazaMainViewModel.isDesignV2FlowEnabled,
                            expandOnOpen,
                            expandButton,
                            topSheetRoot,
                            currentContent,
                            headerImage,
                            instructionTitle,
                            backText,
                            backImage,
                            informationTitle,
                            takePhotoFab,
                            takePhotoIcon,
                            bottomActionButtons,
                            actionButton,
                            footerView,
                            backImageDefault,
                            uploadPhotoIcon,
                            topSheetBehavior,
                            faceOvalView,
                        )
                } else if (newState == 3) {
                    InstructionsLayoutController.instance
                        .expandInstructions(
                            gallazaMainViewModel.isDesignV2FlowEnabled,
                            expandButton,
                            topSheetRoot,
                            currentContent,
                            headerImage,
                            instructionTitle,
                            backText,
                            backImage,
                            informationTitle,
                            takePhotoFab,
                            takePhotoIcon,
                            bottomActionButtons,
                            actionButton,
                            footerView,
                            backImageDefault,
                            uploadPhotoIcon,
                            topSheetBehavior,
                            doneButton,
                            faceOvalView,
                        )
                }
            }
        }
    }

    /**
     * Runs after the property initializers above it, so sheetCallback already exists when it is
     * registered. Each branch assigns every lateinit view, and only that flow's pager is set,
     * leaving the other pager field null.
     */
    init {
        if (gallazaMainViewModel.isDesignV2FlowEnabled) {
            instructionsPager2 = this.view.findViewById(R.id.gallaza_viewpager_camera_session_instructions)
            expandButton = view.findViewById(R.id.gallaza_imageview_camera_session_instructions_expand_button)
            topSheetRoot =
                view.findViewById(R.id.gallaza_constraintlayout_camera_session_instructions_top_sheet_layout_root)
            nextButton =
                view.findViewById(R.id.gallaza_imageview_camera_session_instructions_next_page_button)
            previousButton =
                this.view.findViewById(R.id.gallaza_imageview_camera_session_instructions_previous_page_button)
            doneButton =
                this.view.findViewById(R.id.gallaza_imageview_camera_session_instructions_done_button)
            currentTitle =
                this.view.findViewById(R.id.gallaza_textview_camera_session_instructions_current_title)
            currentContent =
                this.view.findViewById(R.id.gallaza_textview_camera_session_instructions_current_title_root)
            informationTitle =
                this.view.findViewById(R.id.gallaza_textview_camera_session_instructions_information_title)
        } else {
            instructionsViewPager = this.view.findViewById(R.id.gallaza_view_pager_instructions)
            expandButton = view.findViewById(R.id.gallaza_iv_instructions_expand_top_layout)
            topSheetRoot = view.findViewById(R.id.gallaza_constraintLayout_instructions_top_sheet_root)
            nextButton =
                view.findViewById(R.id.gallaza_iv_instructions_next_page_button)
            previousButton =
                this.view.findViewById(R.id.gallaza_iv_instructions_previous_page_button)
            doneButton =
                this.view.findViewById(R.id.gallaza_iv_instructions_done_button)
            currentTitle =
                this.view.findViewById(R.id.gallaza_tv_instructions_current_instruction_title)
            currentContent =
                this.view.findViewById(R.id.gallaza_tv_instructions_current_instruction_content)
        }

        backImage = this.view.findViewById(R.id.backImage_instructions)
        backText = this.view.findViewById(R.id.back_text_view_instructions)

        // Behavior and callback are attached before any listener or delayed post can call
        // setState. All later uses go through topSheetBehavior, which is dereferenced with !! in
        // several handlers.
        topSheetBehavior = TopSheetBehavior.from(topSheetRoot)
        topSheetBehavior?.setTopSheetCallback(this.sheetCallback)
        // Collapsed, the sheet keeps on screen its bottom strip, from the expand button down, so a
        // tap on that button opens it again. The listener runs as the sheet is laid out, before the
        // behavior places it.
        topSheetRoot.addOnLayoutChangeListener { sheet, _, _, _, _, _, _, _, _ ->
            topSheetBehavior?.peekHeight = sheet.height - expandButton.top
        }
    }

    /**
     * Forces the first-page button look: next visible, previous hidden. It has no effect until
     * instructions are loaded.
     */
    fun showNavigationButtons() {
        updateNavigationButtons(true)
    }

    /**
     * Detaches what ties the panel to the views and the pager: the sheet callback, the tab
     * mediator and both adapters. Pending handler posts and page listeners are left in place.
     */
    fun release() {
        topSheetBehavior?.setTopSheetCallback(null)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        instructionsViewPager?.adapter = null
        instructionsPager2?.adapter = null
    }

    /**
     * Recomputes button visibility from the pager's current item rather than assuming the first
     * page.
     */
    fun refreshNavigationButtons() {
        updateNavigationButtons(false)
    }

    /**
     * Returns both pagers to page 0 and updates the buttons for it. It also cancels any expansion
     * still pending from showInstructionsFor or setInstructions.
     */
    fun resetInstructions() {
        instructionsPager2?.currentItem = 0
        instructionsViewPager?.currentItem = 0

        updateNavigationButtons(false)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Computes the target page for a relative move, wrapping forward but never backward. With 5
     * pages, current 4 and offset 1 give 5 % 5 = 0, the first page. Current 0 and offset -1 would
     * give -1, so it returns 0 and the pager stays put. The adapter must be set, which happens
     * only in setInstructions.
     */
    private fun getWrappedPageIndex(offset: Int): Int {
        val currentItem: Int
        val pagesCount: Int

        if (gallazaMainViewModel.isDesignV2FlowEnabled) {
            currentItem = instructionsPager2!!.currentItem
            pagesCount = instructionsPager2!!.adapter!!.itemCount
        } else {
            currentItem = instructionsViewPager!!.currentItem
            pagesCount = instructionsViewPager!!.adapter!!.count
        }

        if (currentItem + offset < 0) return 0
        return kotlin.math.abs((currentItem + offset) % pagesCount)
    }

    /**
     * Called from the page-change listener with the adapter's count. It shows the selected model's
     * title and text, hides previous on page 0, and on the last page swaps next for done. With 3
     * items, position 2 shows done.
     */
    private fun updateInstructionPage(position: Int, itemCount: Int) {
        currentTitle.text = instructions!![position].instructionTitle
        currentContent.text = instructions!![position].instructionText

        if (position == 0) previousButton.visibility = View.INVISIBLE
        else previousButton.visibility = View.VISIBLE

        if (position == itemCount - 1) {
            nextButton.visibility = View.GONE
            doneButton.visibility = View.VISIBLE
        } else {
            nextButton.visibility = View.VISIBLE
            doneButton.visibility = View.GONE
        }
    }

    /**
     * Called for each non-null list the LiveData emits. It replaces the adapter, rebinds the dot
     * indicator, reinstalls listeners, and when instructions are shown posts an expansion 500 ms
     * later.
     */
    private fun setInstructions(instructions: List<InstructionModel>) {
        this.instructions = instructions

        val tabLayout: TabLayout

        if (gallazaMainViewModel.isDesignV2FlowEnabled) {
            tabLayout = view.findViewById<View>(R.id.gallaza_tablayout_camera_session_instructions_viewpager_dots) as TabLayout
            // The V2 pager uses the child fragment manager and view lifecycle. The other branch
            // casts context to GallazaMainActivity and throws if it is any other context.
            viewPager2Adapter = InstructionsStateAdapter(
                this.childFragmentManager, this.viewLifecycleOwner.lifecycle, instructions, currentTitle, currentContent, this.instructions!!.size
            )

            // A limit one above the page count keeps every instruction page alive. With 4
            // instructions the limit is 5, so no page is destroyed while swiping.
            instructionsPager2!!.offscreenPageLimit = instructions.size + 1
            instructionsPager2!!.setPageTransformer(MarginPageTransformer(DpToPixelConverter.dpToPx(20)))
            instructionsPager2!!.adapter = viewPager2Adapter
            tabLayoutMediator?.detach()
            // An empty configuration leaves the tabs without text, so they act only as page dots.
            // Any previous mediator is detached first, so only one mediator is bound to the pager.
            tabLayoutMediator = TabLayoutMediator(tabLayout, instructionsPager2!!) { _, _ -> }
            tabLayoutMediator?.attach()
        } else {
            tabLayout = view.findViewById<View>(R.id.gallaza_tabLayout_instructions_viewpager_dots) as TabLayout
            viewPagerAdapter = InstructionsPagerAdapter(
                    (context as GallazaMainActivity).supportFragmentManager, instructions, currentTitle, currentContent, this.instructions!!.size
            )

            instructionsViewPager!!.offscreenPageLimit = instructions.size + 1
            instructionsViewPager!!.pageMargin = DpToPixelConverter.dpToPx(20)
            instructionsViewPager!!.adapter = viewPagerAdapter
            // The second argument makes the tabs rebuild when the adapter's data changes.
            tabLayout.setupWithViewPager(instructionsViewPager, true)
        }

        // Listeners are installed only once pages exist, because the handlers read the adapter
        // count and the current page.
        setupClickListeners()

        if (isInstructionsShown) {
            handler.postDelayed(
                { topSheetBehavior?.setState(3) },
                (500).toLong()
            )
        }
    }

    /**
     * Entry point called by the host before instructions load. It stores both flags and sets
     * expand-button and sheet visibility the same way showInstructionsFor does. It then defers
     * layout measurements, starts observing the instruction list and updates the buttons, which
     * returns early until a list arrives.
     */
    fun setInstructionsState(isInstructionsState: Boolean, isExpandOnOpen: Boolean) {
        isInstructionsShown = isInstructionsState
        expandOnOpen = isExpandOnOpen

        if (!isInstructionsState) {
            expandButton.visibility = View.INVISIBLE

            if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                topSheetRoot.visibility = View.VISIBLE
            } else {
                topSheetRoot.visibility = View.GONE
            }
        } else {
            expandButton.visibility = View.VISIBLE
        }

        postCameraLayoutSetup()
        observeInstructionModels()
        updateNavigationButtons(false)
    }

    /**
     * A true argument means the first-page look. Otherwise the position decides: with 3
     * instructions, position 2 hides next and shows previous, position 0 shows next and hides
     * previous, and position 1 shows both. The done button is left alone here.
     */
    private fun updateNavigationButtons(isFirstPage: Boolean) {
        if (instructions == null) return
        if (isFirstPage) {
            nextButton.visibility = View.VISIBLE
            previousButton.visibility = View.INVISIBLE
            return
        }

        // Reads the pager of the active flow. The !! relies on init having found it.
        val currentPosition: Int = if (gallazaMainViewModel.isDesignV2FlowEnabled) {
            instructionsPager2!!.currentItem
        } else {
            instructionsViewPager!!.currentItem
        }

        if (currentPosition == instructions!!.size - 1) {
            // We are at last page -> hide next button
            nextButton.visibility = View.INVISIBLE
        } else if (currentPosition == 0) {
            // We are at first page -> hide previous button
            nextButton.visibility = View.VISIBLE
            previousButton.visibility = View.INVISIBLE
            return
        } else {
            nextButton.visibility = View.VISIBLE
        }
        previousButton.visibility = View.VISIBLE
    }

    /**
     * Each nested post defers the next step to a later UI-thread message, so measured sizes and
     * positions are read after layout. Offsets are set only for the WithoutRectangle view type. V2
     * derives them from the sheet offset, the root view's width and the top of the action buttons,
     * while non-V2 sets all four to zero.
     */
    private fun postCameraLayoutSetup() {
        view.post {
            bindInstructionHelper()
            bottomActionButtons?.post {
                topSheetRoot.post {
                    if (gallazaMainViewModel.documentCameraViewType === GallazaCameraViewTypeEnum.WithoutRectangle) {
                        if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                            gallazaMainViewModel.setDocumentRectangleRightOffsetPx(0f)
                            gallazaMainViewModel.setDocumentRectangleLeftOffsetPx(topSheetBehavior?.getSheetOffset() ?: 0f)
                            gallazaMainViewModel.setDocumentRectangleBottomOffsetPx(view.measuredWidth.toFloat())
                            gallazaMainViewModel.setDocumentRectangleTopOffsetPx(bottomActionButtons?.top?.toFloat() ?: 0f)
                        } else {
                            gallazaMainViewModel.setDocumentRectangleRightOffsetPx(0f)
                            gallazaMainViewModel.setDocumentRectangleLeftOffsetPx(0f)
                            gallazaMainViewModel.setDocumentRectangleBottomOffsetPx(0f)
                            gallazaMainViewModel.setDocumentRectangleTopOffsetPx(0f)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires every button of the sheet. It runs on each setInstructions call, and the click setters
     * simply replace earlier listeners.
     */
    private fun setupClickListeners() {
        nextButton.setOnClickListener {
            if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                if (instructionsPager2!!.currentItem == 0) previousButton.visibility = View.INVISIBLE
                else previousButton.visibility = View.VISIBLE

                // The check uses the page before the move, so itemCount - 2 means the move lands
                // on the last page. With 4 pages, current 2 moves to 3, and done replaces next.
                // The previous-button check also uses the old page, so it can lag one step until
                // onPageSelected corrects it.
                if (instructionsPager2!!.currentItem == viewPager2Adapter!!.itemCount - 2) {
                    nextButton.visibility = View.GONE
                    doneButton.visibility = View.VISIBLE
                } else {
                    nextButton.visibility = View.VISIBLE
                    doneButton.visibility = View.GONE
                }
                instructionsPager2!!.setCurrentItem(getWrappedPageIndex(1), true)
            } else {
                if (instructionsViewPager!!.currentItem == 0) previousButton.visibility = View.INVISIBLE
                else previousButton.visibility = View.VISIBLE

                if (instructionsViewPager!!.currentItem == viewPagerAdapter!!.count - 2) {
                    nextButton.visibility = View.GONE
                    doneButton.visibility = View.VISIBLE
                } else {
                    nextButton.visibility = View.VISIBLE
                    doneButton.visibility = View.GONE
                }
                instructionsViewPager!!.setCurrentItem(getWrappedPageIndex(1), true)
            }
        }

        // Moves back one page, or stays on page 0, and sets previous from the page after the move.
        // Next is always shown again afterwards.
        previousButton.setOnClickListener {
            if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                instructionsPager2!!.setCurrentItem(getWrappedPageIndex(-1), true)
                if (instructionsPager2!!.currentItem != 0) previousButton.visibility = View.VISIBLE
                else previousButton.visibility = View.INVISIBLE
            } else {
                instructionsViewPager!!.setCurrentItem(getWrappedPageIndex(-1), true)
                if (instructionsViewPager!!.currentItem != 0) previousButton.visibility = View.VISIBLE
                else previousButton.visibility = View.INVISIBLE
            }
            nextButton.visibility = View.VISIBLE
        }

        // Done, a tap on the sheet, and the expand toggle from state 3 all request state 4, which
        // onStateChanged handles with the collapse path.
        doneButton.setOnClickListener {
            topSheetBehavior!!.setState(4)
        }

        // The old callback or listener is removed before the new one is added, so each page change
        // calls updateInstructionPage once.
        if (gallazaMainViewModel.isDesignV2FlowEnabled) {
            pageChangeCallback?.let { instructionsPager2!!.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateInstructionPage(position, viewPager2Adapter!!.itemCount)
                    super.onPageSelected(position)
                }
            }
            instructionsPager2!!.registerOnPageChangeCallback(pageChangeCallback!!)
        } else {
            pageChangeListener?.let { instructionsViewPager!!.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    updateInstructionPage(position, viewPagerAdapter!!.count)
                }
            }
            instructionsViewPager!!.addOnPageChangeListener(pageChangeListener!!)
        }

        // Toggles between states 3 and 4. Any state other than 3 leads to 3.
        expandButton.setOnClickListener {
            val state: Int = topSheetBehavior!!.getState()
            topSheetBehavior!!.setState(
                if (state == 3) {
                    4
                } else {
                    3
                }
            )
        }

        topSheetRoot.setOnClickListener { topSheetBehavior!!.setState(4) }

        // Both back views route to the activity's back handling, which needs context to be a
        // GallazaMainActivity.
        if (backText != null) backText.setOnClickListener { navigateBack() }

        backImage?.setOnClickListener { navigateBack() }
    }

    /**
     * Nothing is loaded or observed for INSTRUCTION_NOT_NEEDED, so instructions stays null and the
     * button updates stay no-ops. Otherwise the LiveData from getInstructions must be non-null
     * after loadInstructions, and it is observed for the view lifecycle.
     */
    private fun observeInstructionModels() {
        if (instructionViewModel.currentInstruction != InstructionEnum.INSTRUCTION_NOT_NEEDED) {
            instructionViewModel.loadInstructions(context)
            instructionViewModel.getInstructions()!!.observe(
                viewLifecycleOwner, instructionsObserver
            )
        }
    }

    private fun navigateBack() {
        (context as GallazaMainActivity).handleBackNavigation()
    }

    /**
     * Adjusts the text and pager layout only while instructions are shown. It returns early when
     * the active flow's pager is missing, so the holder passed on is never null.
     */
    private fun bindInstructionHelper() {
        if (isInstructionsShown) {
            val pagerHolder: PagerHolder? = if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                PagerHolder.ViewPager2Holder(instructionsPager2 ?: return)
            } else {
                PagerHolder.ViewPagerHolder(instructionsViewPager ?: return)
            }

            instructionsHelper.adjustInstructionsLayout(context, currentContent, currentTitle, pagerHolder!!)
        }
    }
}
