// Stand-in for Material's package-private DropdownMenuEndIconDelegate (material), which cannot be
// reached from outside the library: h is its AutoCompleteTextView, t setEndIconChecked, m
// dropdownPopupDirty.
package U4;

import android.widget.AutoCompleteTextView;

public class k_2 {
    public AutoCompleteTextView h;
    public boolean m;
    public boolean checked;

    public void t(boolean checked) {
        this.checked = checked;
    }
}
