/*
 * Maps an inflated Android view and its layout resource id to the ViewDataBinding subclass for
 * that layout, for the 64 layouts listed here. A lookup takes two steps. First, layoutIdMap turns
 * the resource id into a small index from 1 to 64. Then getDataBinder switches on that index and
 * compares the root view's string tag to choose among the binding classes of the layout's
 * variants. getLayoutId runs the reverse path, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. All three tables are filled once in static initializers, and the methods here
 * only read them.
 */
package app.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.MapHelper;

import app.ui.binding.AccountBinding;
import app.ui.binding.AccountFragmentBinding;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.ActiveTripBinding;
import app.ui.binding.AddClaimBinding;
import app.ui.binding.AddPapersBinding;
import app.ui.binding.AddPapersBinding2;
import app.ui.binding.BalanceBinding;
import app.ui.binding.BalanceItemBinding;
import app.ui.binding.BillingDetailsBindingImpl;
import app.ui.binding.BonusBinding;
import app.ui.binding.BonusBinding2;
import app.ui.binding.BonusDetailsBinding;
import app.ui.binding.BookingBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.ChatBubbleItemBinding;
import app.ui.binding.ChooseDialogBinding;
import app.ui.binding.ClaimNotificationActivityBinding;
import app.ui.binding.ClaimNotificationItemBinding;
import app.ui.binding.DialogInputBinding;
import app.ui.binding.DialogInputBinding2;
import app.ui.binding.ErrorMessageBinding;
import app.ui.binding.FragmentAddTaxiBinding;
import app.ui.binding.HelpBinding;
import app.ui.binding.HelpDetailBinding;
import app.ui.binding.ImagePickerDialogBinding;
import app.ui.binding.InfoWindowBinding;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.InternetDialogBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ListScreenBinding3;
import app.ui.binding.LoadingStateBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.MainHeaderBinding;
import app.ui.binding.MapBindingImpl;
import app.ui.binding.MapFragmentBinding2;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.NotificationDialogBinding;
import app.ui.binding.ParameterItemBinding2;
import app.ui.binding.PlaceItemBinding;
import app.ui.binding.PriceLayoutBinding;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.ProfileDetailBinding2;
import app.ui.binding.ReasonItemBindingImpl;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.RegisterFormBinding;
import app.ui.binding.ResetPasswordBinding;
import app.ui.binding.ScrollViewBinding;
import app.ui.binding.SearchRadiusBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.SocialLinksBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.TermsFragmentBindingImpl;
import app.ui.binding.TripBillingBinding;
import app.ui.binding.TripBillingBinding2;
import app.ui.binding.TripDetailBinding;
import app.ui.binding.TripDetailBinding2;
import app.ui.binding.TripDetailBinding3;
import app.ui.binding.TripFragmentBinding;
import app.ui.binding.TripItemBinding2;
import app.ui.binding.TripItemBinding3;
import app.ui.binding.TripListBinding;
import app.ui.binding.TripReminderBinding;
import app.ui.binding.ToolbarFragmentBindingImpl;
import app.ui.binding.UpdateDialogBinding2;
import app.ui.binding.VerificationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tn.anypli.taxi216chauffeur.R;

