/*
 * Builds the screen from looked-up views, then fills a vertical list from the files of one cache
 * directory and hands this activity to the adapter as its VideoListListener. loadAudios rebuilds
 * the list from scratch on create, and refreshList calls it again. The screen has one player,
 * which is created only on first use, paused when the screen stops and released when it is
 * destroyed.
 */
package com.ralledor.hd.video.activities

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.clicklisteners.ConvertedAudiosClickListener
import app.model.VideoListListener
import app.ui.binding.ItemVideoBinding
import app.video.ui.VideoListAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.ralledor.hd.video.R
import model.SelectableItem
import java.io.File

/**
 * Lists the audio files made by the video-to-MP3 screen (cacheDir/VideoPlayerMp3) with name and
 * size. A row plays its file in the player on top (ActionClickListener 2), the row menu opens the
 * options dialog for "converted" files, "convert new" opens the video selection and back returns
 * to the main screen.
 */
class ConvertedAudiosActivity : AppCompatActivity(), VideoListListener {
    lateinit var binding: ItemVideoBinding
    /**
     * The player is built on the first read of player.value. onStop and onDestroy check
     * isInitialized, so stopping or closing the screen never creates a player just to pause or
     * release it.
     */
    val player = lazy { ExoPlayer.Builder(this).build() }
    var nameView: View? = null
    var sizeView: View? = null
    var adapter: VideoListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_converted_audios, null, false)
        // The binding arguments are positional, so their order decides which view lands in which
        // field. Each lookup ends in !!, so a missing id throws during onCreate instead of leaving
        // a null field.
        binding = ItemVideoBinding(
            root as RelativeLayout,
            ViewBindings.findChildViewById<LinearLayout>(root, R.id.banner_area_top)!!,
            ViewBindings.findChildViewById<LinearLayout>(root, R.id.banner_area_bottom)!!,
            ViewBindings.findChildViewById<RelativeLayout>(root, R.id.banner_layout_top)!!,
            ViewBindings.findChildViewById<RelativeLayout>(root, R.id.banner_layout_bottom)!!,
            ViewBindings.findChildViewById<ImageView>(root, R.id.iv_back)!!,
            ViewBindings.findChildViewById<ImageView>(root, R.id.iv_convert_new)!!,
            ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_audio_info)!!,
            ViewBindings.findChildViewById<RelativeLayout>(root, R.id.toolbar)!!,
            ViewBindings.findChildViewById<FrameLayout>(root, R.id.native_ad_top)!!,
            ViewBindings.findChildViewById<FrameLayout>(root, R.id.native_ad_bottom)!!,
            ViewBindings.findChildViewById<ImageView>(root, R.id.iv_empty)!!,
            ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_items)!!,
            ViewBindings.findChildViewById<RelativeLayout>(root, R.id.player_container)!!,
            ViewBindings.findChildViewById<PlayerView>(root, R.id.player_view)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_toolbar_title)!!,
            ViewBindings.findChildViewById<TextView>(root, R.id.tv_empty)!!
        )
        setContentView(binding.root)
        // These lookups must run after setContentView, because findViewById searches the window's
        // content. If either id is absent, the field stays null.
        nameView = findViewById(R.id.tv_audio_name)
        sizeView = findViewById(R.id.tv_audio_size)

        // The flag lets the window paint its own bar colors, which the status and navigation
        // colors set below depend on. Setting systemUiVisibility to 0 clears any light-bar flags.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
        window.statusBarColor = getColor(R.color.status_bar)
        window.decorView.systemUiVisibility = 0
        window.navigationBarColor = typedValue.data

        binding.thumbnail.setOnClickListener(ConvertedAudiosClickListener(this, 1))
        binding.icon.setOnClickListener(ConvertedAudiosClickListener(this, 0))
        // Back takes the same path as a click on binding.thumbnail, listener kind 1, but passes
        // null as the clicked view.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ConvertedAudiosClickListener(this@ConvertedAudiosActivity, 1).onClick(null)
            }
        })
        loadAudios()
    }

    /**
     * Lists the files of cacheDir/VideoPlayerMp3 (newest first); with none, the empty image and
     * text are shown.
     */
    fun loadAudios() {
        val items = ArrayList<SelectableItem>()
        // listFiles gives null when the directory is missing or cannot be read, which leaves the
        // list empty and shows the empty views.
        val files = File(cacheDir, "VideoPlayerMp3").listFiles()
        if (files != null) {
            // Files are sorted before they are filtered: files modified at times 200 and 100 list
            // the 200 one first. Subdirectories are then skipped.
            files.sortByDescending { it.lastModified() }
            for (file in files) {
                if (file.isFile) {
                    items.add(SelectableItem(file.path))
                }
            }
        }
        // Each call makes a new adapter and a new layout manager and replaces the old ones, so
        // nothing from the previous list is kept.
        adapter = VideoListAdapter(this, items, this)
        (binding.recyclerList as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding.recyclerList as RecyclerView).adapter = adapter
        // With zero files, both empty views become visible. With one or more files, they are
        // removed from the layout.
        val empty = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.badge.visibility = empty
        binding.divider.visibility = empty
    }

    fun refreshList() {
        loadAudios()
    }

    override fun onStop() {
        super.onStop()
        if (player.isInitialized()) {
            player.value.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player.isInitialized()) {
            player.value.release()
        }
    }
}
