package nl.bribelor.torrerio.user;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import app.databinding.ProfileBaseBinding;
import app.base.BaseActivity3;
import app.di.AppComponent;
import app.signup.CountryPickClickListener;
import app.signup.GenderPickerClickListener;
import app.signup.MyAccountButtonClickListener;
import app.signup.MyAccountSaveClickListener;
import app.signup.MyAccountSubscribeConsumer;
import app.signup.RefreshUserErrorConsumer;
import app.signup.RemoveAccountClickListener;
import app.signup.ShowPickerClickListener;
import app.signup.UserTypeClickListener;

import java.util.Locale;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

public class MyAccountActivity extends BaseActivity3<ProfileBaseBinding> {
  public static final int LAYOUT_RESERVED_ZERO = 0;

  public User accountUser;
  public UserService userService;
  public TranslationService translationService;
  public DatabaseService databaseService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Configure header
    binding.headerBinding.logoView.setVisibility(View.GONE);
    binding.headerBinding.titleView.setText(R.string.title_my_account);
    binding.headerBinding.subtitleView.setText(R.string.subtitle_my_account);
    binding.headerBinding.menuButton.setVisibility(View.GONE);

    // Add handlers
    binding.countryEditText.setOnClickListener(new CountryPickClickListener(this));
    binding.userTypeEditText.setOnClickListener(new UserTypeClickListener(this));
    binding.genderEditText.setOnClickListener(new GenderPickerClickListener(this));
    binding.saveChangesButton.setOnClickListener(new MyAccountSaveClickListener(this));
    binding.removeAccountButton.setOnClickListener(new RemoveAccountClickListener(this));
    binding.logoutButton.setOnClickListener(new MyAccountButtonClickListener(this));
    binding.changePasswordButton.setOnClickListener(new ShowPickerClickListener(this));

    // Make fields visible
    binding.villageLabelView.setVisibility(View.VISIBLE);
    binding.villageEditText.setVisibility(View.VISIBLE);
    binding.townshipLabelView.setVisibility(View.VISIBLE);
    binding.townshipEditText.setVisibility(View.VISIBLE);
    binding.farmersIdLabelView.setVisibility(View.VISIBLE);
    binding.farmersIdEditText.setVisibility(View.VISIBLE);

    // Make gender visible
    binding.genderLabelView.setVisibility(View.VISIBLE);
    binding.genderEditText.setVisibility(View.VISIBLE);

    // Set labels and fields
    binding.emailLabelView.setText(R.string.my_account_label_phone_number);
    binding.emailEditText.setInputType(InputType.TYPE_CLASS_PHONE);
    binding.emailEditText.setSelectAllOnFocus(false);
    binding.phoneNumberLabelView.setText(R.string.sign_up_email_optional);
    binding.phoneNumberEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    binding.phoneNumberEditText.setSelectAllOnFocus(true);

    // Load services
    TorreRioApplication application = (TorreRioApplication) getApplicationContext();
    AppComponent component = (AppComponent) application.appComponent;
    userService = component.provideUserService();
    translationService = component.provideTranslationService();
    databaseService = component.provideDatabaseService();

    // Bind current user to view
    User currentUser = userService.getCurrentUser();
    if (currentUser == null) {
      m.a.a.d_5.b("This screen should not be visitable without a login!", new Object[0]);
      finish();
      return;
    }

    // Bind user to fields
    bindUser(currentUser);

    // Refresh user
    userService.getMe()
            .e(new MyAccountSubscribeConsumer(this))
            .subscribe(this::bindUser,
                    new RefreshUserErrorConsumer(this));
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_my_account;
  }

  public final void signOut() {
    userService.logout();
    handleLogoutSuccess();
  }

  public final void bindUser(User currentUser) {
    accountUser = new User(currentUser);

    binding.emailEditText.setText(currentUser.getPhoneNumber());

    binding.phoneNumberEditText.setText(currentUser.getEmail());

    // Override gender
    if ("male".equals(currentUser.getGender()) || "female".equals(currentUser.getGender())) {
      binding.genderEditText.setText(
              "male".equals(currentUser.getGender())
              ? R.string.gender_male
              : R.string.gender_female);
    } else {
      binding.genderEditText.setText(R.string.sign_up_default_value);
    }

    // Override village
    binding.villageEditText.setText(currentUser.getVillage());

    // Override township
    binding.townshipEditText.setText(currentUser.getTownship());

    // Override farmers ID
    binding.farmersIdEditText.setText(currentUser.getFarmersId());

    // Country, named in the current language
    if (currentUser.getCountry() != null) {
      Locale current = new Locale(translationService.getCurrentLocaleLanguageCode());
      Locale region = new Locale(translationService.getCurrentLocaleLanguageCode(), currentUser.getCountry());
      binding.countryEditText.setText(region.getDisplayCountry(current));
    } else {
      binding.countryEditText.setText("");
    }

    // Override project
    binding.projectEditText.setText(currentUser.getProject());

    binding.nameEditText.setText(currentUser.getName());

    binding.userTypeEditText.setText(translationService.getUserType(MyAccountActivity.this, currentUser.getUserType()));
  }
}
