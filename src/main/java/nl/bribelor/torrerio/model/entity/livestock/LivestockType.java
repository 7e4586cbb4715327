/*
 * Livestock type record with an id, a reference name, an Integer active flag and a _livestockId,
 * the same id name that LivestockPreference stores. isActive reduces the flag to a boolean.
 */
package nl.bribelor.torrerio.model.entity.livestock;

public class LivestockType {
    public Long _id;
    public String _referenceName;
    public Integer _active;

    public Long _livestockId;


    public Long getId() {
        return _id;
    }

    public Long getLivestockId() {
        return _livestockId;
    }

    public String getReferenceName() {
        return _referenceName;
    }

    /**
     * Only 1 means active, so a null value counts as inactive.
     */
    public boolean isActive() {
        return _active != null && _active == 1;
    }

}
