/*
 * Links an ingredient to a livestock entry by id only; IngredientLivestockPreference_Table stores
 * and loads it through the public fields.
 */
package nl.bribelor.torrerio.model.entity.ingredient;

public class IngredientLivestockPreference  {

    public Long _id;
    public Long _livestockId;
    public Long _ingredientId;

    public Long getId()
    {
        return _id;
    }

    public Long getIngredientId()
    {
        return _ingredientId;
    }

    public void setIngredientId(Long ingredientId)
    {
        _ingredientId = ingredientId;
    }

    public void setLivestockId(Long livestockId)
    {
        _livestockId = livestockId;
    }
}
