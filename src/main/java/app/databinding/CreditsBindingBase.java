/*
 * Holds the credits screen's views as final public fields: a balance readout, a list of credit
 * packs with loading and error states, and voucher entry. A subclass supplies every view through
 * the single constructor, which builds ViewDataBinding from the component, root and local field
 * count first.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreditsBindingBase extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  @NonNull
  public final TextView creditBalanceTextView;

  @NonNull
  public final RecyclerView creditPackList;

  @NonNull
  public final Button reloadCreditPacksButton;

  @NonNull
  public final TextView validTillTextView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText voucherCodeEditText;

  public final TextView dealerLinkTextView;

  /**
   * Thirteen views arrive by position and seven of them are Buttons or TextViews, so a reordered
   * argument still compiles but binds the wrong view to a field.
   */
  public CreditsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateButton, RecyclerView creditPackList, TextView creditBalanceTextView,
      Button reloadCreditPacksButton, TextView validTillTextView, TextView dealerLinkTextView,
      LinearLayout errorContainer, LinearLayout loadingContainer, TextView loadingError,
      TextView pageTitle, RelativeLayout rootLayout, ScrollView scrollView,
      EditText voucherCodeEditText) {
    // Java requires the superclass to be built before any field is set; each field is final, so it
    // is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.creditPackList = creditPackList;
    this.creditBalanceTextView = creditBalanceTextView;
    this.reloadCreditPacksButton = reloadCreditPacksButton;
    this.validTillTextView = validTillTextView;
    this.dealerLinkTextView = dealerLinkTextView;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.voucherCodeEditText = voucherCodeEditText;
  }
}
