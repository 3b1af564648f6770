// Stand-in for Material's package-private ClearTextEndIconDelegate (material), which cannot be
// reached from outside the library: t is animateIcon.
package U4;

public class d_2 {
    public boolean iconShown;

    public void t(boolean show) {
        iconShown = show;
    }
}
