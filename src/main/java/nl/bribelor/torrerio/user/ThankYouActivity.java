/*
 * Shows a thank-you screen whose button is handled by ThankYouDoneClickListener, and hides either
 * the icon or the title depending on DateFormats.IS_EMAIL_VARIANT.
 */
package nl.bribelor.torrerio.user;

import android.os.Bundle;
import android.view.View;

import app.databinding.FarewellBinding;
import app.base.BaseMenuActivity;
import app.base.DateFormats;
import app.signup.ThankYouDoneClickListener;

import nl.bribelor.goldenfish.R;

public class ThankYouActivity extends BaseMenuActivity<FarewellBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_thank_you;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.getStartedButton.setOnClickListener(new ThankYouDoneClickListener(this));

        // Exactly one view is hidden: the email variant drops the icon and the other variant drops
        // the title.
        if (DateFormats.IS_EMAIL_VARIANT) {
            binding.iconView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
    }
}
