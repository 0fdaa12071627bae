// Stand-in for Firebase Remote Config's settings object (see p_2); b_2 is its builder, c() = build.
package yi;

public class v_2 {
    public static class b_2 {
        public v_2 c() {
            return new v_2();
        }
    }
}
