// Stand-in for Material's package-private DropdownMenuEndIconDelegate (material), which cannot be
// reached from outside the library.
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;
    public boolean checked;

    public void setEndIconChecked(boolean checked) {
        this.checked = checked;
    }
}
