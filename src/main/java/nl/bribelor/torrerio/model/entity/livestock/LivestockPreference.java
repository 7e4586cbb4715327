/*
 * Holds one preference row that links a livestock, its type, a feed type and a sachet by id, plus
 * quantity, age and feeding unit values. LivestockPreference_Table reads and writes these public
 * fields directly.
 */
package nl.bribelor.torrerio.model.entity.livestock;

public class LivestockPreference {
    /**
     * This is a primitive long, so a new object starts at 0. LivestockPreference_Table.exists
     * treats 0 or less as not yet stored, and updateAutoIncrement writes the generated id here.
     */
    public long _id;
    public Long _livestockId;
    public Long _livestockTypeId;
    public Long _feedTypeId;
    public Long _sachetId;

    public Integer _livestockQuantity;
    public Integer _livestockAge;
    public Integer _feedingUnit;


    public Long getId() {
        return _id;
    }

    public Long getFeedTypeId() {
        return _feedTypeId;
    }

    public Long getLivestockId() {
        return _livestockId;
    }

    public Long getLivestockTypeId() {
        return _livestockTypeId;
    }

    public Long getSachetId() {
        return _sachetId;
    }

    public Integer getLivestockQuantity() {
        return _livestockQuantity;
    }

    public Integer getLivestockAge() {
        return _livestockAge;
    }

    public Integer getFeedingUnit() {
        return _feedingUnit;
    }

    public void setId(long id) {
        this._id = id;
    }

    /**
     * This setter takes a primitive long, so it cannot clear the id to null. setSachetId below
     * takes a Long and can.
     */
    public void setLivestockId(long livestockId) {
        this._livestockId = livestockId;
    }

    public void setSachetId(Long sachetId) {
        this._sachetId = sachetId;
    }

    public void setLivestockTypeId(long livestockTypeId) {
        this._livestockTypeId = livestockTypeId;
    }

    public void setFeedTypeId(long feedTypeId) {
        this._feedTypeId = feedTypeId;
    }

    public void setLivestockQuantity(Integer livestockQuantity) {
        this._livestockQuantity = livestockQuantity;
    }

    public void setLivestockAge(Integer livestockAge) {
        this._livestockAge = livestockAge;
    }

    public void setFeedingUnit(Integer feedingUnit) {
        this._feedingUnit = feedingUnit;
    }
}
