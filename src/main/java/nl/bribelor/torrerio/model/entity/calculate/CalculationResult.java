/*
 * Holds one saved calculation: a numeric id and a map from Ingredient to Double. The map is
 * wrapped in RatioMap, the form its table class stores as one text column.
 */
package nl.bribelor.torrerio.model.entity.calculate;

import java.util.Map;

import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;

public class CalculationResult {
    public long _id;

    public RatioMap _ratioMap;

    public long getId() {
        return _id;
    }

    public Map<Ingredient, Double> getRatioMap() {
        // Throws NullPointerException if no ratio map has been set or loaded yet.
        return _ratioMap.getRatioMap();
    }

    public void setId(long id) {
        _id = id;
    }

    public void setRatioMap(Map<Ingredient, Double> ratioMap) {
        _ratioMap = new RatioMap(ratioMap);
    }

    public static class RatioMap {
        private Map<Ingredient, Double> _ratioMap;

        public RatioMap(Map<Ingredient, Double> ratioMap) {
            // Keeps the caller's map itself, so later changes to that map show through.
            _ratioMap = ratioMap;
        }

        public Map<Ingredient, Double> getRatioMap() {
            return _ratioMap;
        }
    }
}
