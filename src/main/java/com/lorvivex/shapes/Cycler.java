/*
 * Holds a list and an index that starts at 0. The next and previous calls move the index with
 * wraparound and return the item there.
 */
package com.lorvivex.shapes;

import java.util.List;

/** Steps through a fixed list, wrapping around at both ends. */
public class Cycler<T> {

    private final List<T> items;
    private int index = 0;

    public Cycler(List<T> items) {
        this.items = items;
    }

    public T getCurrentItem() {
        return items.get(index);
    }

    public T nextItem() {
        index = (index + 1) % items.size();
        return getCurrentItem();
    }

    public T previousItem() {
        // Adding size keeps the operand non-negative, so with 3 items index 0 goes to 2 instead of
        // -1.
        index = (index - 1 + items.size()) % items.size();
        return getCurrentItem();
    }
}
