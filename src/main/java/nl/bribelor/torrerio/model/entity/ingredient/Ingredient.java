/*
 * Holds one feed ingredient's composition values and a stored price, and exposes them as a
 * selectable market item. Price reads and writes convert between the stored value and the current
 * user's country. Both look up the user through UserService and the country through
 * DatabaseService, and fall back to the raw stored price when a step yields null. Whether an
 * ingredient is checked is held in PreferenceService, not in this object.
 */
package nl.bribelor.torrerio.model.entity.ingredient;

import app.base.DateFormats;

import nl.bribelor.torrerio.model.entity.country.Country;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.UserService;

public class Ingredient implements SelectableMarketItem {

    /**
     * Boxed, so null until an id is assigned; Ingredient_Helper reads and writes it directly.
     */
    public Long _id;
    public String referenceName;
    public String groupNameReference;
    public int sortPriority;
    public String name;
    /**
     * The composition fields are plain doubles that default to 0.0 when never set.
     */
    public double moist;
    public double f_mois;
    public double dm;
    public  double f_dm;
    public double cp;
    public double f_cp;
    public  double cfat;
    public double f_cfat;
    public double ash;
    public double f_ash;
    public double cfibre;
    public double f_cfib;

    public double sug;
    public  double mc;
    public double c182;
    public double c20;
    public double dmcp;
    public double lys;
    public double dlysp;
    public  double met;
    public double dmetp;
    public double cys;
    public  double dcysp;
    public double thr;
    public double dthrp;
    public double tyr;

    public double trp;
    public double dtryp;
    public double arg;
    public double dargp;
    public double ile;
    public double dilep;
    public double leu;
    public double val;
    public  double dvalp;
    public double his;
    public double dneaa;
    public double phe;
    public double phetyr;

    public double opp;
    public double oelh;
    public double oebr;
    public double staew;
    public double vppi;
    public double pcat;
    public double decat;
    public  double sidmc;
    public double sidmet;
    public double sidlys;
    public double sidthr;
    public  double sidtrp;
    public double sidcys;
    public double sidneaa;
    public double sidile;

    public double amccat;
    public double alyscat;
    public double ametcat;
    public double atyrcat;
    public double athrcat;
    public double aargcat;
    public double atrpcat;
    public double ailecat;
    public double aleucat;
    public double avalcat;
    public double ahiscat;
    public double aphecat;
    public double acyscat;

    public double aptcat;
    public double deomni;
    public  double digpomni;
    public double f_cal;

    public double f_nit;

    public double f_phyt;

    public double f_phos;

    public double ca;

    public double p;

    public double ip;

    public double k;

    public double cl;

    public double na;

    public double f_sod;

    public double f_staew;

    public double f_carb;

    public double f_de;

    public double f_digp;

    public double cho;

    public double ne2015mj;

    public double ne2015kcal;

    public double ewcvb2015;

    /**
     * Stored in the base scale; getPrice and setPrice convert it for the user's country.
     */
    public double price;

    @Override
    public Long getId() {
        return _id;
    }

    public void setId(Long id) {
        _id = id;
    }



    @Override
    public String getGroupNameReference() {
        return groupNameReference;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getReferenceName() {
        return referenceName;
    }

    @Override
    public double getPrice(DatabaseService databaseService, UserService userService) {
        // Example: stored 2858 with factor 2 and scaling on gives 2858 / 1429 = 2, times 2 = 4.
        // With DateFormats.skipPriceScaling set the division is skipped, giving 2858 * 2 = 5716.
        // Without a user service, a user or a country, 2858 is returned unchanged.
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
                    return p*country.getFactor();
                }
            }
        }
        return price;
    }

    @Override
    public void setPrice(double price, DatabaseService databaseService, UserService userService) {
        // Inverse of getPrice: entering 4 with factor 2 and scaling on stores 4 * 1429 / 2 = 2858,
        // so getPrice returns 4 again. A factor of 0 makes the division give infinity, or NaN when
        // the price is 0.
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
        return 0;
    }

    @Override
    public void setMixRatio(DatabaseService databaseService, double mixRatio) {

    }

    @Override
    public boolean isChecked(PreferenceService preferenceService) {
        // The checked state is keyed on this ingredient inside PreferenceService.
        return preferenceService.isIngredientChecked(this);
    }

    @Override
    public void setChecked(PreferenceService preferenceService, boolean checked) {
        preferenceService.setIngredient(this, checked);
    }

}
