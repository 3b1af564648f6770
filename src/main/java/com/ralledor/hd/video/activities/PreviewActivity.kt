/*
 * Plays one video, taken from the intent's "path" extra and parsed as a URI, in a full-screen
 * ExoPlayer view with top and bottom control bars, two banner ad slots and picture-in-picture.
 * onCreate binds the layout by hand, then calls initialize, which builds the player and its
 * progressive media source and attaches click handlers, mostly PreviewControlListener instances
 * that take this activity and an integer. Each onStart attaches a new media session to the current
 * player and prepares it. onStop stops playback unless in picture-in-picture and releases that
 * session, and onDestroy releases the player after saving its position and play-when-ready flag.
 * Picture-in-picture is entered from the PiP button or when the user leaves, and each mode change
 * hides or shows the bars through updatePipLayout.
 */
package com.ralledor.hd.video.activities

import app.ads.AdHelper

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.util.Rational
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings

import app.clicklisteners.BackPressCallback
import app.clicklisteners.PlayerErrorListener
import app.clicklisteners.PlayerTapListener
import app.clicklisteners.PreviewControlListener

import base.ActivityReceiver

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.ralledor.hd.video.R
import com.ralledor.hd.video.ads.AppClass

import databinding.ActivityPreviewBinding

import java.io.File

import kotlin.io.nameWithoutExtension


