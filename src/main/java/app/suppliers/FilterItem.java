/*
 * Filter chip entry holding a label name plus selected and disabled flags. Items sort by name
 * alone, but equals and hashCode also cover both flags, so the same name in a different state
 * counts as changed content.
 */
package app.suppliers;

public final class FilterItem
        implements Comparable {
    public final String name;
    public boolean disabled;
    public boolean selected;

    public FilterItem(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(Object object) {
        object = (FilterItem)object;
        // The comparison is case-sensitive String order, so uppercase ASCII names sort before
        // lowercase ones; a null name or a non-FilterItem argument throws.
        return this.name.compareTo(((FilterItem)object).name);
    }

    @Override
    public boolean equals(Object object) {
        boolean namesEqual = false;
        if (this == object) {
            return true;
        }
        if (object == null || FilterItem.class != object.getClass()) return false;
        FilterItem other = (FilterItem)object;
        if (this.selected != other.selected) return false;
        if (this.disabled != other.disabled) {
            return false;
        }
        String otherName = other.name;
        if (name != null) {
            namesEqual = name.equals(otherName);
        } else if (otherName == null) {
            namesEqual = true;
        }
        if (!namesEqual) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash = name != null ? name.hashCode() : 0;
        int selectedHash = this.selected ? 1 : 0;
        return (nameHash * 31 + selectedHash) * 31 + (this.disabled ? 1 : 0);
    }
}
