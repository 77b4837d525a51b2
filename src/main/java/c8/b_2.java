/*
 * Immutable holder for a single int, which the constructor sets once.
 */
package c8;

public final class b_2 implements b8.a_2 {

    public final int a;

    public b_2(int i) {
        this.a = i;
    }
}
