/*
 * Dialog base that inflates the subclass's layout without a parent, binds it to a typed binding,
 * and sets the bound root view as the dialog's content.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.widget.SizedDialog;

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends SizedDialog {
    public T binding;

    public BaseBindingDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This runs before any subclass constructor body, so subclass fields are still unset and
        // getLayoutResId must not depend on them.
        int resId = this.getLayoutResId();
        View layoutView = inflater.inflate(resId, null, false);
        this.binding = (T) androidx.databinding.DataBindingUtil.bind(null, layoutView, resId);
        setContentView(this.binding.g);
    }

    public abstract int getLayoutResId();
}
