// Stands for the state of the app's screen-lock composable (R8-renamed; see d5.a_2.d): sources holds whether the content is still locked. On the Compose stand-in (see i1.o_2).
package i7;

public class e_2 {
    public final i1.a1_2 sources;

    public e_2(boolean locked) {
        this.sources = i1.o_2.stateOf(locked);
    }
}
