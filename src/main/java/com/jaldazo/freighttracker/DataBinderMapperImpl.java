/*
 * Resolves inflated layout views to their generated data-binding classes. A resource layout id is
 * first reduced by INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 32. getDataBinder then
 * switches on that number and checks the root view's tag string against the expected layout tag,
 * which also picks between the portrait and landscape class for fragment_load_details. getLayoutId
 * runs the reverse path, turning a tag into a resource id through InnerLayoutIdLookup.
 * convertBrIdToString turns a BR number into its property name through InnerBrLookup. All lookup
 * tables are filled in static initializers, and collectDependencies adds the library base-adapter
 * mapper alongside this one.
 */
package com.jaldazo.freighttracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldazo.freighttracker.databinding.ActivityAuthenticationResponseBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityLbAddEditStopBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityLbCreateRouteBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityLoadInformationBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityLoadSearchBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityLoginBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityLtlLoadInformationBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityMainBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityTenderLoadBindingImpl;
import com.jaldazo.freighttracker.databinding.ActivityTenderLoadRecapBindingImpl;
import com.jaldazo.freighttracker.databinding.BottomSheetMapLoadsBindingImpl;
import com.jaldazo.freighttracker.databinding.DialogRequestChangeBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentActiveMapBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentAppointmentDetailsBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentContactBrokerBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentLbDetailsBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentLoadDashboardBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentLoadDetailsBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentLoadDetailsBindingLandImpl;
import com.jaldazo.freighttracker.databinding.FragmentLoadDocumentsBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentLtlItemDetailsBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentLtlLoadDetailsBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentLtlShipperReceiverDetailsBindingImpl;
import com.jaldazo.freighttracker.databinding.FragmentShipmentTrackingBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemAppointmentBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemDocumentBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemFtlTrackingBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemLbStopBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemLoadBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemLtlItemDetailBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemLtlStopBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemLtlTrackingBindingImpl;
import com.jaldazo.freighttracker.databinding.ListItemMapResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method here reads only the static tables below and its own
 * arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 32, in the same order as the switch cases. 0 is
   * kept free because SparseIntArray.get returns 0 for an id it does not hold, and getDataBinder
   * treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATIONRESPONSE = 1;

  private static final int LAYOUT_ACTIVITYLBADDEDITSTOP = 2;

  private static final int LAYOUT_ACTIVITYLBCREATEROUTE = 3;

  private static final int LAYOUT_ACTIVITYLOADINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYLOADSEARCH = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLTLLOADINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYTENDERLOAD = 9;

  private static final int LAYOUT_ACTIVITYTENDERLOADRECAP = 10;

  private static final int LAYOUT_BOTTOMSHEETMAPLOADS = 11;

  private static final int LAYOUT_DIALOGREQUESTCHANGE = 12;

  private static final int LAYOUT_FRAGMENTACTIVEMAP = 13;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTDETAILS = 14;

  private static final int LAYOUT_FRAGMENTCONTACTBROKER = 15;

  private static final int LAYOUT_FRAGMENTLBDETAILS = 16;

  private static final int LAYOUT_FRAGMENTLOADDASHBOARD = 17;

  private static final int LAYOUT_FRAGMENTLOADDETAILS = 18;

  private static final int LAYOUT_FRAGMENTLOADDOCUMENTS = 19;

  private static final int LAYOUT_FRAGMENTLTLITEMDETAILS = 20;

  private static final int LAYOUT_FRAGMENTLTLLOADDETAILS = 21;

  private static final int LAYOUT_FRAGMENTLTLSHIPPERRECEIVERDETAILS = 22;

  private static final int LAYOUT_FRAGMENTSHIPMENTTRACKING = 23;

  private static final int LAYOUT_LISTITEMAPPOINTMENT = 24;

  private static final int LAYOUT_LISTITEMDOCUMENT = 25;

  private static final int LAYOUT_LISTITEMFTLTRACKING = 26;

  private static final int LAYOUT_LISTITEMLBSTOP = 27;

  private static final int LAYOUT_LISTITEMLOAD = 28;

  private static final int LAYOUT_LISTITEMLTLITEMDETAIL = 29;

  private static final int LAYOUT_LISTITEMLTLSTOP = 30;

  private static final int LAYOUT_LISTITEMLTLTRACKING = 31;

  private static final int LAYOUT_LISTITEMMAPRESULT = 32;

  /**
   * Maps each R.layout resource id to its local number and is sized for the 32 entries put into
   * it. It holds one entry per layout resource, so the portrait and landscape versions of
   * fragment_load_details share the single number 18.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. A
    // layout missing here makes getDataBinder return null for it instead of building a binding or
    // throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_response, LAYOUT_ACTIVITYAUTHENTICATIONRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lb_add_edit_stop, LAYOUT_ACTIVITYLBADDEDITSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lb_create_route, LAYOUT_ACTIVITYLBCREATEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_information, LAYOUT_ACTIVITYLOADINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_search, LAYOUT_ACTIVITYLOADSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ltl_load_information, LAYOUT_ACTIVITYLTLLOADINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tender_load, LAYOUT_ACTIVITYTENDERLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tender_load_recap, LAYOUT_ACTIVITYTENDERLOADRECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_map_loads, LAYOUT_BOTTOMSHEETMAPLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_change, LAYOUT_DIALOGREQUESTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_map, LAYOUT_FRAGMENTACTIVEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_details, LAYOUT_FRAGMENTAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_broker, LAYOUT_FRAGMENTCONTACTBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lb_details, LAYOUT_FRAGMENTLBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_dashboard, LAYOUT_FRAGMENTLOADDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_details, LAYOUT_FRAGMENTLOADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_documents, LAYOUT_FRAGMENTLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ltl_item_details, LAYOUT_FRAGMENTLTLITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ltl_load_details, LAYOUT_FRAGMENTLTLLOADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ltl_shipper_receiver_details, LAYOUT_FRAGMENTLTLSHIPPERRECEIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_tracking, LAYOUT_FRAGMENTSHIPMENTTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_appointment, LAYOUT_LISTITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_document, LAYOUT_LISTITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ftl_tracking, LAYOUT_LISTITEMFTLTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lb_stop, LAYOUT_LISTITEMLBSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_load, LAYOUT_LISTITEMLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ltl_item_detail, LAYOUT_LISTITEMLTLITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ltl_stop, LAYOUT_LISTITEMLTLSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ltl_tracking, LAYOUT_LISTITEMLTLTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_map_result, LAYOUT_LISTITEMMAPRESULT);
  }

  /**
   * Returns a new one-element list on each call holding the mapper from the androidx base-adapters
   * library, so its bindings are resolved in addition to the layouts listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, for R.layout.fragment_load_documents
   * the lookup gives 19, and the case for 19 requires the tag "layout/fragment_load_documents_0".
   * On a match, a new FragmentLoadDocumentsBindingImpl wraps the view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the static block yields 0 here, which skips the whole block and
    // leads to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views from layouts
      // outside this table are not required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding when the tag equals its expected string and otherwise
      // throws IllegalArgumentException naming the received tag. A mapped layout therefore never
      // yields null from this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHENTICATIONRESPONSE: {
          if ("layout/activity_authentication_response_0".equals(tag)) {
            return new ActivityAuthenticationResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_response is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLBADDEDITSTOP: {
          if ("layout/activity_lb_add_edit_stop_0".equals(tag)) {
            return new ActivityLbAddEditStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lb_add_edit_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLBCREATEROUTE: {
          if ("layout/activity_lb_create_route_0".equals(tag)) {
            return new ActivityLbCreateRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lb_create_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADINFORMATION: {
          if ("layout/activity_load_information_0".equals(tag)) {
            return new ActivityLoadInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADSEARCH: {
          if ("layout/activity_load_search_0".equals(tag)) {
            return new ActivityLoadSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLTLLOADINFORMATION: {
          if ("layout/activity_ltl_load_information_0".equals(tag)) {
            return new ActivityLtlLoadInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ltl_load_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENDERLOAD: {
          if ("layout/activity_tender_load_0".equals(tag)) {
            return new ActivityTenderLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tender_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENDERLOADRECAP: {
          if ("layout/activity_tender_load_recap_0".equals(tag)) {
            return new ActivityTenderLoadRecapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tender_load_recap is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMAPLOADS: {
          if ("layout/bottom_sheet_map_loads_0".equals(tag)) {
            return new BottomSheetMapLoadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_map_loads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTCHANGE: {
          if ("layout/dialog_request_change_0".equals(tag)) {
            return new DialogRequestChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEMAP: {
          if ("layout/fragment_active_map_0".equals(tag)) {
            return new FragmentActiveMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTDETAILS: {
          if ("layout/fragment_appointment_details_0".equals(tag)) {
            return new FragmentAppointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTBROKER: {
          if ("layout/fragment_contact_broker_0".equals(tag)) {
            return new FragmentContactBrokerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_broker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLBDETAILS: {
          if ("layout/fragment_lb_details_0".equals(tag)) {
            return new FragmentLbDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lb_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADDASHBOARD: {
          if ("layout/fragment_load_dashboard_0".equals(tag)) {
            return new FragmentLoadDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_dashboard is invalid. Received: " + tag);
        }
        // fragment_load_details is the one layout with two accepted tags. The same local number 18
        // leads here for both, and the tag alone decides between the portrait class and the
        // landscape class.
        case  LAYOUT_FRAGMENTLOADDETAILS: {
          if ("layout/fragment_load_details_0".equals(tag)) {
            return new FragmentLoadDetailsBindingImpl(component, view);
          }
          // Checked second, so a tag from the landscape file reaches this branch only after
          // failing the portrait comparison above.
          if ("layout-land/fragment_load_details_0".equals(tag)) {
            return new FragmentLoadDetailsBindingLandImpl(component, view);
          }
          // Any tag matching neither variant, such as one from a different layout inflated under
          // this id, ends here.
          throw new IllegalArgumentException("The tag for fragment_load_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADDOCUMENTS: {
          if ("layout/fragment_load_documents_0".equals(tag)) {
            return new FragmentLoadDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLTLITEMDETAILS: {
          if ("layout/fragment_ltl_item_details_0".equals(tag)) {
            return new FragmentLtlItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ltl_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLTLLOADDETAILS: {
          if ("layout/fragment_ltl_load_details_0".equals(tag)) {
            return new FragmentLtlLoadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ltl_load_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLTLSHIPPERRECEIVERDETAILS: {
          if ("layout/fragment_ltl_shipper_receiver_details_0".equals(tag)) {
            return new FragmentLtlShipperReceiverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ltl_shipper_receiver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTTRACKING: {
          if ("layout/fragment_shipment_tracking_0".equals(tag)) {
            return new FragmentShipmentTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPPOINTMENT: {
          if ("layout/list_item_appointment_0".equals(tag)) {
            return new ListItemAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOCUMENT: {
          if ("layout/list_item_document_0".equals(tag)) {
            return new ListItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFTLTRACKING: {
          if ("layout/list_item_ftl_tracking_0".equals(tag)) {
            return new ListItemFtlTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ftl_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLBSTOP: {
          if ("layout/list_item_lb_stop_0".equals(tag)) {
            return new ListItemLbStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_lb_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOAD: {
          if ("layout/list_item_load_0".equals(tag)) {
            return new ListItemLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLTLITEMDETAIL: {
          if ("layout/list_item_ltl_item_detail_0".equals(tag)) {
            return new ListItemLtlItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ltl_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLTLSTOP: {
          if ("layout/list_item_ltl_stop_0".equals(tag)) {
            return new ListItemLtlStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ltl_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLTLTRACKING: {
          if ("layout/list_item_ltl_tracking_0".equals(tag)) {
            return new ListItemLtlTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ltl_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAPRESULT: {
          if ("layout/list_item_map_result_0".equals(tag)) {
            return new ListItemMapResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_map_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for bindings that span several root views. No local layout number has a case here, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 meaning the id is not one of this mapper's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a mapped layout, a missing tag raises
      // RuntimeException just as in the single-view method, while a present tag falls through to
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id, answering 0 for null or unknown
   * tags. For example, both "layout/fragment_load_details_0" and
   * "layout-land/fragment_load_details_0" give R.layout.fragment_load_details.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown tag. The ternary below turns that into 0 rather than
    // unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR number into its property name, so 9 gives "load" and 12 gives "stop".
   * SparseArray.get returns null for any number outside 0 to 12.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse table for the constants in BR. Each key and name must match the BR field of the same
   * value, or convertBrIdToString reports the wrong property name.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the numbers 0 to 12 put in below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Starting at 0 with _all, the keys cover the whole BR range with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "addEditStopEventBindings");
      sKeys.put(2, "broker");
      sKeys.put(3, "checkCall");
      sKeys.put(4, "commodity");
      sKeys.put(5, "detailsEventBindings");
      sKeys.put(6, "document");
      sKeys.put(7, "genericDataBindingDataModel");
      sKeys.put(8, "genericDataBindingModel");
      sKeys.put(9, "load");
      sKeys.put(10, "loadBuilderRequest");
      sKeys.put(11, "loadSummary");
      sKeys.put(12, "stop");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. Its keys are the same strings that getDataBinder
   * compares view tags against, so a tag renamed in one place must be renamed in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 33 is one more than INTERNAL_LAYOUT_ID_LOOKUP because fragment_load_details
     * has both a portrait and a landscape tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_authentication_response_0", com.jaldazo.freighttracker.R.layout.activity_authentication_response);
      sKeys.put("layout/activity_lb_add_edit_stop_0", com.jaldazo.freighttracker.R.layout.activity_lb_add_edit_stop);
      sKeys.put("layout/activity_lb_create_route_0", com.jaldazo.freighttracker.R.layout.activity_lb_create_route);
      sKeys.put("layout/activity_load_information_0", com.jaldazo.freighttracker.R.layout.activity_load_information);
      sKeys.put("layout/activity_load_search_0", com.jaldazo.freighttracker.R.layout.activity_load_search);
      sKeys.put("layout/activity_login_0", com.jaldazo.freighttracker.R.layout.activity_login);
      sKeys.put("layout/activity_ltl_load_information_0", com.jaldazo.freighttracker.R.layout.activity_ltl_load_information);
      sKeys.put("layout/activity_main_0", com.jaldazo.freighttracker.R.layout.activity_main);
      sKeys.put("layout/activity_tender_load_0", com.jaldazo.freighttracker.R.layout.activity_tender_load);
      sKeys.put("layout/activity_tender_load_recap_0", com.jaldazo.freighttracker.R.layout.activity_tender_load_recap);
      sKeys.put("layout/bottom_sheet_map_loads_0", com.jaldazo.freighttracker.R.layout.bottom_sheet_map_loads);
      sKeys.put("layout/dialog_request_change_0", com.jaldazo.freighttracker.R.layout.dialog_request_change);
      sKeys.put("layout/fragment_active_map_0", com.jaldazo.freighttracker.R.layout.fragment_active_map);
      sKeys.put("layout/fragment_appointment_details_0", com.jaldazo.freighttracker.R.layout.fragment_appointment_details);
      sKeys.put("layout/fragment_contact_broker_0", com.jaldazo.freighttracker.R.layout.fragment_contact_broker);
      sKeys.put("layout/fragment_lb_details_0", com.jaldazo.freighttracker.R.layout.fragment_lb_details);
      sKeys.put("layout/fragment_load_dashboard_0", com.jaldazo.freighttracker.R.layout.fragment_load_dashboard);
      sKeys.put("layout/fragment_load_details_0", com.jaldazo.freighttracker.R.layout.fragment_load_details);
      // Maps the landscape tag to the same resource id as the portrait tag above, so getLayoutId
      // cannot tell the two variants apart; only getDataBinder's tag comparison does.
      sKeys.put("layout-land/fragment_load_details_0", com.jaldazo.freighttracker.R.layout.fragment_load_details);
      sKeys.put("layout/fragment_load_documents_0", com.jaldazo.freighttracker.R.layout.fragment_load_documents);
      sKeys.put("layout/fragment_ltl_item_details_0", com.jaldazo.freighttracker.R.layout.fragment_ltl_item_details);
      sKeys.put("layout/fragment_ltl_load_details_0", com.jaldazo.freighttracker.R.layout.fragment_ltl_load_details);
      sKeys.put("layout/fragment_ltl_shipper_receiver_details_0", com.jaldazo.freighttracker.R.layout.fragment_ltl_shipper_receiver_details);
      sKeys.put("layout/fragment_shipment_tracking_0", com.jaldazo.freighttracker.R.layout.fragment_shipment_tracking);
      sKeys.put("layout/list_item_appointment_0", com.jaldazo.freighttracker.R.layout.list_item_appointment);
      sKeys.put("layout/list_item_document_0", com.jaldazo.freighttracker.R.layout.list_item_document);
      sKeys.put("layout/list_item_ftl_tracking_0", com.jaldazo.freighttracker.R.layout.list_item_ftl_tracking);
      sKeys.put("layout/list_item_lb_stop_0", com.jaldazo.freighttracker.R.layout.list_item_lb_stop);
      sKeys.put("layout/list_item_load_0", com.jaldazo.freighttracker.R.layout.list_item_load);
      sKeys.put("layout/list_item_ltl_item_detail_0", com.jaldazo.freighttracker.R.layout.list_item_ltl_item_detail);
      sKeys.put("layout/list_item_ltl_stop_0", com.jaldazo.freighttracker.R.layout.list_item_ltl_stop);
      sKeys.put("layout/list_item_ltl_tracking_0", com.jaldazo.freighttracker.R.layout.list_item_ltl_tracking);
      sKeys.put("layout/list_item_map_result_0", com.jaldazo.freighttracker.R.layout.list_item_map_result);
    }
  }
}
