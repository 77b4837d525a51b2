/*
 * Plain mutable holder for three int fields, with no behavior of its own.
 */
package app.view.support;

public final class ItemHolderInfo {
    public int first;
    public int second;
    public int third;
}
