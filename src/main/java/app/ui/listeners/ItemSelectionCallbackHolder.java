package app.ui.listeners;

/**
 * Wraps the adapter so ToggleFontListener can reach it through a header holder's listener.
 */
public final class ItemSelectionCallbackHolder implements IngredientListAdapter.HeaderListener {
    public final IngredientListAdapter holder;

    public ItemSelectionCallbackHolder(IngredientListAdapter holder) {
        this.holder = holder;
    }
}
