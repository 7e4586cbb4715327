/*
 * Shows and edits the signed-in user's profile. onCreate wires the pickers and account buttons and
 * reveals the village, township, farmers ID and gender fields. It also relabels the contact
 * fields, so the view named email carries the phone number and the view named phoneNumber carries
 * the optional email. It then binds the user the service already holds and asks getMe for a fresh
 * one, binding again when that arrives, so bindUser must tolerate being called twice. Without a
 * current user the screen closes before any binding.
 */
package nl.bribelor.torrerio.user;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import app.databinding.ProfileBaseBinding;
import app.base.BaseMenuActivity;
import app.di.AppComponent;
import app.signup.CountryPickClickListener;
import app.signup.GenderPickerClickListener;
import app.signup.MyAccountLogoutClickListener;
import app.signup.MyAccountSaveClickListener;
import app.signup.MyAccountSubscribeConsumer;
import app.signup.RefreshUserErrorConsumer;
import app.signup.RemoveAccountClickListener;
import app.signup.ChangePasswordClickListener;
import app.signup.UserTypeClickListener;

import java.util.Locale;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

public class MyAccountActivity extends BaseMenuActivity<ProfileBaseBinding> {
  public User accountUser;
  public UserService userService;
  public TranslationService translationService;
  public DatabaseService databaseService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Configure header
    binding.headerBinding.helpButton.setVisibility(View.GONE);
    binding.headerBinding.titleTextView.setText(R.string.title_my_account);
    binding.headerBinding.subtitleTextView.setText(R.string.subtitle_my_account);
    binding.headerBinding.settingsButton.setVisibility(View.GONE);

    // Add handlers
    binding.country.setOnClickListener(new CountryPickClickListener(this));
    binding.userType.setOnClickListener(new UserTypeClickListener(this));
    binding.gender.setOnClickListener(new GenderPickerClickListener(this));
    binding.saveChangesButton.setOnClickListener(new MyAccountSaveClickListener(this));
    binding.removeAccountButton.setOnClickListener(new RemoveAccountClickListener(this));
    binding.logout.setOnClickListener(new MyAccountLogoutClickListener(this));
    binding.changePassword.setOnClickListener(new ChangePasswordClickListener(this));

    // Make fields visible
    binding.villageLabel.setVisibility(View.VISIBLE);
    binding.village.setVisibility(View.VISIBLE);
    binding.townshipLabel.setVisibility(View.VISIBLE);
    binding.township.setVisibility(View.VISIBLE);
    binding.farmersIdLabel.setVisibility(View.VISIBLE);
    binding.farmersId.setVisibility(View.VISIBLE);

    // Make gender visible
    binding.genderLabel.setVisibility(View.VISIBLE);
    binding.gender.setVisibility(View.VISIBLE);

    // Set labels and fields
    binding.emailLabel.setText(R.string.my_account_label_phone_number);
    binding.email.setInputType(InputType.TYPE_CLASS_PHONE);
    binding.email.setSelectAllOnFocus(false);
    binding.phoneNumberLabel.setText(R.string.sign_up_email_optional);
    binding.phoneNumber.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    binding.phoneNumber.setSelectAllOnFocus(true);

    // Load services
    TorreRioApplication application = (TorreRioApplication) getApplicationContext();
    AppComponent component = application.appComponent;
    userService = component.provideUserService();
    translationService = component.provideTranslationService();
    databaseService = component.provideDatabaseService();

    // Bind current user to view
    User currentUser = userService.getCurrentUser();
    // The return keeps bindUser and getMe from running on a null user, since finish() does not
    // stop onCreate by itself.
    if (currentUser == null) {
      timber.log.Timber.e("This screen should not be visitable without a login!", new Object[0]);
      finish();
      return;
    }

    // Bind user to fields
    bindUser(currentUser);

    // Refresh user
    userService.getMe()
            .doOnSubscribe(new MyAccountSubscribeConsumer(this))
            .subscribe(this::bindUser,
                    new RefreshUserErrorConsumer(this));
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_my_account;
  }

  /**
   * Clears the user service's login first, then calls the inherited logout().
   */
  public final void signOut() {
    userService.logout();
    logout();
  }

  public final void bindUser(User currentUser) {
    // accountUser is rebuilt from the passed user on every bind, so the refresh from getMe
    // replaces the one set from the cached user.
    accountUser = new User(currentUser);

    // The phone number goes into the view named email and the email into phoneNumber, matching the
    // relabelling in onCreate.
    binding.email.setText(currentUser.getPhoneNumber());

    binding.phoneNumber.setText(currentUser.getEmail());

    // Override gender
    if ("male".equals(currentUser.getGender()) || "female".equals(currentUser.getGender())) {
      // Only the exact strings "male" and "female" get a gender label; null, other casing or any
      // other value shows the default text.
      binding.gender.setText(
              "male".equals(currentUser.getGender())
              ? R.string.gender_male
              : R.string.gender_female);
    } else {
      binding.gender.setText(R.string.sign_up_default_value);
    }

    // Override village
    binding.village.setText(currentUser.getVillage());

    // Override township
    binding.township.setText(currentUser.getTownship());

    // Override farmers ID
    binding.farmersId.setText(currentUser.getFarmersId());

    // Country, named in the current language
    if (currentUser.getCountry() != null) {
      // The country name is rendered in the app's current language: with language code "en" and
      // country "MM", region.getDisplayCountry(current) gives that country's English name.
      Locale current = new Locale(translationService.getCurrentLocaleLanguageCode());
      Locale region = new Locale(translationService.getCurrentLocaleLanguageCode(), currentUser.getCountry());
      binding.country.setText(region.getDisplayCountry(current));
    } else {
      // Clearing explicitly matters because bindUser runs twice; without it, a country from the
      // first bind would stay when the refreshed user has none.
      binding.country.setText("");
    }

    // Override project
    binding.project.setText(currentUser.getProject());

    binding.name.setText(currentUser.getName());

    // The stored user type code is turned into a display label by the translation service, the
    // same lookup SignUpActivity uses for its picker.
    binding.userType.setText(translationService.getUserType(MyAccountActivity.this, currentUser.getUserType()));
  }
}
