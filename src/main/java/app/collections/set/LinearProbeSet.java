package app.collections.set;

/**
 * A set of non-null elements stored in an open addressing hash table
 * that resolves collisions by linear probing.
 *
 * @param <T> the type of elements maintained by this set
 */
public final class LinearProbeSet<T> {

    /**
     * Must stay a power of two, or the constructor's rounding step changes the starting capacity.
     */
    private static final int DEFAULT_CAPACITY = 16;
    private static final float LOAD_FACTOR = 0.75f;
    private static final int GOLDEN_RATIO = 0x9e3779b9;

    public T[] table;
    public int mask;
    public int size = 0;
    public int threshold;

    @SuppressWarnings("unchecked")
    public LinearProbeSet() {
        // Rounds DEFAULT_CAPACITY up to a power of two so that a bitwise AND with capacity - 1 can
        // stand in for modulo. For 16: 16 - 1 = 15 has 28 leading zeros, 32 - 28 = 4, and 1 << 4 =
        // 16.
        int capacity = 1 << (Integer.SIZE - Integer.numberOfLeadingZeros(DEFAULT_CAPACITY - 1));
        int index = capacity - 1;
        table = (T[])new Object[capacity];
        mask = index;
        // For 16 slots, 16 * 0.75 = 12. The table grows when size reaches 12, so at least one slot
        // is always null. The probe loops rely on that null slot to end.
        threshold = (int)(capacity * LOAD_FACTOR);
    }

    /**
     * Adds the specified element to this set if it is not already present
     * @param element the element to be added to this set
     * @return {@code true} if the element has been added, {@code false} otherwise
     */
    @SuppressWarnings("unchecked")
    public boolean add(final T element) {
        T[] table = this.table;
        int mask = this.mask;
        // The element must be non-null, because hashCode() on null throws NullPointerException.
        // Only the low bits of the spread hash pick the home slot.
        int probe = spread(element.hashCode()) & mask;
        T value = table[probe];
        if (value == null) {
            table[probe] = element; // element is added to the table
            // The table grows after the insert that makes size equal threshold, so size never
            // reaches the table length.
            if (++size >= threshold) {
                T[] table2 = this.table;
                int length2 = table2.length;
                // Doubling keeps the length a power of two, so capacity2 - 1 is still a valid
                // mask.
                int capacity2 = length2 << 1;
                int mask2 = capacity2 - 1;
                T[] table3 = (T[])new Object[capacity2];
                int size2 = size;
                // Moves exactly size elements, scanning down from the end of the old table. Each
                // skip loop stops at an occupied slot, so it never runs below index 0.
                while (size2-- != 0) {        // Begin copy to new table.
                    while (table2[--length2] == null);  // Skip free entries
                    int probe2 = spread(table2[length2].hashCode()) & mask2; // New slot for old element
                    // The new table is at most half full, so linear probing from the home slot
                    // always finds a null slot.
                    if (table3[probe2] != null) {       // New slot is full
                        while (table3[probe2 = (probe2 + 1) & mask2] != null);
                    }
                    table3[probe2] = table2[length2];   // Element moved
                }
                // mask, threshold and table are replaced only after every element has been moved
                // into table3.
                this.mask = mask2;
                this.threshold = (int)(capacity2 * LOAD_FACTOR);
                this.table = table3; // rehashed and updated table
            }
            return true;
        }
        if (value.equals(element)) return false; // an element already exists in the set
        // This loop ends because a null slot always exists; it stops at the first equal element or
        // the first null slot.
        while (true) { // linear probing in a table for a free slot
            probe = (probe + 1) & mask;
            value = table[probe];
            if (value == null) {
                table[probe] = element;
                if (++size >= threshold) {
                    T[] table2 = this.table;
                    int length2 = table2.length;
                    int capacity2 = length2 << 1;
                    int mask2 = capacity2 - 1;
                    T[] table3 = (T[])new Object[capacity2];
                    int size2 = size;
                    while (size2-- != 0) {
                        while (table2[--length2] == null);
                        int probe2 = spread(table2[length2].hashCode()) & mask2;
                        if (table3[probe2] != null) {
                            while (table3[probe2 = (probe2 + 1) & mask2] != null);
                        }
                        table3[probe2] = table2[length2];
                    }
                    this.mask = mask2;
                    this.threshold = (int)(capacity2 * LOAD_FACTOR);
                    this.table = table3;
                }
                return true;
            }
            if (value.equals(element)) return false;
        }
    }

    /**
     * Spreads the hash code by multiplying it with the golden ratio constant
     * and folding the upper half into the lower half
     * @param hash the object hash code
     * @return the spread hash
     */
    public static int spread(int hash) {
        // Shift binds tighter than XOR, so this is h ^ (h >>> 16) with h = hash * GOLDEN_RATIO.
        // The XOR folds high bits into the low bits that the mask keeps.
        return hash * GOLDEN_RATIO ^ hash * GOLDEN_RATIO >>> 16;
    }

    /**
     * Shifts following entries back to fill the gap left by a removed entry
     * @param gap free entry
     * @param table the table
     * @param mask to access the table
     * @return always true
     */
    public boolean backShift(int gap, T[] table, int mask) {
        // The entry at gap is treated as already removed. Entries after it in the same cluster are
        // pulled back so later lookups still reach them without crossing a null slot.
        int curr = gap;
        // size is decremented here, so the caller must not decrement it as well.
        size--;
        while (true) {
            curr = (curr + 1) & mask;
            T value = table[curr];
            // A null slot ends the cluster; no entry beyond it can depend on the gap.
            if (value == null) break;
            int slot = spread(value.hashCode()) & mask;
            // move the entry if its home slot is not cyclically between gap and curr
            if (gap <= curr ? gap >= slot || slot > curr : gap >= slot && slot > curr) {
                table[gap] = value;
                gap = curr;
            }
        }
        table[gap] = null; // clear the last gap
        return true;
    }
}
