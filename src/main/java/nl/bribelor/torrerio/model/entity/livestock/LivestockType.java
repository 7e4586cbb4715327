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
     * Comparing with 1 unboxes _active, so a null value throws. Only 1 means active.
     */
    public boolean isActive() {
        return _active == 1;
    }

}
