/*
 * A sachet as a selectable market item with weight, price and mix ratio. Price conversion to and
 * from the user's country works as in Ingredient, with the same 1429 scale and the same fallback
 * to the stored price. Changing weight or mix ratio saves the sachet at once through
 * DatabaseService. The checked state is the single preferred-sachet id held by PreferenceService.
 */
package nl.bribelor.torrerio.model.entity.ingredient;

import app.base.DateFormats;

import nl.bribelor.torrerio.model.entity.country.Country;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.UserService;

public class Sachet implements SelectableMarketItem {

    public Long _id;
    public String referenceName;
    public String groupNameReference;
    public double weight;
    /**
     * Stored in the base scale: a stored 2858 with country factor 2 reads as 4 when scaling is on.
     */
    public double price;
    public double mixRatio;

    @Override
    public Long getId() {
        return _id;
    }

    public void setId(Long id)
    {
        _id = id;
    }

    @Override
    public String getGroupNameReference() {
        return groupNameReference;
    }

    @Override
    public String getReferenceName() {
        return referenceName;
    }

    @Override
    public double getPrice(DatabaseService databaseService, UserService userService) {
        if(userService != null)
        {
            User user = userService.getCurrentUser();
            if (user != null)
            {
                Country country = databaseService.getCountryForId(user.getCountry());
                if(country != null)
                {
                    // Convert the stored price to the current user's country
                    double p = DateFormats.skipPriceScaling ? price : price/1429;
                    return  p*country.getFactor();
                }
            }
        }
        return price;
    }

    @Override
    public void setPrice(double price, DatabaseService databaseService, UserService userService) {
        if(userService != null)
        {
            User user = userService.getCurrentUser();
            if (user != null)
            {
                Country country = databaseService.getCountryForId(user.getCountry());
                if(country != null)
                {
                    // Convert the country price back to the stored price
                    price = DateFormats.skipPriceScaling ? price : price*1429;
                    this.price = price / country.getFactor();
                    return;
                }
            }
        }
        this.price = price;
    }
    @Override
    public double getMixRatio() {
        return mixRatio;
    }

    @Override
    public void setMixRatio(DatabaseService databaseService, double mixRatio) {
        // The field is set before saveSachet so the saved copy carries the new ratio;
        // databaseService must be non-null.
        this.mixRatio = mixRatio;
        databaseService.saveSachet(this);
    }
    @Override
    public boolean isChecked(PreferenceService preferenceService) {
        // True only when a preferred sachet exists and its id equals this one's; the first check
        // keeps an absent preference from throwing.
        return  preferenceService.getPreferredSachet() != null && preferenceService.getPreferredSachet().getId().equals(_id);
    }

    /**
     * Unchecking clears the preference to null only when this sachet is the preferred one.
     */
    @Override
    public void setChecked(PreferenceService preferenceService, boolean checked) {
        if (checked || isChecked(preferenceService)) {
            // Checking stores this id in place of any previous choice, so afterwards isChecked is
            // false for sachets with a different id.
            preferenceService.setPreferredSachet(checked ? _id : null);
        }
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(DatabaseService databaseService, double weight) {
        // Saved immediately, as with setMixRatio.
        this.weight = weight;
        databaseService.saveSachet(this);
    }

}
