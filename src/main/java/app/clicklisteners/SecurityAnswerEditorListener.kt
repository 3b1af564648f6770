/*
 * Handles editor actions for a text field in SecurityQuestionActivity. IME Done, or the key-down
 * half of an Enter press, hides the keyboard using binding.i's window token and returns true to
 * consume the event. Everything else, including Enter's key-up, returns false so the system
 * handles it.
 */
package app.clicklisteners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ralledor.hd.video.activities.SecurityQuestionActivity

class SecurityAnswerEditorListener (val activity: SecurityQuestionActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled: Boolean = false
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            event != null &&
            event?.getAction() == KeyEvent.ACTION_DOWN &&
            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding.i.getWindowToken(), /* flags= */ 0)


            handled = true
        }
        return handled
    }
}
