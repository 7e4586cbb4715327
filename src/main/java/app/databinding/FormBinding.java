package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the form screen. It holds an included header plus the field containers.
 */
public abstract class FormBinding extends ViewDataBinding {
  public final AppHeaderBindingBase header;

  public final Spinner ingredients;

  public final LinearLayout layoutFieldEmail;

  public final LinearLayout layoutFieldId;

  public final LinearLayout layoutFieldName;

  public final LinearLayout layoutFieldWeight;

  public final LinearLayout layoutIngredients;

  public final LinearLayout layoutGender;

  public final TextView formMsg;

  public final Button submitButton;

  /**
   * Views arrive by position, and submitButton comes before the layout containers. Subclass casts
   * must follow this parameter order exactly.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeaderBindingBase header, Spinner ingredients, FrameLayout layoutFieldDate,
      Button submitButton, LinearLayout layoutFieldEmail, LinearLayout layoutFieldId,
      LinearLayout layoutFieldName, LinearLayout layoutFieldWeight, LinearLayout layoutIngredients,
      LinearLayout layoutGender, TextView formMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ingredients = ingredients;
    this.submitButton = submitButton;
    this.layoutFieldEmail = layoutFieldEmail;
    this.layoutFieldId = layoutFieldId;
    this.layoutFieldName = layoutFieldName;
    this.layoutFieldWeight = layoutFieldWeight;
    this.layoutIngredients = layoutIngredients;
    this.layoutGender = layoutGender;
    this.formMsg = formMsg;
  }
}
