/*
 * Declares five views of an ingredient editing layout as final fields, each assigned once from a
 * positional constructor after the ViewDataBinding superclass is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IngredientEditBinding extends ViewDataBinding {
  public final TextView descriptionTextView;

  public final ImageView ingredientImageView;

  public final EditText percentageEditText;

  public final Button saveChangesButton;

  public final TextView titleTextView;

  /**
   * The ten view parameters are in alphabetical order of name. Only descriptionTextView,
   * ingredientImageView, percentageEditText, saveChangesButton and titleTextView become fields,
   * but a subclass must still supply all ten in this order.
   */
  public IngredientEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, TextView bottomTitle, TextView descriptionTextView,
      ImageView ingredientImageView, TextView percentage, EditText percentageEditText,
      Button saveChangesButton, TextView titleTextView, View topSeparator, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.ingredientImageView = ingredientImageView;
    this.percentageEditText = percentageEditText;
    this.saveChangesButton = saveChangesButton;
    this.titleTextView = titleTextView;
  }
}
