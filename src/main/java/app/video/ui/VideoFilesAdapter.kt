/*
 * Shows video files or playlist entries in a RecyclerView in one of three modes fixed at
 * construction. Mode 0 shows list rows and mode 1 shows player grid cells, both for SelectableItem
 * paths. Any other mode shows list rows for PlaylistEntry items. Each bind reads the file at the
 * item's path for its name, size and Glide thumbnail, boxes the item in a Ref.ObjectRef, and
 * passes the box, this adapter and a code number to the click listeners. filterTag, set by the
 * constructors, decides which more icons show and which database an empty entry is looked up in.
 */
package app.video.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.ralledor.hd.video.db.VideoDao

import app.clicklisteners.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ralledor.hd.video.R
import com.ralledor.hd.video.db.VideoDatabase

import app.models.PlaylistSelectListener
import model.SelectableItem
import app.data.PlaylistEntry
import app.listeners.ItemMenuClickListener
import app.formatting.FileSizeFormatter
import files.FileUtils
import kotlin.jvm.internal.Ref

import java.io.File
import java.util.ArrayList

/**
 * The mode never changes after construction, so every holder in one adapter belongs to the same
 * layout family.
 */
class VideoFilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @JvmField
    val viewType: Int
    /**
     * This is a plain Context, so the LifecycleOwner casts during binding work only when the
     * caller passes an owner such as an activity.
     */
    @JvmField
    val context: Context
    @JvmField
    val items: ArrayList<Any>
    /**
     * Holds whichever listener the constructor received, an OnVideoClickListener or a
     * PlaylistSelectListener. It is typed Any so one field serves both.
     */
    @JvmField
    val listener: Any
    /**
     * Binding compares this only with "audio" and "fav". Any other value, null included, matches
     * neither check.
     */
    @JvmField
    var filterTag: String? = null

    /**
     * This constructor sets filterTag to "", so neither the "audio" nor the "fav" check matches until
     * a caller changes it.
     */
    constructor(context: Context, items: ArrayList<Any>, listener: OnVideoClickListener, viewType: Int) : super() {
        this.viewType = viewType
        this.context = context
        this.items = items
        this.listener = listener
        filterTag = ""
    }

    /**
     * Playlist selection always uses mode 2, the PlaylistEntry branch. filterTag stays null here, so
     * each row's more icon is hidden.
     */
    constructor(context: Context, items: ArrayList<Any>, listener: PlaylistSelectListener) : super() {
        viewType = 2
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * The viewType parameter shadows the field, so the mode is read through this.viewType and the
     * argument is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.format_video_grid_list, parent, false)
                val viewHolder = VideoRowViewHolder(view)
                viewHolder.thumbnail = view.findViewById(R.id.thumbnail)
                viewHolder.title = view.findViewById(R.id.title)
                viewHolder.subtitle = view.findViewById(R.id.subtitle)
                viewHolder.icon = view.findViewById(R.id.more)
                viewHolder.layout = view.findViewById(R.id.main_item)
                viewHolder
            }

            // Mode 1 inflates the player grid layout and stores its views as titleView, sizeView
            // and optionsButton.
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.format_player_video_grid, parent, false)
                val viewHolder = BasicVideoViewHolder(view)
                viewHolder.thumbnail = view.findViewById(R.id.thumbnail)
                viewHolder.titleView = view.findViewById(R.id.title)
                viewHolder.sizeView = view.findViewById(R.id.subtitle)
                viewHolder.optionsButton = view.findViewById(R.id.more)
                viewHolder
            }

            else -> {
                // Every mode other than 0 and 1 inflates the same row layout as mode 0, but into a
                // ThumbnailViewHolder.
                val view = LayoutInflater.from(context).inflate(R.layout.format_video_grid_list, parent, false)
                val viewHolder = ThumbnailViewHolder(view)
                viewHolder.thumbnail = view.findViewById(R.id.thumbnail)
                viewHolder.title = view.findViewById(R.id.title)
                viewHolder.subtitle = view.findViewById(R.id.subtitle)
                viewHolder.icon = view.findViewById(R.id.more)
                viewHolder.layout = view.findViewById(R.id.main_item)
                viewHolder
            }

        }
    }

    /**
     * In mode 1 each position has its own view type, so RecyclerView reuses a holder only for the
     * same position. Other modes share type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType){
            1-> position
            else -> 0
        }
    }

    /**
     * All three branches return items.size.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0-> items.size
            1-> items.size
            else -> items.size
        }
    }

    /**
     * In mode 1 the id is the position. Other modes return RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when(viewType){
            // Because the id equals the position, an item's id changes whenever it moves.
            1-> position.toLong()
            else -> RecyclerView.NO_ID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0->{
                // Mode 0 expects SelectableItem entries. Nothing here catches exceptions, so any
                // other type throws a ClassCastException out of the bind.
                val viewHolder = holder as VideoRowViewHolder
                val itemHolder = Ref.ObjectRef<Any?>()
                itemHolder.element = items[position]

                val file = File((itemHolder.element as SelectableItem).path)

                Log.d("myfiless",(itemHolder.element as SelectableItem).path)


                // The last-modified signature makes Glide reload the thumbnail after the file is
                // rewritten instead of reusing the cached image.
                Glide.with(context).load((itemHolder.element as SelectableItem).path)
                    .signature(ObjectKey(File((itemHolder.element as SelectableItem).path).lastModified())).centerCrop().into(viewHolder.thumbnail)

                // The shown name gets its own box, so ActionClickListener receives it alongside
                // the boxed item.
                val nameHolder = Ref.ObjectRef<Any?>()
                val displayName = FileUtils.getNameWithoutExtension(file)
                nameHolder.element = displayName
                viewHolder.title.text = displayName


                // File.length() is 0 for a missing path as well as for an empty file, so both show
                // the same subtitle.
                val sizeText = FileSizeFormatter.format(file.length())

                viewHolder.subtitle.text = sizeText
                // The icon is only ever hidden in this branch and never made visible again here.
                val filtered= (filterTag == "audio")
                if (filtered){
                    viewHolder.icon.visibility = View.GONE
                }
                // A row tap passes the name box, the item box and code 3.
                viewHolder.layout.setOnClickListener(ActionClickListener(this,nameHolder,itemHolder, 3))
                // The icon listener keeps the position as it was at this bind, together with the
                // item box and code 1.
                viewHolder.icon.setOnClickListener(PlaylistActionClickListener(this,itemHolder,position,1))
            }

            1->{
                // Mode 1 binds the same SelectableItem data into the grid cell. Here the
                // thumbnail, not the whole cell, receives the tap that passes code 4.
                val viewHolder = holder as BasicVideoViewHolder
                val itemHolder = Ref.ObjectRef<Any?>()
                itemHolder.element = items[position]

                val file = File((itemHolder.element as SelectableItem).path)
                Glide.with(context).load((itemHolder.element as SelectableItem).path)
                    .signature(ObjectKey(File((itemHolder.element as SelectableItem).path).lastModified()))
                    .centerCrop()
                    .into(viewHolder.thumbnail)


                val nameHolder = Ref.ObjectRef<Any?>()
                val displayName = FileUtils.getNameWithoutExtension(file)
                nameHolder.element = displayName
                viewHolder.titleView.text = displayName
                val sizeText = FileSizeFormatter.format(file.length())
                viewHolder.sizeView.text = sizeText
                viewHolder.thumbnail.setOnClickListener(
                    ActionClickListener(
                        this, nameHolder, itemHolder, 4
                    )
                )

                // The options button passes the item box, the bound position and code 3.
                viewHolder.optionsButton.setOnClickListener(PlaylistActionClickListener(this,itemHolder,position,3))



            }

            else->{
                val viewHolder = holder as ThumbnailViewHolder
                val itemHolder = Ref.ObjectRef<Any?>()
                itemHolder.element = items[position]
                // This log casts items[position] directly, so an item that is not a PlaylistEntry
                // throws before anything is bound.
                Log.d("Sdjhsd", (items[position] as PlaylistEntry).name)

                val file = File((itemHolder.element as PlaylistEntry).path)
                Glide.with(context).load((itemHolder.element as PlaylistEntry).path)
                    .signature(
                        ObjectKey(
                            File((itemHolder.element as PlaylistEntry).path)
                                .lastModified()
                        )
                    )
                    .centerCrop()
                    .into(viewHolder.thumbnail)
                val displayName = FileUtils.getNameWithoutExtension(file)
                viewHolder.title.text = displayName


                // This size text also drives the check below. A missing file and an empty one both
                // give length 0.
                val sizeText = FileSizeFormatter.format(file.length())
                viewHolder.subtitle.text = sizeText

                android.util.Log.d("mySizess", sizeText.toString())

                // An empty file (size text "0.00 Kb") is dropped from the list's database.
                if (sizeText == "0.00 Kb"){
                    // Favourites live in "favorite_db", history in "video_db".
                    val db = Room.databaseBuilder(
                        context.applicationContext,
                        VideoDatabase::class.java, if (filterTag == "fav") "favorite_db" else "video_db"
                    )
                        .allowMainThreadQueries().build()
                    // The DAO belongs to whichever database the filterTag check above picked.
                    db.playlistDao().apply {
                        val entries = getAllVideos()
                        // The LifecycleOwner cast throws if the adapter's context is not one, and
                        // nothing here catches it. DeleteEntityObserver receives the DAO, the
                        // boxed entry and code 0.
                        entries.observe(context as LifecycleOwner, DeleteEntityObserver(this, itemHolder, 0))
                        // Called after the delete above (observers run in the order added): the lookup
                        // then ends and its database is closed.
                        entries.observe(context as LifecycleOwner) { entries.removeObservers(context as LifecycleOwner); db.close() }

                    }



                }



                // A row tap goes to ItemMenuClickListener with code 5, whatever filterTag is.
                viewHolder.layout.setOnClickListener(ItemMenuClickListener(this,itemHolder,5))
                // Only with "fav" does the icon get a listener, which passes the bound position
                // and code 0. Otherwise the icon is hidden, which is always the case with the
                // playlist-selection constructor's null tag.
                val filtered= (filterTag == "fav")
                if (filtered){
                    viewHolder.icon.setOnClickListener(PlaylistActionClickListener(this,itemHolder,position,0))
                }else{
                    viewHolder.icon.visibility = View.GONE
                }
            }
        }
    }

}