/**
 * The deprecation suppression covers calls such as the no-argument Handler constructor,
 * onActivityResult and FLAG_FULLSCREEN.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class PreviewActivity : AppCompatActivity() {
    /**
     * Assigned only after every required view is found in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPreviewBinding
    /**
     * Null before initialize builds it, if building throws, and after releasePlayer; onStart and
     * onStop use safe calls for these cases.
     */
    @JvmField
    var player: ExoPlayer? = null
    /**
     * Milliseconds, written by releasePlayer and read by initialize's seekTo; initialize runs only
     * from onCreate, so a new activity starts at 0.
     */
    var playbackPosition: Long = 0L
    var playWhenReady = true
    @JvmField
    var isLandscape = false
    /**
     * Mirrors the last onPictureInPictureModeChanged value; onStop and onUserLeaveHint read it,
     * while updatePipLayout asks the framework directly.
     */
    var inPictureInPicture = false
    var isReady = false
    // The session connector of the current start; onStop lets its session go.
    var sessionConnector: MediaSessionConnector? = null

    @JvmField
    var isLocked = false
    var backButton: ImageView? = null
    var lockButton: ImageView? = null
    /**
     * Created near the end of initialize, just before the touch listener that uses it is set, so
     * that listener never sees it uninitialized.
     */
    lateinit var gestureDetector: GestureDetector
    /**
     * Starts true; in this class only the delayed hide task sets it false.
     */
    @JvmField
    var controlsVisible = true
    @JvmField
    val hideHandler = Handler()
    val hideDelayMillis: Long = 3000
    @JvmField
    var pipContainer: RelativeLayout? = null
    /**
     * aspectRatioNames below refers to this same array object, so a change made through either
     * name is seen through both.
     */
    val aspectRatios = arrayOf("16:9", "4:3", "1:1", "3:2", "16:9")
    var selectedIndex = 0 // Default selection
    // The aspect ratio button (PreviewControlListener 5) cycles these; the mute button (7) toggles isMuted.
    @JvmField val aspectRatioNames = aspectRatios
    @JvmField var aspectRatioIndex = 0
    @JvmField var isMuted = false
    /**
     * Null until the first highlightSpeedButton call, so that call skips resetting a previous
     * choice.
     */
    @JvmField
    var selectedTextView: TextView? = null
    @JvmField
    var speedIndex = 2
    /**
     * getStringExtra returns null when the extra is absent, and toString then gives the text
     * "null", which becomes both the URI and the title.
     */
    @JvmField
    var path = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the layout's views; a missing one fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_preview, null, false)
        var id = R.id.bannerArea
        // A do-while(false) runs once and only serves as the target of break@bind.
        bind@ do {
            val bannerArea = ViewBindings.findChildViewById(view, R.id.bannerArea) as LinearLayout? ?: break@bind
            id = R.id.bannerArea2
            val bannerArea2 = ViewBindings.findChildViewById(view, R.id.bannerArea2) as LinearLayout? ?: break@bind
            id = R.id.bannerLayout
            val bannerLayout = ViewBindings.findChildViewById(view, R.id.bannerLayout) as RelativeLayout? ?: break@bind
            id = R.id.bannerLayout2
            val bannerLayout2 = ViewBindings.findChildViewById(view, R.id.bannerLayout2) as RelativeLayout? ?: break@bind
            id = R.id.backArrow
            val backArrow = ViewBindings.findChildViewById(view, R.id.backArrow) as ImageView? ?: break@bind
            id = R.id.backIcon
            val backIcon = ViewBindings.findChildViewById(view, R.id.backIcon) as ImageView? ?: break@bind
            id = R.id.resizeButton
            val resizeButton = ViewBindings.findChildViewById(view, R.id.resizeButton) as ImageView? ?: break@bind
            id = R.id.pipButton
            val pipButton = ViewBindings.findChildViewById(view, R.id.pipButton) as ImageView? ?: break@bind
            id = R.id.aspectRatioText
            val aspectRatioText = ViewBindings.findChildViewById(view, R.id.aspectRatioText) as TextView? ?: break@bind
            id = R.id.actionButton
            val actionButton = ViewBindings.findChildViewById(view, R.id.actionButton) as ImageView? ?: break@bind
            id = R.id.extraButton
            val extraButton = ViewBindings.findChildViewById(view, R.id.extraButton) as ImageView? ?: break@bind
            id = R.id.bottomControls
            val bottomControls = ViewBindings.findChildViewById(view, R.id.bottomControls) as LinearLayout? ?: break@bind
            id = R.id.nativeAd
            val nativeAd = ViewBindings.findChildViewById(view, R.id.nativeAd) as FrameLayout? ?: break@bind
            id = R.id.nativeAd2
            val nativeAd2 = ViewBindings.findChildViewById(view, R.id.nativeAd2) as FrameLayout? ?: break@bind
            id = R.id.playerView
            val playerView = ViewBindings.findChildViewById(view, R.id.playerView) as PlayerView? ?: break@bind
            id = R.id.ryt3
            ViewBindings.findChildViewById(view, R.id.ryt3) as RelativeLayout? ?: break@bind
            id = R.id.ryt4
            ViewBindings.findChildViewById(view, R.id.ryt4) as RelativeLayout? ?: break@bind
            id = R.id.topControls
            val topControls = ViewBindings.findChildViewById(view, R.id.topControls) as RelativeLayout? ?: break@bind
            id = R.id.textView1
            ViewBindings.findChildViewById(view, R.id.textView1) as TextView? ?: break@bind
            id = R.id.textView2
            ViewBindings.findChildViewById(view, R.id.textView2) as TextView? ?: break@bind
            id = R.id.videoTitle
            val videoTitle = ViewBindings.findChildViewById(view, R.id.videoTitle) as TextView? ?: break@bind

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout;
            // ryt3, ryt4, textView1 and textView2 are checked above but not passed in.
            binding = ActivityPreviewBinding(
                view as RelativeLayout, bannerArea, bannerArea2, bannerLayout, bannerLayout2,
                backArrow, backIcon, resizeButton, pipButton, aspectRatioText, actionButton,
                extraButton, bottomControls, nativeAd, nativeAd2, playerView, topControls, videoTitle
            )
            setContentView(binding.root)

            // Any Exception from initialize is printed and swallowed, so the screen stays open
            // with only the steps before it done; for example, a null bannerId throws at its !!
            // and no player or click handler is set.
            try {
                initialize()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        } while (false)
        // Reached only through a break, when id still holds the view whose lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * The field is updated first so that onStop and onUserLeaveHint see the new mode.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPictureInPicture = isInPictureInPictureMode
        updatePipLayout()
    }


    /**
     * Acts only on request code 121 with RESULT_OK: the dispatcher runs the enabled back callback,
     * which is BackPressCallback once initialize has registered it, and finish then closes the
     * activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 121 && resultCode == RESULT_OK) {
            onBackPressedDispatcher.onBackPressed()
            finish()
        }
    }

    /**
     * Runs when the user leaves through a navigation such as Home; below API 26 it does nothing,
     * so the version toast in enterPictureInPicture never comes from here.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("YourActivity", "User left the activity")
            if (!inPictureInPicture) enterPictureInPicture()
        }
    }

    override fun onStart() {
        super.onStart()

        // Each start creates a new session, tagged with the package name, because onStop releases
        // the previous one.
        val mediaSession = MediaSessionCompat(this, packageName)
        val connector = MediaSessionConnector(mediaSession)

        val currentPlayer = player

        // After releasePlayer() player is null, so the session is connected to no player.
        // The connected player must use the same looper as the connector; otherwise checkArgument
        // throws before any listener is moved.
        connector.setPlayer(currentPlayer)

        // Media session active rakhein
        mediaSession.isActive = true
        sessionConnector = connector
        // A player that onStop stopped is prepared again at its position; prepare does nothing to
        // a player that is still prepared.
        player?.prepare()
    }

    override fun onStop() {
        super.onStop()

        if (!inPictureInPicture) {
            // In picture-in-picture the window stays visible, so playback continues; otherwise the
            // player is stopped but kept, and the next onStart prepares it again.
            binding.playerView.player?.stop()
            Log.d("ytattars", "stop")
        }
        // The session of this start is released; the next onStart makes a new one.
        sessionConnector?.setPlayer(null)
        sessionConnector?.mediaSession?.release()

    }

    /**
     * Reads the framework's isInPictureInPictureMode rather than the field. The banner layouts
     * hidden on entry are not shown again here.
     */
    fun updatePipLayout() {
        if (isInPictureInPictureMode) {
            Log.d("Sdusudysd", "showing")
            pipContainer?.visibility = View.GONE
            binding.bottomControls.visibility = View.GONE
            binding.topControls.visibility = View.GONE
            binding.bannerLayout.visibility = View.GONE
            binding.bannerLayout2.visibility = View.GONE
            binding.playerView.hideController()
        } else {
            // Leaving picture-in-picture brings the bars back; the player keeps playing (onStop and
            // onDestroy stop and release it).
            binding.bottomControls.visibility = View.VISIBLE
            binding.topControls.visibility = View.VISIBLE
            pipContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Needs API 26 and the picture-in-picture system feature; otherwise only a short toast
     * appears. The window ratio is fixed at 16:9 whatever the video's size.
     */
    fun enterPictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Check if the device supports PiP
            val packageManager = packageManager
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                // Enter Picture-in-Picture mode
                val params = PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(16, 9))
                    .build()
                this.enterPictureInPictureMode(params)
            } else {
                // Device does not support PiP
                Toast.makeText(
                    this,
                    "Picture-in-picture mode is not supported on this device",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // API level is below 26
            Toast.makeText(
                this,
                "Picture-in-picture mode requires Android 8.0 (API level 26) or higher",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending task on hideHandler, so only the
     * latest call's timer survives. Three seconds after the last call, the top bar slides out and
     * becomes GONE if it is still visible; the bottom bar is never touched here.
     */
    fun scheduleHideControls() {
        val animation = AnimationUtils.loadAnimation(
            this@PreviewActivity, R.anim.slide_out
        )
        hideHandler.removeCallbacksAndMessages(null)
        hideHandler.postDelayed({
            if (controlsVisible) {
                binding.topControls.startAnimation(animation)
                binding.topControls.visibility = View.GONE
                controlsVisible = false
            }
        }, hideDelayMillis)
    }

    /**
     * Steps run in order and stop at the first uncaught throw, since onCreate catches it around
     * the whole call. A banner id that is null throws before any view, player or listener is set
     * up.
     */
    fun initialize() {

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Registers the receiver for every action of the filter
        val broadcasts = LocalBroadcastManager.getInstance(this)
        val receiver = ActivityReceiver(this, 16)
        // Only intents with the action "FINISH_ACTIVITY", sent through LocalBroadcastManager in
        // this process, reach the receiver.
        val filter = IntentFilter("FINISH_ACTIVITY")
        broadcasts.registerReceiver(receiver, filter)

        path = intent.getStringExtra("path").toString()

        AdHelper.showBanner(
            this,
            binding.bannerLayout,
            binding.bannerArea,
            binding.nativeAd,
            AppClass.bannerId!!
        )
        AdHelper.showBanner(
            this,
            binding.bannerLayout2,
            binding.bannerArea2,
            binding.nativeAd2,
            AppClass.bannerId2!!
        )
        binding.backIcon.setOnClickListener { finish() }

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Initializing views
        backButton = findViewById(R.id.backButton)
        lockButton = findViewById(R.id.lockButton)
        val rotationButton = findViewById<ImageButton>(R.id.rotateButton)
        rotationButton?.setOnClickListener(PreviewControlListener(this, 2))
        pipContainer = findViewById<RelativeLayout>(R.id.ryt5)
        // On this first call the activity is not in picture-in-picture, so the else branch runs
        // and shows the bars, which are already visible.
        updatePipLayout()
        try {
            val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                packageName
            )
        } catch (e: IllegalArgumentException) {
        }
        Log.d("Sdfsf", path)
        // Keeps the last path segment up to its last dot; "/sdcard/Movies/clip.final.mp4" gives
        // "clip.final".
        binding.videoTitle.text = File(path).nameWithoutExtension

        // Initialize ExoPlayer
        try {
            // The true set here is overwritten further down by the saved playWhenReady field.
            player = ExoPlayer.Builder(this).build()
            player?.setPlayWhenReady(true)
            binding.playerView.player = player

            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // DefaultDataSource picks its upstream source by URI scheme, such as file, content or
            // http.
            val dataSourceFactory = DefaultDataSource.Factory(this)


            // A bare path like "/storage/a.mp4" parses with no scheme, and DefaultDataSource reads
            // such URIs as local files.
            val videoUri = Uri.parse(path)
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(videoUri)
            val mediaItem = mediaItemBuilder.build()

            val defaultExtractorsFactory = DefaultExtractorsFactory()
            // Each load gets a new BundledExtractorsAdapter over the shared
            // DefaultExtractorsFactory, which detects the container format from the data.
            val extractorFactory = ProgressiveMediaExtractor.Factory { BundledExtractorsAdapter(defaultExtractorsFactory) }
            val lock = Any()
            val errorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            // localConfiguration must be non-null; otherwise an IllegalStateException is thrown, caught
            // below, and no media source is set.
            checkNotNull(mediaItem.localConfiguration)
            val drmConfig = mediaItem.localConfiguration!!.drmConfiguration
            // A DRM session manager only for items that carry a DRM configuration
            val drmSessionManager: DrmSessionManager = if (drmConfig != null && Util.SDK_INT >= 18) {
                synchronized(lock) {
                    var manager: DrmSessionManager? = null
                    if (!Util.areEqual(drmConfig, null)) {
                        manager = DefaultDrmSessionManagerProvider().get(mediaItem)
                    }
                    manager!!
                }
            } else {
                DrmSessionManager.DRM_UNSUPPORTED
            }
            // 1024 × 1024 bytes, passed to the factory as its interval for checking whether
            // loading should continue.
            val checkIntervalBytes = 1048576
            val mediaSource = ProgressiveMediaSource.Factory(
                dataSourceFactory,
                extractorFactory,
                { drmSessionManager },
                errorHandlingPolicy,
                checkIntervalBytes
            ).createMediaSource(mediaItem)

            player?.addListener(PlayerErrorListener(this, 0))
            player?.let { p ->
                val mediaSources = listOf(mediaSource)
                // Replaces any playlist with this single source.
                p.setMediaSources(mediaSources)
            }
            // Restores the saved position and flag; both are the defaults (0 and true) on a new
            // activity.
            player?.seekTo(playbackPosition)
            player?.setPlayWhenReady(playWhenReady)
            player?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // pipContainer is null when ryt5 is absent, and the safe call then skips this.
        pipContainer?.setClickable(false)

        binding.backArrow.setOnClickListener { finish() }
        binding.pipButton.setOnClickListener {
            enterPictureInPicture()
        }
        lockButton?.setOnClickListener(PreviewControlListener(this, 5))
        binding.resizeButton.setOnClickListener(PreviewControlListener(this, 6))

        binding.muteButton.setOnClickListener(PreviewControlListener(this, 7))
        binding.aspectRatioText.setOnClickListener(PreviewControlListener(this, 8))

        gestureDetector = GestureDetector(this, PlayerTapListener(this))

        // When onTouchEvent returns true, PlayerView's own onTouchEvent is skipped for that event.
        binding.playerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        // Starts the first hide timer, so the top bar goes away three seconds after setup unless
        // rescheduled.
        scheduleHideControls()
        backButton?.setOnClickListener(PreviewControlListener(this, 9))
        binding.unlockButton.setOnClickListener(PreviewControlListener(this, 1))
        findViewById<View>(R.id.optionsButton)?.setOnClickListener(PreviewControlListener(this, 0))
        findViewById<View>(R.id.closeButton)?.setOnClickListener(PreviewControlListener(this, 3))
        findViewById<View>(R.id.orientationButton)?.setOnClickListener(PreviewControlListener(this, 4))
        // Added last, so if initialize throws earlier, system back keeps its default behaviour of
        // finishing the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackPressCallback(this@PreviewActivity, 0).invoke(this)
            }
        })
    }

    /**
     * Position and flag are read before release, while the player is still valid; setting player
     * to null makes a second call do nothing.
     */
    fun releasePlayer() {
        player?.let { p ->
            playbackPosition = p.getCurrentPosition()
            playWhenReady = p.getPlayWhenReady()
            p.release()
            player = null
        }
    }

    /**
     * Resets the previous choice, copies the new view's text into aspectRatioText, then highlights
     * the new view. Passing the same view twice resets it and then highlights it again, so it ends
     * highlighted.
     */
    fun highlightSpeedButton(textView: TextView) {
        // Update the selected TextView
        selectedTextView?.setTextColor(
            ContextCompat.getColor(this, R.color.textViewDefaultTextColor)
        )
        selectedTextView?.setBackgroundResource(R.drawable.dialog_background_unselected)

        // Set the selected TextView's text as value of the aspect ratio TextView
        binding.aspectRatioText.text = textView.text.toString()

        // Highlight the selected TextView
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorSelected))
        textView.setBackgroundResource(R.drawable.dialog_background)

        selectedTextView = textView
    }
}
