package app.ui.listeners;

/**
 * Wraps the fragment so ToggleFontListener can reach it through a state's listener.
 */
public final class ItemSelectionCallbackHolder implements IngredientSelectionFragment.ItemSelectionCallback {
    public final IngredientSelectionFragment holder;

    public ItemSelectionCallbackHolder(IngredientSelectionFragment holder) {
        this.holder = holder;
    }
}