/**
 * Instances keep no fields of their own, so every method's answer depends only on its arguments
 * and the static tables below. Two instances therefore behave the same, and creating one costs
 * nothing beyond loading the class.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Indices start at 1 and run without gaps up to 64, in the same order as the static block. The
   * value 0 is left unused on purpose: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". Giving any layout index 0 would make it
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDHELPORCLAIM = 2;

  private static final int LAYOUT_ACTIVITYADDTAXI = 3;

  private static final int LAYOUT_ACTIVITYBILLINGLISTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYBILLINGTRIPDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCHANGESEARCHRADIUS = 6;

  private static final int LAYOUT_ACTIVITYDISCUSSION = 7;

  private static final int LAYOUT_ACTIVITYIMMEDIATERESERVATION = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYNEWREQUESTS = 11;

  private static final int LAYOUT_ACTIVITYPAPERS = 12;

  private static final int LAYOUT_ACTIVITYPARAMETER = 13;

  private static final int LAYOUT_ACTIVITYREASONSLIST = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYRESERVATIONREMINDER = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 19;

  private static final int LAYOUT_ACTIVITYUPDATETRIPPATH = 20;

  private static final int LAYOUT_ACTIVITYUPDATETRIPROUTE = 21;

  private static final int LAYOUT_ACTIVITYVERIFICATIONPHONE = 22;

  private static final int LAYOUT_ACTIVITYWELCOME = 23;

  private static final int LAYOUT_ADDMISSINGDOCUMENTS = 24;

  private static final int LAYOUT_AUTOCOMPLETEITEM = 25;

  private static final int LAYOUT_CLAIMNOTIFICATIONLAYOUT = 26;

  private static final int LAYOUT_CORPORATEPRICEDIALOG = 27;

  private static final int LAYOUT_CUSTOMCHOOSEDIALOG = 28;

  private static final int LAYOUT_CUSTOMDIALOG = 29;

  private static final int LAYOUT_CUSTOMDIALOGADDLUGGAGE = 30;

  private static final int LAYOUT_CUSTOMDIALOGCANCLEDTRIPREASON = 31;

  private static final int LAYOUT_CUSTOMDIALOGRESETPASSWORD = 32;

  private static final int LAYOUT_CUSTOMINFOWINDOW = 33;

  private static final int LAYOUT_CUSTOMINTERNETDIALOG = 34;

  private static final int LAYOUT_CUSTOMUPDATEDIALOG = 35;

  private static final int LAYOUT_DRAWERFOOTER = 36;

  private static final int LAYOUT_DRAWERHEADER = 37;

  private static final int LAYOUT_FRAGMENTABOUT = 38;

  private static final int LAYOUT_FRAGMENTBILLING = 39;

  private static final int LAYOUT_FRAGMENTBONUS = 40;

  private static final int LAYOUT_FRAGMENTBONUSHISTORY = 41;

  private static final int LAYOUT_FRAGMENTDAYBONUS = 42;

  private static final int LAYOUT_FRAGMENTFACTURATION = 43;

  private static final int LAYOUT_FRAGMENTHELPANDSUPPORT = 44;

  private static final int LAYOUT_FRAGMENTMAP = 45;

  private static final int LAYOUT_FRAGMENTPROFILE = 46;

  private static final int LAYOUT_FRAGMENTTAXIDETAIL = 47;

  private static final int LAYOUT_FRAGMENTTERMS = 48;

  private static final int LAYOUT_FRAGMENTTRIPS = 49;

  private static final int LAYOUT_IMAGEPICKERDIALOG = 50;

  private static final int LAYOUT_ITEMBALANCEDETAILS = 51;

  private static final int LAYOUT_ITEMBILLINGDETAILS = 52;

  private static final int LAYOUT_ITEMBONUS = 53;

  private static final int LAYOUT_ITEMBONUSDETAILS = 54;

  private static final int LAYOUT_ITEMBUBBLEASSISTANT = 55;

  private static final int LAYOUT_ITEMBUBBLEDRIVER = 56;

  private static final int LAYOUT_ITEMHELP = 57;

  private static final int LAYOUT_ITEMLISTFOOTER = 58;

  private static final int LAYOUT_ITEMPARAMETER = 59;

  private static final int LAYOUT_ITEMPASSANGERCALL = 60;

  private static final int LAYOUT_ITEMREASON = 61;

  private static final int LAYOUT_ITEMTRIP = 62;

  private static final int LAYOUT_ITEMTRIPBONUS = 63;

  /**
   * The highest index, 64, equals the number of layouts, the capacity of layoutIdMap and the
   * number of cases in getDataBinder. Adding a layout means adding a constant, a layoutIdMap
   * entry, a switch case and InnerLayoutIdLookup keys together.
   */
  private static final int LAYOUT_NOTIFICATIONDIALOG = 64;

  /**
   * Capacity 64 matches the entry count, so filling it never grows the arrays. The field is public
   * and mutable, so other code can read it or change it. Any index stored here without a matching
   * case in getDataBinder falls through the switch and makes the lookup return null.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(64);

  // Maps layout resource ids to the internal indices used by getDataBinder
  static {
    // Example: R.layout.activity_login is stored under index 9, so getDataBinder called with that
    // resource id reaches case LAYOUT_ACTIVITYLOGIN. Each resource id is put once; a second put
    // with the same key would replace the earlier index rather than add one.
    layoutIdMap.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    layoutIdMap.put(R.layout.activity_add_help_or_claim, LAYOUT_ACTIVITYADDHELPORCLAIM);
    layoutIdMap.put(R.layout.activity_add_taxi, LAYOUT_ACTIVITYADDTAXI);
    layoutIdMap.put(R.layout.activity_billing_list_details, LAYOUT_ACTIVITYBILLINGLISTDETAILS);
    layoutIdMap.put(R.layout.activity_billing_trip_details, LAYOUT_ACTIVITYBILLINGTRIPDETAILS);
    layoutIdMap.put(R.layout.activity_change_search_radius, LAYOUT_ACTIVITYCHANGESEARCHRADIUS);
    layoutIdMap.put(R.layout.activity_discussion, LAYOUT_ACTIVITYDISCUSSION);
    layoutIdMap.put(R.layout.activity_immediate_reservation, LAYOUT_ACTIVITYIMMEDIATERESERVATION);
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(R.layout.activity_new_requests, LAYOUT_ACTIVITYNEWREQUESTS);
    layoutIdMap.put(R.layout.activity_papers, LAYOUT_ACTIVITYPAPERS);
    layoutIdMap.put(R.layout.activity_parameter, LAYOUT_ACTIVITYPARAMETER);
    layoutIdMap.put(R.layout.activity_reasons_list, LAYOUT_ACTIVITYREASONSLIST);
    layoutIdMap.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIdMap.put(R.layout.activity_reservation_reminder, LAYOUT_ACTIVITYRESERVATIONREMINDER);
    layoutIdMap.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    layoutIdMap.put(R.layout.activity_update_trip_path, LAYOUT_ACTIVITYUPDATETRIPPATH);
    layoutIdMap.put(R.layout.activity_update_trip_route, LAYOUT_ACTIVITYUPDATETRIPROUTE);
    layoutIdMap.put(R.layout.activity_verification_phone, LAYOUT_ACTIVITYVERIFICATIONPHONE);
    layoutIdMap.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIdMap.put(R.layout.add_missing_documents, LAYOUT_ADDMISSINGDOCUMENTS);
    layoutIdMap.put(R.layout.autocomplete_item, LAYOUT_AUTOCOMPLETEITEM);
    layoutIdMap.put(R.layout.claim_notification_layout, LAYOUT_CLAIMNOTIFICATIONLAYOUT);
    layoutIdMap.put(R.layout.corporate_price_dialog, LAYOUT_CORPORATEPRICEDIALOG);
    layoutIdMap.put(R.layout.custom_choose_dialog, LAYOUT_CUSTOMCHOOSEDIALOG);
    layoutIdMap.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    layoutIdMap.put(R.layout.custom_dialog_add_luggage, LAYOUT_CUSTOMDIALOGADDLUGGAGE);
    layoutIdMap.put(R.layout.custom_dialog_cancled_trip_reason, LAYOUT_CUSTOMDIALOGCANCLEDTRIPREASON);
    layoutIdMap.put(R.layout.custom_dialog_reset_password, LAYOUT_CUSTOMDIALOGRESETPASSWORD);
    layoutIdMap.put(R.layout.custom_info_window, LAYOUT_CUSTOMINFOWINDOW);
    layoutIdMap.put(R.layout.custom_internet_dialog, LAYOUT_CUSTOMINTERNETDIALOG);
    layoutIdMap.put(R.layout.custom_update_dialog, LAYOUT_CUSTOMUPDATEDIALOG);
    layoutIdMap.put(R.layout.drawer_footer, LAYOUT_DRAWERFOOTER);
    layoutIdMap.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    layoutIdMap.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIdMap.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    layoutIdMap.put(R.layout.fragment_bonus, LAYOUT_FRAGMENTBONUS);
    layoutIdMap.put(R.layout.fragment_bonus_history, LAYOUT_FRAGMENTBONUSHISTORY);
    layoutIdMap.put(R.layout.fragment_day_bonus, LAYOUT_FRAGMENTDAYBONUS);
    layoutIdMap.put(R.layout.fragment_facturation, LAYOUT_FRAGMENTFACTURATION);
    layoutIdMap.put(R.layout.fragment_help_and_support, LAYOUT_FRAGMENTHELPANDSUPPORT);
    layoutIdMap.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    layoutIdMap.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIdMap.put(R.layout.fragment_taxi_detail, LAYOUT_FRAGMENTTAXIDETAIL);
    layoutIdMap.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    layoutIdMap.put(R.layout.fragment_trips, LAYOUT_FRAGMENTTRIPS);
    layoutIdMap.put(R.layout.image_picker_dialog, LAYOUT_IMAGEPICKERDIALOG);
    layoutIdMap.put(R.layout.item_balance_details, LAYOUT_ITEMBALANCEDETAILS);
    layoutIdMap.put(R.layout.item_billing_details, LAYOUT_ITEMBILLINGDETAILS);
    layoutIdMap.put(R.layout.item_bonus, LAYOUT_ITEMBONUS);
    layoutIdMap.put(R.layout.item_bonus_details, LAYOUT_ITEMBONUSDETAILS);
    layoutIdMap.put(R.layout.item_bubble_assistant, LAYOUT_ITEMBUBBLEASSISTANT);
    layoutIdMap.put(R.layout.item_bubble_driver, LAYOUT_ITEMBUBBLEDRIVER);
    layoutIdMap.put(R.layout.item_help, LAYOUT_ITEMHELP);
    layoutIdMap.put(R.layout.item_list_footer, LAYOUT_ITEMLISTFOOTER);
    layoutIdMap.put(R.layout.item_parameter, LAYOUT_ITEMPARAMETER);
    layoutIdMap.put(R.layout.item_passanger_call, LAYOUT_ITEMPASSANGERCALL);
    layoutIdMap.put(R.layout.item_reason, LAYOUT_ITEMREASON);
    layoutIdMap.put(R.layout.item_trip, LAYOUT_ITEMTRIP);
    layoutIdMap.put(R.layout.item_trip_bonus, LAYOUT_ITEMTRIPBONUS);
    layoutIdMap.put(R.layout.notification_dialog, LAYOUT_NOTIFICATIONDIALOG);
  }

  /**
   * Resolves a single-root view in three stages: resource id to index, index to switch case, and
   * tag string to binding class. Each matched branch constructs a new binding around the given
   * view with the given component. An unknown layout id gives null; a known layout with a missing
   * or unexpected tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in the table, such as a layout handled by the dependency mapper or a
    // layout without bindings, get yields 0. The > 0 test then skips the whole block, and the
    // method ends with null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tags compared below have the form "<resource folder>/<layout name>_0", for example
      // "layout/activity_login_0". A view of a known layout that carries no tag cannot be matched
      // to a variant, so it is rejected here with a RuntimeException before any comparison is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. An index from layoutIdMap that has no case here leaves the
      // switch silently and returns null at the end, not an exception.
      switch(localizedLayoutId) {
        // activity_account has two variants. The tag "layout-sw600dp-land/activity_account_0" (the
        // Android qualifier for smallest width 600dp in landscape) gives AccountFragmentBinding,
        // and "layout/activity_account_0" gives AccountBinding. Each comparison is an exact equals
        // on a different string, so swapping the two checks would not change any result.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout-sw600dp-land/activity_account_0".equals(tag)) {
            return new AccountFragmentBinding(component, view);
          }
          // Reached only when the tag was not the landscape one.
          if ("layout/activity_account_0".equals(tag)) {
            return new AccountBinding(component, view);
          }
          // Thrown when the tag belongs to another layout or variant. For example, a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_account fails both checks. The
          // message is built by MapHelper.format from the fixed text and the received tag.
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_account is invalid. Received: ", tag));
        }
        // Single-variant cases like this one accept only the default-folder tag. Any other string,
        // including a "layout-sw600dp-land/" tag for the same layout name, goes straight to the
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYADDHELPORCLAIM: {
          if ("layout/activity_add_help_or_claim_0".equals(tag)) {
            return new AddClaimBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_add_help_or_claim is invalid. Received: ", tag));
        }
        // The binding class for each layout is fixed by this table, not by matching names. To
        // change which class a layout gets, edit the branch here, not the resource.
        case  LAYOUT_ACTIVITYADDTAXI: {
          if ("layout/activity_add_taxi_0".equals(tag)) {
            return new FragmentAddTaxiBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_add_taxi is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBILLINGLISTDETAILS: {
          if ("layout/activity_billing_list_details_0".equals(tag)) {
            return new TripBillingBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_billing_list_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBILLINGTRIPDETAILS: {
          if ("layout/activity_billing_trip_details_0".equals(tag)) {
            return new ActiveTripBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_billing_trip_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHANGESEARCHRADIUS: {
          if ("layout/activity_change_search_radius_0".equals(tag)) {
            return new SearchRadiusBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_change_search_radius is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDISCUSSION: {
          if ("layout/activity_discussion_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_discussion is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYIMMEDIATERESERVATION: {
          if ("layout/activity_immediate_reservation_0".equals(tag)) {
            return new TripDetailBinding3(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_immediate_reservation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_main is invalid. Received: ", tag));
        }
        // Example: R.layout.activity_new_requests maps to index 11. A view tagged
        // "layout/activity_new_requests_0" yields a new ToolbarFragmentBindingImpl; any other
        // non-null tag throws below.
        case  LAYOUT_ACTIVITYNEWREQUESTS: {
          if ("layout/activity_new_requests_0".equals(tag)) {
            return new ToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_new_requests is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPAPERS: {
          if ("layout/activity_papers_0".equals(tag)) {
            return new AddPapersBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_papers is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPARAMETER: {
          if ("layout/activity_parameter_0".equals(tag)) {
            return new ClaimNotificationActivityBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_parameter is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREASONSLIST: {
          if ("layout/activity_reasons_list_0".equals(tag)) {
            return new TripDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_reasons_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_register is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESERVATIONREMINDER: {
          if ("layout/activity_reservation_reminder_0".equals(tag)) {
            return new TripReminderBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_reservation_reminder is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_reset_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTRIPDETAIL: {
          if ("layout/activity_trip_detail_0".equals(tag)) {
            return new TripDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_trip_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYUPDATETRIPPATH: {
          if ("layout/activity_update_trip_path_0".equals(tag)) {
            return new TripFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_update_trip_path is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYUPDATETRIPROUTE: {
          if ("layout/activity_update_trip_route_0".equals(tag)) {
            return new BookingBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_update_trip_route is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVERIFICATIONPHONE: {
          if ("layout/activity_verification_phone_0".equals(tag)) {
            return new VerificationBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_verification_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for activity_welcome is invalid. Received: ", tag));
        }
        // From here on the layouts are dialogs, drawer parts, fragments and list items rather than
        // activity_ layouts. They go through the same one-tag check.
        case  LAYOUT_ADDMISSINGDOCUMENTS: {
          if ("layout/add_missing_documents_0".equals(tag)) {
            return new AddPapersBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for add_missing_documents is invalid. Received: ", tag));
        }
        case  LAYOUT_AUTOCOMPLETEITEM: {
          if ("layout/autocomplete_item_0".equals(tag)) {
            return new PlaceItemBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for autocomplete_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CLAIMNOTIFICATIONLAYOUT: {
          if ("layout/claim_notification_layout_0".equals(tag)) {
            return new ClaimNotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for claim_notification_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CORPORATEPRICEDIALOG: {
          if ("layout/corporate_price_dialog_0".equals(tag)) {
            return new PriceLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for corporate_price_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMCHOOSEDIALOG: {
          if ("layout/custom_choose_dialog_0".equals(tag)) {
            return new ChooseDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_choose_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new ErrorMessageBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMDIALOGADDLUGGAGE: {
          if ("layout/custom_dialog_add_luggage_0".equals(tag)) {
            return new InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_dialog_add_luggage is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMDIALOGCANCLEDTRIPREASON: {
          if ("layout/custom_dialog_cancled_trip_reason_0".equals(tag)) {
            return new DialogInputBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_dialog_cancled_trip_reason is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMDIALOGRESETPASSWORD: {
          if ("layout/custom_dialog_reset_password_0".equals(tag)) {
            return new DialogInputBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_dialog_reset_password is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMINFOWINDOW: {
          if ("layout/custom_info_window_0".equals(tag)) {
            return new InfoWindowBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_info_window is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMINTERNETDIALOG: {
          if ("layout/custom_internet_dialog_0".equals(tag)) {
            return new InternetDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_internet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMUPDATEDIALOG: {
          if ("layout/custom_update_dialog_0".equals(tag)) {
            return new UpdateDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for custom_update_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_DRAWERFOOTER: {
          if ("layout/drawer_footer_0".equals(tag)) {
            return new SocialLinksBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for drawer_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_DRAWERHEADER: {
          if ("layout/drawer_header_0".equals(tag)) {
            return new MainHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for drawer_header is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new ScrollViewBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_about is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBILLING: {
          if ("layout/fragment_billing_0".equals(tag)) {
            return new TripBillingBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_billing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBONUS: {
          if ("layout/fragment_bonus_0".equals(tag)) {
            return new BonusBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_bonus is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBONUSHISTORY: {
          if ("layout/fragment_bonus_history_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_bonus_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDAYBONUS: {
          if ("layout/fragment_day_bonus_0".equals(tag)) {
            return new TripListBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_day_bonus is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFACTURATION: {
          if ("layout/fragment_facturation_0".equals(tag)) {
            return new BalanceBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_facturation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHELPANDSUPPORT: {
          if ("layout/fragment_help_and_support_0".equals(tag)) {
            return new HelpDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_help_and_support is invalid. Received: ", tag));
        }
        // fragment_map checks the default tag first and the landscape tag second, the reverse of
        // activity_account. Because the two strings differ, either order gives the same result:
        // MapBindingImpl for "layout/fragment_map_0" and MapFragmentBinding2 for the sw600dp-land
        // tag.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new MapBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_map_0".equals(tag)) {
            return new MapFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_map is invalid. Received: ", tag));
        }
        // Two variants: "layout-sw600dp-land/fragment_profile_0" gives ProfileDetailBinding2, and
        // "layout/fragment_profile_0" gives ProfileDetailBinding. Both tags are also registered in
        // InnerLayoutIdLookup against the same resource id, so getLayoutId resolves either one to
        // R.layout.fragment_profile.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout-sw600dp-land/fragment_profile_0".equals(tag)) {
            return new ProfileDetailBinding2(component, view);
          }
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_profile is invalid. Received: ", tag));
        }
        // Two variants: "layout-sw600dp-land/fragment_taxi_detail_0" gives RegisterFormBinding,
        // and "layout/fragment_taxi_detail_0" gives RegisterBinding2. This is the fourth and last
        // layout here with a landscape tablet variant, together with activity_account,
        // fragment_map and fragment_profile.
        case  LAYOUT_FRAGMENTTAXIDETAIL: {
          if ("layout-sw600dp-land/fragment_taxi_detail_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          if ("layout/fragment_taxi_detail_0".equals(tag)) {
            return new RegisterBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_taxi_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new TermsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_terms is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRIPS: {
          if ("layout/fragment_trips_0".equals(tag)) {
            return new ListScreenBinding3(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for fragment_trips is invalid. Received: ", tag));
        }
        case  LAYOUT_IMAGEPICKERDIALOG: {
          if ("layout/image_picker_dialog_0".equals(tag)) {
            return new ImagePickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for image_picker_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBALANCEDETAILS: {
          if ("layout/item_balance_details_0".equals(tag)) {
            return new BalanceItemBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_balance_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBILLINGDETAILS: {
          if ("layout/item_billing_details_0".equals(tag)) {
            return new BillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_billing_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBONUS: {
          if ("layout/item_bonus_0".equals(tag)) {
            return new BonusDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_bonus is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBONUSDETAILS: {
          if ("layout/item_bonus_details_0".equals(tag)) {
            return new BonusBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_bonus_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBUBBLEASSISTANT: {
          if ("layout/item_bubble_assistant_0".equals(tag)) {
            return new ChatBubbleItemBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_bubble_assistant is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBUBBLEDRIVER: {
          if ("layout/item_bubble_driver_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_bubble_driver is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new HelpBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_help is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTFOOTER: {
          if ("layout/item_list_footer_0".equals(tag)) {
            return new LoadingStateBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_list_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPARAMETER: {
          if ("layout/item_parameter_0".equals(tag)) {
            return new ParameterItemBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_parameter is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPASSANGERCALL: {
          if ("layout/item_passanger_call_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_passanger_call is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREASON: {
          if ("layout/item_reason_0".equals(tag)) {
            return new ReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_reason is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTRIP: {
          if ("layout/item_trip_0".equals(tag)) {
            return new TripItemBinding2(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_trip is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTRIPBONUS: {
          if ("layout/item_trip_bonus_0".equals(tag)) {
            return new TripItemBinding3(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for item_trip_bonus is invalid. Received: ", tag));
        }
        // Last case, index 64. Like every other case, a match returns a new binding and a mismatch
        // throws, so control leaves the switch without a return only for an index that has no case
        // at all.
        case  LAYOUT_NOTIFICATIONDIALOG: {
          if ("layout/notification_dialog_0".equals(tag)) {
            return new NotificationDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MapHelper.format("The tag for notification_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in layoutIdMap, or its index has no case. Null tells the
    // caller that this mapper does not handle the layout, leaving it to another mapper, such as
    // the one from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null for every input. For a
   * layout id in layoutIdMap, though, it still requires the first view to carry a tag and throws a
   * RuntimeException when that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check must come before views[0] is read below. Without it, a null array
    // would throw NullPointerException and an empty one ArrayIndexOutOfBoundsException, instead of
    // the method returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same > 0 rule as the single-view overload, so an unknown id
    // skips the tag check entirely.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case follows the tag check, so a known layout with a tagged first view also ends here
    // with null.
    return null;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base adapters
   * library's DataBinderMapperImpl. Layouts and ids held by that library are resolved by that
   * mapper, not by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a root-view tag string into its layout resource
   * id. Example: both "layout/fragment_map_0" and "layout-sw600dp-land/fragment_map_0" return
   * R.layout.fragment_map. A null or unknown tag returns 0, which no entry in layoutIdMap uses as
   * a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer that is null for an unknown tag. The ternary unboxes only
    // the non-null case, so an unknown tag gives 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id in InnerBrLookup. Example: 48 returns "viewModel" and 0
   * returns "_all". Any id not stored there, such as 1, returns null from SparseArray.get, so
   * callers must allow for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The root-view tag of every layout variant, mapped to its layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 68 entries: one default tag for each of the 64 layouts, plus a second, sw600dp-land
     * tag for each of the four layouts with a landscape tablet variant. Keys must equal, character
     * for character, the strings getDataBinder compares. A tag added only here would resolve to an
     * id whose view getDataBinder then rejects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Two keys share one value: both activity_account variants resolve to the same resource id,
      // and only getDataBinder's tag comparison tells them apart. Passing that id back with either
      // tagged view picks the matching binding class.
      sKeys.put("layout-sw600dp-land/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_add_help_or_claim_0", R.layout.activity_add_help_or_claim);
      sKeys.put("layout/activity_add_taxi_0", R.layout.activity_add_taxi);
      sKeys.put("layout/activity_billing_list_details_0", R.layout.activity_billing_list_details);
      sKeys.put("layout/activity_billing_trip_details_0", R.layout.activity_billing_trip_details);
      sKeys.put("layout/activity_change_search_radius_0", R.layout.activity_change_search_radius);
      sKeys.put("layout/activity_discussion_0", R.layout.activity_discussion);
      sKeys.put("layout/activity_immediate_reservation_0", R.layout.activity_immediate_reservation);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_requests_0", R.layout.activity_new_requests);
      sKeys.put("layout/activity_papers_0", R.layout.activity_papers);
      sKeys.put("layout/activity_parameter_0", R.layout.activity_parameter);
      sKeys.put("layout/activity_reasons_list_0", R.layout.activity_reasons_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reservation_reminder_0", R.layout.activity_reservation_reminder);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_trip_detail_0", R.layout.activity_trip_detail);
      sKeys.put("layout/activity_update_trip_path_0", R.layout.activity_update_trip_path);
      sKeys.put("layout/activity_update_trip_route_0", R.layout.activity_update_trip_route);
      sKeys.put("layout/activity_verification_phone_0", R.layout.activity_verification_phone);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/add_missing_documents_0", R.layout.add_missing_documents);
      sKeys.put("layout/autocomplete_item_0", R.layout.autocomplete_item);
      sKeys.put("layout/claim_notification_layout_0", R.layout.claim_notification_layout);
      sKeys.put("layout/corporate_price_dialog_0", R.layout.corporate_price_dialog);
      sKeys.put("layout/custom_choose_dialog_0", R.layout.custom_choose_dialog);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/custom_dialog_add_luggage_0", R.layout.custom_dialog_add_luggage);
      sKeys.put("layout/custom_dialog_cancled_trip_reason_0", R.layout.custom_dialog_cancled_trip_reason);
      sKeys.put("layout/custom_dialog_reset_password_0", R.layout.custom_dialog_reset_password);
      sKeys.put("layout/custom_info_window_0", R.layout.custom_info_window);
      sKeys.put("layout/custom_internet_dialog_0", R.layout.custom_internet_dialog);
      sKeys.put("layout/custom_update_dialog_0", R.layout.custom_update_dialog);
      sKeys.put("layout/drawer_footer_0", R.layout.drawer_footer);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_billing_0", R.layout.fragment_billing);
      sKeys.put("layout/fragment_bonus_0", R.layout.fragment_bonus);
      sKeys.put("layout/fragment_bonus_history_0", R.layout.fragment_bonus_history);
      sKeys.put("layout/fragment_day_bonus_0", R.layout.fragment_day_bonus);
      sKeys.put("layout/fragment_facturation_0", R.layout.fragment_facturation);
      sKeys.put("layout/fragment_help_and_support_0", R.layout.fragment_help_and_support);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout-sw600dp-land/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout-sw600dp-land/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout-sw600dp-land/fragment_taxi_detail_0", R.layout.fragment_taxi_detail);
      sKeys.put("layout/fragment_taxi_detail_0", R.layout.fragment_taxi_detail);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_trips_0", R.layout.fragment_trips);
      sKeys.put("layout/image_picker_dialog_0", R.layout.image_picker_dialog);
      sKeys.put("layout/item_balance_details_0", R.layout.item_balance_details);
      sKeys.put("layout/item_billing_details_0", R.layout.item_billing_details);
      sKeys.put("layout/item_bonus_0", R.layout.item_bonus);
      sKeys.put("layout/item_bonus_details_0", R.layout.item_bonus_details);
      sKeys.put("layout/item_bubble_assistant_0", R.layout.item_bubble_assistant);
      sKeys.put("layout/item_bubble_driver_0", R.layout.item_bubble_driver);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_list_footer_0", R.layout.item_list_footer);
      sKeys.put("layout/item_parameter_0", R.layout.item_parameter);
      sKeys.put("layout/item_passanger_call_0", R.layout.item_passanger_call);
      sKeys.put("layout/item_reason_0", R.layout.item_reason);
      sKeys.put("layout/item_trip_0", R.layout.item_trip);
      sKeys.put("layout/item_trip_bonus_0", R.layout.item_trip_bonus);
      sKeys.put("layout/notification_dialog_0", R.layout.notification_dialog);
    }
  }

  /**
   * Names of the variable ids the bindings pass to notifyPropertyChanged.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 for three entries. Keys are sparse integers rather than positions, so the gap
     * between 0, 30 and 48 costs no storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id is put once. A later put with the same key would replace the earlier name, and
      // convertBrIdToString would return only the last one.
      sKeys.put(0, "_all");
      sKeys.put(30, "picasso");
      sKeys.put(48, "viewModel");
    }
  }
}
