package app.suppliers;

public final class FilterItem
        implements Comparable {
    public final String name;
    public boolean disabled;
    public boolean selected;

    public FilterItem(String name) {
        this.name = name;
    }

    /**
     * Orders by name only. Items with the same name but different flags compare as 0, while equals
     * says they differ.
     */
    @Override
    public int compareTo(Object object) {
        object = (FilterItem)object;
        return this.name.compareTo(((FilterItem)object).name);
    }

    /**
     * Equal means the same name, selected and disabled. hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object object) {
        boolean bl = false;
        boolean bl2 = false;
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
            bl2 = name.equals(otherName);
        } else if (otherName == null) {
            bl2 = true;
        }
        if (!bl2) return bl;
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash = name != null ? name.hashCode() : 0;
        int selectedHash = this.selected ? 1 : 0;
        return (nameHash * 31 + selectedHash) * 31 + (this.disabled ? 1 : 0);
    }
}
