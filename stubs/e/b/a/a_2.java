package e.b.a;

/**
 * Stand-in for the product's hidden strings, which are withheld. Each index stands for its string:
 * a(N) returns N as text, so equal indices stay equal and different ones stay distinct.
 */
public class a_2 {
    public static String a(int index) {
        // a(7) returns "7".
        return String.valueOf(index);
    }
}
