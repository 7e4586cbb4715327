/*
 * Resolves data-binding requests for 46 layouts: a layout resource id plus its inflated root view
 * becomes the matching ViewDataBinding subclass, and a view tag string becomes a layout resource
 * id. getDataBinder first turns the resource id into a local id 1–46 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on it and constructs the binding only when the root's
 * tag equals that layout's "layout/<name>_0" string. getLayoutId runs the other way through the
 * lazily built InnerLayoutIdLookup map, and convertBrIdToString serves the single bindable id 0.
 * Both tables list the same layouts; an entry added to only one lets a tag resolve yet yields no
 * binding.
 */
package nl.bribelor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import support.text.format.helpers.StringConcat;

import app.databinding.ActivationDialogFragmentBinding;
import app.databinding.AppHeaderBinding;
import app.databinding.AvailableItemsBinding;
import app.databinding.ButtonsFragmentBinding;
import app.databinding.CheckableChipItemBinding;
import app.databinding.ConnectActivityBinding;
import app.databinding.CreditPackItemBinding;
import app.databinding.CreditsBinding;
import app.databinding.DisclaimerBinding;
import app.databinding.FarewellBindingImpl;
import app.databinding.FeedEntryBinding;
import app.databinding.FeedItemBindingImpl;
import app.databinding.FeedQuantityActivityBinding;
import app.databinding.FeedQuantityItemBinding;
import app.databinding.GroupItemBindingImpl;
import app.databinding.IngredientDialogBinding;
import app.databinding.IngredientEditFragmentBinding;
import app.databinding.IngredientItemViewBinding;
import app.databinding.IngredientSelectionBinding;
import app.databinding.IngredientsBindingImpl;
import app.databinding.ListFragmentBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.MainMenuBinding;
import app.databinding.MapSearchBindingImpl;
import app.databinding.NoteItemBindingImpl;
import app.databinding.OverviewActivityBinding;
import app.databinding.ParagraphsActivityBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.PlaceDetailsBinding;
import app.databinding.PoundCycleSummaryBinding;
import app.databinding.PoundCycleValuesBinding;
import app.databinding.ProfileActivityBinding;
import app.databinding.ProductSelectionItemBindingImpl;
import app.databinding.ProgressStepsBindingImpl;
import app.databinding.QuantityInputAltBinding;
import app.databinding.QuantityInputItemBinding;
import app.databinding.RecipeRatingBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.RecordsFragmentBinding;
import app.databinding.RecoverPasswordBinding;
import app.databinding.SettingsBinding;
import app.databinding.SignupActivityBinding;
import app.databinding.SplashScreenBindingImpl;
import app.databinding.ValueItemBinding;
import app.databinding.WeightPriceBinding;
import app.databinding.WebPageActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bribelor.goldenfish.R;

