/*
 * Plays one looping instruction video on a TextureView, with one fragment per pager page.
 * newInstance stores the page position in the arguments. onCreate obtains the activity-scoped view
 * models, and onCreateView inflates the V1 or V2 layout and registers the fragment as the
 * texture's listener. Once the surface is ready, a MediaPlayer is built for the list entry at that
 * position and started when prepared. onDestroyView releases the player unless an NFC reading
 * event is true.
 */
package app.instructions.camera

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gallaza.idenfysdk.core.models.InstructionModel
import com.gallazaSdk.R
import app.cropping.mapping.IdentificationViewModel
import app.instruction.InstructionViewModel
import java.io.IOException

/**
 * Each instance of this fragment holds a [TextureView] View
 * and represents instruction video.
 */
class InstructionVideoFragment : Fragment(), TextureView.SurfaceTextureListener {

    /**
     * Recreated each time a surface becomes available and set back to null after release in
     * onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Copy of the view model's list, filled only inside onSurfaceTextureAvailable.
     */
    private var instructions: List<InstructionModel>? = null

    /**
     * position of instruction in a basic instruction list.
     */
    private var position = 0

    /**
     * View to display [MediaPlayer].
     */
    private lateinit var preview: TextureView

    /**
     * Both view models are scoped to the activity, so every page and the host read the same
     * instruction list and design flag.
     */
    private lateinit var instructionViewModel: InstructionViewModel
    private lateinit var gallazaMainViewModel: IdentificationViewModel

    /**
     * Called on an existing instance but returns a separate fragment. Writing position after
     * attaching args still works because the fragment holds the same Bundle object.
     */
    fun newInstance(position: Int): InstructionVideoFragment {
        val args = Bundle()
        val fragment = InstructionVideoFragment()
        fragment.arguments = args
        args.putInt("position", position)
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns on AppCompat loading of vector drawables from resources before any layout is
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached, which holds by the time onCreate
        // runs.
        instructionViewModel =
            ViewModelProvider(activity!!).get(InstructionViewModel::class.java)
        gallazaMainViewModel =
            ViewModelProvider(activity!!).get(IdentificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout and the TextureView id below are both chosen by isDesignV2FlowEnabled, so
        // they must stay in step.
        val instructionVideo = inflater.inflate(
            if (gallazaMainViewModel.isDesignV2FlowEnabled) R.layout.gallaza_partial_layout_camera_session_instructions_video_view_container_v2 else
                R.layout.gallaza_view_instructions_video_view_container, container, false
        )
        // Throws if the fragment was created without arguments, for example not through
        // newInstance.
        position = arguments!!.getInt("position")
        preview = if (gallazaMainViewModel.isDesignV2FlowEnabled) instructionVideo.findViewById(
            R.id.gallaza_textureview_camera_session_instructions_video_view_video_player
        ) else instructionVideo.findViewById(R.id.gallaza_texture_view_instructions_video_player)
        // Registered before the view is returned so that onSurfaceTextureAvailable fires once the
        // texture is ready.
        preview.surfaceTextureListener = this
        return instructionVideo
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null or false NFC value releases the player. Only true keeps it alive.
        if (gallazaMainViewModel.nfcReadingEventLiveData.value == null || !gallazaMainViewModel.nfcReadingEventLiveData.value!!) {
            mediaPlayer?.let {
                it.release()
                mediaPlayer = null
            }
        }
    }

    override fun onSurfaceTextureAvailable(
        surface: android.graphics.SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // A detached fragment has no context, so no player is created.
        if (context == null) {
            return
        }
        try {
            // Releases any previous player so that a recreated surface does not keep two players.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.let { mediaPlayer ->
                instructionViewModel.getInstructions()?.value?.let {
                    instructions = it
                    val videoPath =
                        "android.resource://" + context!!.packageName + "/" + instructions!![position].video
                    val uri = Uri.parse(videoPath)
                    mediaPlayer.setDataSource(context!!, uri)
                    mediaPlayer.setSurface(Surface(surface))
                    mediaPlayer.isLooping = true
                    // Preparation completes on the player's event loop, so the listener on the
                    // next line is in place before the prepared event is handled on the main
                    // thread.
                    mediaPlayer.prepareAsync()
                    mediaPlayer.setOnPreparedListener { this.mediaPlayer!!.start() }
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * No-op: a size change needs no work here.
     */
    override fun onSurfaceTextureSizeChanged(
        surface: android.graphics.SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    override fun onSurfaceTextureDestroyed(surface: android.graphics.SurfaceTexture): Boolean {
        // Detaches the player from the dying surface but keeps it for release later. Returning
        // true lets TextureView free the SurfaceTexture itself.
        mediaPlayer?.setSurface(null)
        return true
    }

    /**
     * No per-frame work is needed.
     */
    override fun onSurfaceTextureUpdated(surface: android.graphics.SurfaceTexture) {}

}
