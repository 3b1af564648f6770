/*
 * Shows either folder rows or playlist-entry cards in a RecyclerView, with one layout for the
 * whole list chosen by the viewType given at construction. onCreateViewHolder inflates and wires
 * the matching holder, and onBindViewHolder fills it. Each bind boxes its item in a new
 * Ref.ObjectRef and hands the box to the click listener. For a card whose file size text is "0.00
 * Kb", binding also starts a Room lookup observed on the hosting activity's lifecycle.
 */
package app.video.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ralledor.hd.video.R
import com.ralledor.hd.video.db.VideoDatabase

import app.listeners.ItemMenuClickListener
import app.formatting.FileSizeFormatter
import kotlin.jvm.internal.Ref
import app.data.PlaylistEntry
import app.models.FolderInfo

import java.io.File
import java.util.ArrayList

/**
 * The layout mode is set once for the whole adapter by viewType, not per item. Mode 0 shows
 * FolderInfo rows and any other value shows PlaylistEntry cards, so items must hold only the
 * type its mode expects.
 */
class MediaListAdapter(
    context: FragmentActivity,
    @JvmField val viewType: Int,
    @JvmField val items: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the FragmentActivity passed in, typed as Context. The later casts to LifecycleOwner
     * succeed because FragmentActivity is one.
     */
    @JvmField
    val context: Context = context

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * The layout comes from the viewType field, not from the type argument. getItemViewType is not
     * overridden, so RecyclerView passes 0 for every item and one holder kind serves the whole
     * list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.format_video_grid_list, parent, false)
                val viewHolder = FolderViewHolder(view)
                viewHolder.thumbnail = view.findViewById(R.id.thumbnail)
                viewHolder.title = view.findViewById(R.id.title)
                viewHolder.subtitle = view.findViewById(R.id.subtitle)
                viewHolder.icon = view.findViewById(R.id.more)
                viewHolder.layout = view.findViewById(R.id.main_item)
                viewHolder
            }

            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.format_video_grid, parent, false)
                val viewHolder = CardViewHolder(view)
                viewHolder.thumbnail = view.findViewById(R.id.thumbnail)
                viewHolder.card = view.findViewById(R.id.card)
                viewHolder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as FolderViewHolder
                // A fresh box is made on every bind, so the listener keeps the item bound at this
                // moment.
                val itemHolder = Ref.ObjectRef<Any?>()
                itemHolder.element = items[position]
                // An item that is not a FolderInfo throws here, since this branch has no try.
                val folder = itemHolder.element as FolderInfo

                viewHolder.title.text = folder.title
                // Example: a folder with count 12 shows "12", a space, then the localized videos
                // string.
                viewHolder.subtitle.text = "${folder.count} ${context.getString(R.string.videos)}"
                Glide.with(context)
                    .load(folder.thumbnail)
                    .centerCrop()
                    .into(viewHolder.thumbnail)

                android.util.Log.d("jdhad", context.javaClass.simpleName)

                // A tap on the row goes to ItemMenuClickListener with this adapter, the boxed
                // folder and code 4.
                viewHolder.layout.setOnClickListener(
                    ItemMenuClickListener(
                        this,
                        itemHolder,
                        4
                    )
                )
                viewHolder.icon.setImageResource(R.drawable.ic_outline_delete_sweep_24) // Set the delete icon resource
            }

            else -> {
                val viewHolder = holder as CardViewHolder
                // The PlaylistEntry cast and the file work run inside the try. On any exception
                // the trace is printed, and the card gets no click listener for this bind.
                try {
                    val itemHolder = Ref.ObjectRef<Any?>()
                    itemHolder.element = items[position]

                    val entry = (itemHolder.element as PlaylistEntry)
                    // File.length() returns 0 both for an empty file and for a path that does not
                    // exist, so both cases give the same size text.
                    val file = File(entry.path)


                    // The signature is keyed on last-modified time, so Glide reloads a rewritten
                    // file instead of reusing its cached thumbnail.
                    Glide.with(context).load((itemHolder.element as PlaylistEntry).path)
                        .signature(
                            ObjectKey(
                                File((itemHolder.element as PlaylistEntry).path)
                                    .lastModified()
                            )
                        )
                        .centerCrop()
                        .into(viewHolder.thumbnail)

                    val sizeText = FileSizeFormatter.format(file.length())

                    android.util.Log.d("mySizess", sizeText.toString())

                    // An empty file (size text "0.00 Kb") is dropped from history.
                    if (sizeText == "0.00 Kb") {
                        // A new database instance is built on each such bind, and the second
                        // observer below closes it.
                        val db = Room.databaseBuilder(
                            context.applicationContext,
                            VideoDatabase::class.java, "video_db"
                        )
                            .allowMainThreadQueries().build()
                        db.playlistDao().apply {
                            val entries = getAllVideos()
                            // DeleteEntityObserver receives the DAO, the boxed entry and code 1.
                            entries.observe(context as LifecycleOwner, DeleteEntityObserver(this, itemHolder, 1))
                            // Called after the delete above (observers run in the order added): the
                            // lookup then ends and its database is closed.
                            entries.observe(context as LifecycleOwner) { entries.removeObservers(context as LifecycleOwner); db.close() }

                        }

                    }

                    // Reached only if nothing above threw. The card tap passes code 6.
                    viewHolder.card.setOnClickListener(
                        ItemMenuClickListener(
                            this,
                            itemHolder,
                            6
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
