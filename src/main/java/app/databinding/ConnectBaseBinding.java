/*
 * Abstract holder for the connect screen: it takes eight views and the included header binding and
 * keeps all nine as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConnectBaseBinding extends ViewDataBinding {
  public final Button btnConnect;

  public final Button btnContinue;

  public final LinearLayout connectStep;

  public final TextView connectionStatus;

  /**
   * Binding of the included header layout, not a View; ConnectActivityBinding forwards its
   * lifecycle calls to it.
   */
  public final AppHeaderBindingBase headerBinding;

  public final TextView logLines;

  public final LinearLayout selectionStep;

  public final EditText upgradeSelectFeedType;

  public final EditText upgradeSelectPreset;

  /**
   * The two EditText parameters share a type, so only their order decides which becomes
   * upgradeSelectFeedType and which upgradeSelectPreset; the same holds for the two Buttons, the
   * two LinearLayouts and the two TextViews.
   */
  public ConnectBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, Button btnContinue,
      LinearLayout connectStep, TextView connectionStatus,
      AppHeaderBindingBase headerBinding, TextView logLines,
      LinearLayout selectionStep, EditText upgradeSelectFeedType,
      EditText upgradeSelectPreset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnContinue = btnContinue;
    this.connectStep = connectStep;
    this.connectionStatus = connectionStatus;
    this.headerBinding = headerBinding;
    this.logLines = logLines;
    this.selectionStep = selectionStep;
    this.upgradeSelectFeedType = upgradeSelectFeedType;
    this.upgradeSelectPreset = upgradeSelectPreset;
  }
}