/**
 * Holds no instance state; every lookup reads the static tables, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are numbered 1–46 in alphabetical order of layout name; none is 0, which matters
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout
   * this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYCHOICELIST = 2;

  private static final int LAYOUT_ACTIVITYCREDITS = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 5;

  private static final int LAYOUT_ACTIVITYFEEDQUANTITYOVERVIEW = 6;

  private static final int LAYOUT_ACTIVITYHINTSCREEN = 7;

  private static final int LAYOUT_ACTIVITYINGREDIENTS = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMANUAL = 10;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 11;

  private static final int LAYOUT_ACTIVITYNUTRITION = 12;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 13;

  private static final int LAYOUT_ACTIVITYRECORDKEEPING = 14;

  private static final int LAYOUT_ACTIVITYSELECTSPECIES = 15;

  private static final int LAYOUT_ACTIVITYSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYSETUPFEED = 17;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 20;

  private static final int LAYOUT_ACTIVITYSUPPLIERS = 21;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 22;

  private static final int LAYOUT_ACTIVITYVALIDATEDATABASE = 23;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 24;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 25;

  private static final int LAYOUT_DIALOGINGREDIENTDETAILS = 26;

  private static final int LAYOUT_DIALOGINGREDIENTDETAILSPREMIX = 27;

  private static final int LAYOUT_DIALOGREDEEM = 28;

  private static final int LAYOUT_FEEDTYPEDATAEXPANDED = 29;

  private static final int LAYOUT_FEEDTYPEDATAINLINE = 30;

  private static final int LAYOUT_LISTITEMCREDITPACK = 31;

  private static final int LAYOUT_LISTITEMFEEDQUANTITY = 32;

  private static final int LAYOUT_LISTITEMFEEDQUANTITYNOTE = 33;

  private static final int LAYOUT_LISTITEMFEEDINGTYPEGROUP = 34;

  private static final int LAYOUT_LISTITEMINGREDIENT = 35;

  private static final int LAYOUT_LISTITEMINGREDIENTOTHERHEADER = 36;

  private static final int LAYOUT_LISTITEMNUTRITION = 37;

  private static final int LAYOUT_LISTITEMPOUNDCYCLERECORD = 38;

  private static final int LAYOUT_LISTITEMRECORD = 39;

  private static final int LAYOUT_LISTITEMSELECTIONBUTTON = 40;

  private static final int LAYOUT_LISTITEMSHOPPINGLIST = 41;

  private static final int LAYOUT_LISTITEMSHOPPINGLISTTOTAL = 42;

  private static final int LAYOUT_LISTITEMSUPPLIER = 43;

  private static final int LAYOUT_LISTITEMSUPPLIERFILTER = 44;

  /**
   * The last two ids, 45 and 46, are view layouts; 46 also matches the capacities given to both
   * lookup tables, so adding a layout means a new constant, a put in each table and a new switch
   * case.
   */
  private static final int LAYOUT_VIEWHEADERACTIVITY = 45;

  private static final int LAYOUT_VIEWSHOPPINGLISTOVERVIEW = 46;

  /**
   * Public and mutable, filled once in the static block below; it translates generated R.layout
   * ids into the dense 1–46 range that the switch in getDataBinder uses.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs a resource id with its local id; a layout left out here maps to 0, and
    // getDataBinder returns null for it without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_list, LAYOUT_ACTIVITYCHOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credits, LAYOUT_ACTIVITYCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_quantity_overview, LAYOUT_ACTIVITYFEEDQUANTITYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hintscreen, LAYOUT_ACTIVITYHINTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ingredients, LAYOUT_ACTIVITYINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual, LAYOUT_ACTIVITYMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nutrition, LAYOUT_ACTIVITYNUTRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_keeping, LAYOUT_ACTIVITYRECORDKEEPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_species, LAYOUT_ACTIVITYSELECTSPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_feed, LAYOUT_ACTIVITYSETUPFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_list, LAYOUT_ACTIVITYSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suppliers, LAYOUT_ACTIVITYSUPPLIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_database, LAYOUT_ACTIVITYVALIDATEDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ingredient_details, LAYOUT_DIALOGINGREDIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ingredient_details_premix, LAYOUT_DIALOGINGREDIENTDETAILSPREMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem, LAYOUT_DIALOGREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_type_data_expanded, LAYOUT_FEEDTYPEDATAEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_type_data_inline, LAYOUT_FEEDTYPEDATAINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_credit_pack, LAYOUT_LISTITEMCREDITPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_feed_quantity, LAYOUT_LISTITEMFEEDQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_feed_quantity_note, LAYOUT_LISTITEMFEEDQUANTITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_feeding_type_group, LAYOUT_LISTITEMFEEDINGTYPEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ingredient, LAYOUT_LISTITEMINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ingredient_other_header, LAYOUT_LISTITEMINGREDIENTOTHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nutrition, LAYOUT_LISTITEMNUTRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pound_cycle_record, LAYOUT_LISTITEMPOUNDCYCLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_record, LAYOUT_LISTITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selection_button, LAYOUT_LISTITEMSELECTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shopping_list, LAYOUT_LISTITEMSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shopping_list_total, LAYOUT_LISTITEMSHOPPINGLISTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_supplier, LAYOUT_LISTITEMSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_supplier_filter, LAYOUT_LISTITEMSUPPLIERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_activity, LAYOUT_VIEWHEADERACTIVITY);
    // After this last put the table holds 46 entries, which fit within the initial capacity of 46,
    // so no growth is needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_list_overview, LAYOUT_VIEWSHOPPINGLISTOVERVIEW);
  }

  /**
   * Builds the binding for one root view: resource id, then local id, then expected tag, then
   * binding class. Returns null for layouts not in the table, throws RuntimeException when the
   * root has no tag, and throws IllegalArgumentException when the tag names another layout or
   * variant. For example, R.layout.activity_login with tag "layout/activity_login_0" yields
   * LoginBindingImpl, but the tag "layout/activity_login_1" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, which the positive check below turns
    // into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so an untagged view of
      // an unknown layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through; a local id
      // outside 1–46 would skip the switch and reach the final null.
      switch(localizedLayoutId) {
        // Id 1. Binding class names do not follow layout names, so trace pairings through this
        // switch: activity_browser gives WebPageActivityBinding.
        case  LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new WebPageActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_browser is invalid. Received: ", tag));
        }
        // Id 2: activity_choice_list roots build a ListFragmentBinding; the tag comparison is an
        // exact string equals, so any case or suffix difference throws.
        case  LAYOUT_ACTIVITYCHOICELIST: {
          if ("layout/activity_choice_list_0".equals(tag)) {
            return new ListFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_choice_list is invalid. Received: ", tag));
        }
        // Id 3: only the _0 tag of activity_credits is accepted, producing CreditsBinding.
        case  LAYOUT_ACTIVITYCREDITS: {
          if ("layout/activity_credits_0".equals(tag)) {
            return new CreditsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_credits is invalid. Received: ", tag));
        }
        // Id 4: the dashboard layout is bound by MainMenuBinding, another pairing the class name
        // alone would not suggest.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new MainMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_dashboard is invalid. Received: ", tag));
        }
        // Id 5: activity_disclaimer maps to DisclaimerBinding when tagged exactly
        // "layout/activity_disclaimer_0".
        case  LAYOUT_ACTIVITYDISCLAIMER: {
          if ("layout/activity_disclaimer_0".equals(tag)) {
            return new DisclaimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_disclaimer is invalid. Received: ", tag));
        }
        // Id 6: the feed quantity overview layout yields FeedQuantityActivityBinding; a tag
        // mismatch throws IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYFEEDQUANTITYOVERVIEW: {
          if ("layout/activity_feed_quantity_overview_0".equals(tag)) {
            return new FeedQuantityActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_feed_quantity_overview is invalid. Received: ", tag));
        }
        // Id 7: activity_hintscreen is bound by ProgressStepsBindingImpl, one of the Impl-suffixed
        // classes constructed directly here.
        case  LAYOUT_ACTIVITYHINTSCREEN: {
          if ("layout/activity_hintscreen_0".equals(tag)) {
            return new ProgressStepsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_hintscreen is invalid. Received: ", tag));
        }
        // Id 8: activity_ingredients builds IngredientsBindingImpl on an exact tag match.
        case  LAYOUT_ACTIVITYINGREDIENTS: {
          if ("layout/activity_ingredients_0".equals(tag)) {
            return new IngredientsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_ingredients is invalid. Received: ", tag));
        }
        // Id 9, the worked example above: "layout/activity_login_0" gives LoginBindingImpl, and
        // anything else throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        // Id 10: activity_manual pairs with ParagraphsActivityBinding.
        case  LAYOUT_ACTIVITYMANUAL: {
          if ("layout/activity_manual_0".equals(tag)) {
            return new ParagraphsActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_manual is invalid. Received: ", tag));
        }
        // Id 11: the my_account layout becomes a ProfileActivityBinding.
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ProfileActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_my_account is invalid. Received: ", tag));
        }
        // Id 12: activity_nutrition is bound by OverviewActivityBinding, so renaming either side
        // needs this case updated too.
        case  LAYOUT_ACTIVITYNUTRITION: {
          if ("layout/activity_nutrition_0".equals(tag)) {
            return new OverviewActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_nutrition is invalid. Received: ", tag));
        }
        // Id 13: activity_record_detail yields RecordDetailBinding.
        case  LAYOUT_ACTIVITYRECORDDETAIL: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new RecordDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_record_detail is invalid. Received: ", tag));
        }
        // Id 14: record keeping uses RecordsFragmentBinding even though the layout name starts
        // with activity_.
        case  LAYOUT_ACTIVITYRECORDKEEPING: {
          if ("layout/activity_record_keeping_0".equals(tag)) {
            return new RecordsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_record_keeping is invalid. Received: ", tag));
        }
        // Id 15: the species selection layout is bound by ButtonsFragmentBinding.
        case  LAYOUT_ACTIVITYSELECTSPECIES: {
          if ("layout/activity_select_species_0".equals(tag)) {
            return new ButtonsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_select_species is invalid. Received: ", tag));
        }
        // Id 16: activity_settings gives SettingsBinding; like every case, the accepted tag ends
        // in _0 and no other suffix is handled.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        // Id 17: activity_setup_feed builds FeedEntryBinding.
        case  LAYOUT_ACTIVITYSETUPFEED: {
          if ("layout/activity_setup_feed_0".equals(tag)) {
            return new FeedEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_setup_feed is invalid. Received: ", tag));
        }
        // Id 18: the shopping list activity pairs with RecipeRatingBinding, a name unrelated to
        // the layout.
        case  LAYOUT_ACTIVITYSHOPPINGLIST: {
          if ("layout/activity_shopping_list_0".equals(tag)) {
            return new RecipeRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_shopping_list is invalid. Received: ", tag));
        }
        // Id 19: activity_sign_up maps to SignupActivityBinding; the layout spells sign_up while
        // the class spells Signup.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignupActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        // Id 20: activity_splashscreen builds SplashScreenBindingImpl.
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new SplashScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splashscreen is invalid. Received: ", tag));
        }
        // Id 21: the suppliers activity is bound by MapSearchBindingImpl.
        case  LAYOUT_ACTIVITYSUPPLIERS: {
          if ("layout/activity_suppliers_0".equals(tag)) {
            return new MapSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_suppliers is invalid. Received: ", tag));
        }
        // Id 22: activity_thank_you yields FarewellBindingImpl.
        case  LAYOUT_ACTIVITYTHANKYOU: {
          if ("layout/activity_thank_you_0".equals(tag)) {
            return new FarewellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_thank_you is invalid. Received: ", tag));
        }
        // Id 23, the last activity layout: activity_validate_database maps to
        // ConnectActivityBinding.
        case  LAYOUT_ACTIVITYVALIDATEDATABASE: {
          if ("layout/activity_validate_database_0".equals(tag)) {
            return new ConnectActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_validate_database is invalid. Received: ", tag));
        }
        // Id 24, the first dialog layout: dialog_change_password builds PasswordChangeBinding.
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new PasswordChangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_change_password is invalid. Received: ", tag));
        }
        // Id 25: the forgot-password dialog yields RecoverPasswordBinding.
        case  LAYOUT_DIALOGFORGOTPASSWORD: {
          if ("layout/dialog_forgot_password_0".equals(tag)) {
            return new RecoverPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_forgot_password is invalid. Received: ", tag));
        }
        // Id 26: dialog_ingredient_details is bound by IngredientDialogBinding; its premix variant
        // below is a separate layout with its own id and class.
        case  LAYOUT_DIALOGINGREDIENTDETAILS: {
          if ("layout/dialog_ingredient_details_0".equals(tag)) {
            return new IngredientDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_ingredient_details is invalid. Received: ", tag));
        }
        // Id 27: dialog_ingredient_details_premix builds IngredientEditFragmentBinding, not
        // IngredientDialogBinding, because it is matched by its own id and tag.
        case  LAYOUT_DIALOGINGREDIENTDETAILSPREMIX: {
          if ("layout/dialog_ingredient_details_premix_0".equals(tag)) {
            return new IngredientEditFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_ingredient_details_premix is invalid. Received: ", tag));
        }
        // Id 28: dialog_redeem pairs with ActivationDialogFragmentBinding.
        case  LAYOUT_DIALOGREDEEM: {
          if ("layout/dialog_redeem_0".equals(tag)) {
            return new ActivationDialogFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_redeem is invalid. Received: ", tag));
        }
        // Id 29: feed_type_data_expanded builds QuantityInputItemBinding.
        case  LAYOUT_FEEDTYPEDATAEXPANDED: {
          if ("layout/feed_type_data_expanded_0".equals(tag)) {
            return new QuantityInputItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feed_type_data_expanded is invalid. Received: ", tag));
        }
        // Id 30: feed_type_data_inline builds QuantityInputAltBinding, the counterpart of the
        // expanded variant above.
        case  LAYOUT_FEEDTYPEDATAINLINE: {
          if ("layout/feed_type_data_inline_0".equals(tag)) {
            return new QuantityInputAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feed_type_data_inline is invalid. Received: ", tag));
        }
        // Id 31, the first list item layout: list_item_credit_pack yields CreditPackItemBinding.
        case  LAYOUT_LISTITEMCREDITPACK: {
          if ("layout/list_item_credit_pack_0".equals(tag)) {
            return new CreditPackItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_credit_pack is invalid. Received: ", tag));
        }
        // Id 32: list_item_feed_quantity maps to FeedQuantityItemBinding.
        case  LAYOUT_LISTITEMFEEDQUANTITY: {
          if ("layout/list_item_feed_quantity_0".equals(tag)) {
            return new FeedQuantityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_feed_quantity is invalid. Received: ", tag));
        }
        // Id 33: the feed quantity note item builds NoteItemBindingImpl; its tag differs from id
        // 32's only by the _note part, and equals compares the whole string.
        case  LAYOUT_LISTITEMFEEDQUANTITYNOTE: {
          if ("layout/list_item_feed_quantity_note_0".equals(tag)) {
            return new NoteItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_feed_quantity_note is invalid. Received: ", tag));
        }
        // Id 34: list_item_feeding_type_group is bound by GroupItemBindingImpl.
        case  LAYOUT_LISTITEMFEEDINGTYPEGROUP: {
          if ("layout/list_item_feeding_type_group_0".equals(tag)) {
            return new GroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_feeding_type_group is invalid. Received: ", tag));
        }
        // Id 35: list_item_ingredient builds ProductSelectionItemBindingImpl.
        case  LAYOUT_LISTITEMINGREDIENT: {
          if ("layout/list_item_ingredient_0".equals(tag)) {
            return new ProductSelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_ingredient is invalid. Received: ", tag));
        }
        // Id 36: the other-ingredient header item yields AvailableItemsBinding.
        case  LAYOUT_LISTITEMINGREDIENTOTHERHEADER: {
          if ("layout/list_item_ingredient_other_header_0".equals(tag)) {
            return new AvailableItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_ingredient_other_header is invalid. Received: ", tag));
        }
        // Id 37: list_item_nutrition maps to ValueItemBinding.
        case  LAYOUT_LISTITEMNUTRITION: {
          if ("layout/list_item_nutrition_0".equals(tag)) {
            return new ValueItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_nutrition is invalid. Received: ", tag));
        }
        // Id 38: list_item_pound_cycle_record builds PoundCycleValuesBinding.
        case  LAYOUT_LISTITEMPOUNDCYCLERECORD: {
          if ("layout/list_item_pound_cycle_record_0".equals(tag)) {
            return new PoundCycleValuesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_pound_cycle_record is invalid. Received: ", tag));
        }
        // Id 39: list_item_record builds PoundCycleSummaryBinding, so the two record item layouts
        // bind to differently named pound cycle classes.
        case  LAYOUT_LISTITEMRECORD: {
          if ("layout/list_item_record_0".equals(tag)) {
            return new PoundCycleSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_record is invalid. Received: ", tag));
        }
        // Id 40: list_item_selection_button maps to IngredientSelectionBinding.
        case  LAYOUT_LISTITEMSELECTIONBUTTON: {
          if ("layout/list_item_selection_button_0".equals(tag)) {
            return new IngredientSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_selection_button is invalid. Received: ", tag));
        }
        // Id 41: list_item_shopping_list builds IngredientItemViewBinding.
        case  LAYOUT_LISTITEMSHOPPINGLIST: {
          if ("layout/list_item_shopping_list_0".equals(tag)) {
            return new IngredientItemViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_shopping_list is invalid. Received: ", tag));
        }
        // Id 42: the shopping list total item yields WeightPriceBinding.
        case  LAYOUT_LISTITEMSHOPPINGLISTTOTAL: {
          if ("layout/list_item_shopping_list_total_0".equals(tag)) {
            return new WeightPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_shopping_list_total is invalid. Received: ", tag));
        }
        // Id 43: list_item_supplier maps to PlaceDetailsBinding.
        case  LAYOUT_LISTITEMSUPPLIER: {
          if ("layout/list_item_supplier_0".equals(tag)) {
            return new PlaceDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_supplier is invalid. Received: ", tag));
        }
        // Id 44, the last list item layout: list_item_supplier_filter builds
        // CheckableChipItemBinding.
        case  LAYOUT_LISTITEMSUPPLIERFILTER: {
          if ("layout/list_item_supplier_filter_0".equals(tag)) {
            return new CheckableChipItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_supplier_filter is invalid. Received: ", tag));
        }
        // Id 45: view_header_activity is bound by AppHeaderBinding.
        case  LAYOUT_VIEWHEADERACTIVITY: {
          if ("layout/view_header_activity_0".equals(tag)) {
            return new AppHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_header_activity is invalid. Received: ", tag));
        }
        // Id 46, the final case: view_shopping_list_overview builds FeedItemBindingImpl.
        case  LAYOUT_VIEWSHOPPINGLISTOVERVIEW: {
          if ("layout/view_shopping_list_overview_0".equals(tag)) {
            return new FeedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_shopping_list_overview is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every switch
    // case returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for every layout, known or
   * not; its only other outcome is the RuntimeException when a known layout's first view has no
   * tag, so no layout is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers always get null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id; null or unknown tags give 0. For
   * example, "layout/activity_login_0" gives R.layout.activity_login, while
   * "layout/activity_login" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the map is
    // built on the first call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, since a missing key would otherwise throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name; only id 0 is registered, giving "_all", and
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list each call, holding the base adapters mapper and sized exactly
   * for that entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, initialized by the JVM only on first use of sKeys; it holds a single
   * entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map, built on first access under the JVM's class initialization
   * lock, so concurrent first calls all see a fully filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 gives a 64-slot table whose resize threshold is 48 at the default
     * 0.75 load factor, so the 46 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys are the same tag strings getDataBinder compares against; keep both spellings
      // identical, or a tag accepted on one side fails on the other.
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_choice_list_0", R.layout.activity_choice_list);
      sKeys.put("layout/activity_credits_0", R.layout.activity_credits);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
      sKeys.put("layout/activity_feed_quantity_overview_0", R.layout.activity_feed_quantity_overview);
      sKeys.put("layout/activity_hintscreen_0", R.layout.activity_hintscreen);
      sKeys.put("layout/activity_ingredients_0", R.layout.activity_ingredients);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manual_0", R.layout.activity_manual);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_nutrition_0", R.layout.activity_nutrition);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_record_keeping_0", R.layout.activity_record_keeping);
      sKeys.put("layout/activity_select_species_0", R.layout.activity_select_species);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_setup_feed_0", R.layout.activity_setup_feed);
      sKeys.put("layout/activity_shopping_list_0", R.layout.activity_shopping_list);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      sKeys.put("layout/activity_suppliers_0", R.layout.activity_suppliers);
      sKeys.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      sKeys.put("layout/activity_validate_database_0", R.layout.activity_validate_database);
      sKeys.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_ingredient_details_0", R.layout.dialog_ingredient_details);
      sKeys.put("layout/dialog_ingredient_details_premix_0", R.layout.dialog_ingredient_details_premix);
      sKeys.put("layout/dialog_redeem_0", R.layout.dialog_redeem);
      sKeys.put("layout/feed_type_data_expanded_0", R.layout.feed_type_data_expanded);
      sKeys.put("layout/feed_type_data_inline_0", R.layout.feed_type_data_inline);
      sKeys.put("layout/list_item_credit_pack_0", R.layout.list_item_credit_pack);
      sKeys.put("layout/list_item_feed_quantity_0", R.layout.list_item_feed_quantity);
      sKeys.put("layout/list_item_feed_quantity_note_0", R.layout.list_item_feed_quantity_note);
      sKeys.put("layout/list_item_feeding_type_group_0", R.layout.list_item_feeding_type_group);
      sKeys.put("layout/list_item_ingredient_0", R.layout.list_item_ingredient);
      sKeys.put("layout/list_item_ingredient_other_header_0", R.layout.list_item_ingredient_other_header);
      sKeys.put("layout/list_item_nutrition_0", R.layout.list_item_nutrition);
      sKeys.put("layout/list_item_pound_cycle_record_0", R.layout.list_item_pound_cycle_record);
      sKeys.put("layout/list_item_record_0", R.layout.list_item_record);
      sKeys.put("layout/list_item_selection_button_0", R.layout.list_item_selection_button);
      sKeys.put("layout/list_item_shopping_list_0", R.layout.list_item_shopping_list);
      sKeys.put("layout/list_item_shopping_list_total_0", R.layout.list_item_shopping_list_total);
      sKeys.put("layout/list_item_supplier_0", R.layout.list_item_supplier);
      sKeys.put("layout/list_item_supplier_filter_0", R.layout.list_item_supplier_filter);
      sKeys.put("layout/view_header_activity_0", R.layout.view_header_activity);
      sKeys.put("layout/view_shopping_list_overview_0", R.layout.view_shopping_list_overview);
    }
  }
}
