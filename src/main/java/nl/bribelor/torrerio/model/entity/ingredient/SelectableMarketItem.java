/*
 * Defines a priced, selectable market entry. Reading or writing the price needs a DatabaseService
 * and a UserService, setting the mix ratio needs a DatabaseService, and the checked flag is read
 * and written through a PreferenceService, so callers must supply those services.
 */
package nl.bribelor.torrerio.model.entity.ingredient;

import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.UserService;

public interface SelectableMarketItem {
    Long getId();
    String getReferenceName();
    String getGroupNameReference();
    double getPrice(DatabaseService databaseService, UserService userService);
    void setPrice(double price, DatabaseService databaseService, UserService userService);
    double getMixRatio();
    void setMixRatio(DatabaseService databaseService, double ratio);
    void setChecked(PreferenceService preferenceService, boolean checked);
    boolean isChecked(PreferenceService preferenceService);
}
