/*
 * Handles the main screen's toolbar clicks by action code. 0 opens search and 1 closes it, 2 shows
 * a not-available toast, and any other value opens InAppActivity when AppClass.inAppEnabled is set
 * and shows the same toast otherwise. Opening and closing flip the same set of toolbar views in
 * opposite directions and keep activity.searchOpen in step with them.
 */
package app.clicklisteners

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import app.dialog.VideoListFragment
import com.ralledor.hd.video.R
import com.ralledor.hd.video.activities.InAppActivity
import com.ralledor.hd.video.activities.MainActivity
import com.ralledor.hd.video.ads.AppClass

class MainToolbarClickListener(val activity: MainActivity, val action : Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0-> {
                // Opening search sets searchOpen to true.
                activity.searchOpen = true
                activity.binding
                (activity.binding.searchInput ).visibility = View.VISIBLE
                (activity.binding.backImage ).visibility = View.VISIBLE
                (activity.binding.toastImage ).visibility = View.GONE
                (activity.binding.premiumImage ).visibility = View.GONE
                (activity.binding.searchImage ).visibility = View.GONE
                (activity.binding.menuImage ).visibility = View.GONE
                (activity.binding.searchContainer ).visibility = View.VISIBLE
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // replace discards any fragment already in search_container, so each opening shows
                // a fresh VideoListFragment tagged search. The transaction is not added to the
                // back stack, and commit applies it asynchronously.
                transaction.replace(R.id.search_container, VideoListFragment(), "search")
                transaction.commit()
            }
            1-> {
                // Closing hides search_container but leaves the search fragment in it until the
                // next opening replaces it.
                activity.searchOpen = false
                ((activity.binding.searchInput ) as EditText).visibility =
                    View.GONE
                (activity.binding.backImage ).visibility = View.GONE
                (activity.binding.toastImage ).visibility = View.VISIBLE
                (activity.binding.premiumImage ).visibility = View.VISIBLE
                (activity.binding.searchImage ).visibility = View.VISIBLE
                (activity.binding.menuImage ).visibility = View.VISIBLE
                (activity.binding.searchContainer ).visibility = View.GONE
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard toggle is attempted only while the input method reports an active
                // text connection.
                if (imm.isAcceptingText) {
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
                }
            }
            2-> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.not_available_yet),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else->{
                // The flag is read on each click, so a change to inAppEnabled takes effect on the
                // next tap.
                if (AppClass.inAppEnabled) {
                    val intent =
                        Intent(activity, InAppActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.not_available_yet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }
}
