// Stand-in for Material's package-private ClearTextEndIconDelegate (material), which cannot be
// reached from outside the library.
package textfield;

public class ClearTextEndIconDelegate {
    public boolean iconShown;

    public void animateIcon(boolean show) {
        iconShown = show;
    }
}
