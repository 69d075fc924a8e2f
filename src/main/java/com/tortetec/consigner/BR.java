/*
 * Numeric ids of the data-binding variables, one constant per variable name used in any layout.
 * Generated binding classes and screens pass these numbers to setVariable, and OtpVerifyFragment
 * returns BR.viewModel from getVariableId. Id 0 is the data-binding number for "all properties": a
 * notifyChange or notifyPropertyChanged with it refreshes every bound expression. The names are
 * sorted alphabetically but the numbers are not, since banner, promo, tripCount, section and
 * widget take 61 to 65. A new variable therefore needs a number not yet used, such as 66, unless
 * it is meant to alias an existing one.
 */
package com.tortetec.consigner;

/**
 * Binding variable ids of every layout (one BR for all modules). _all/all = 0; item, viewData and
 * model share 6 (no binding has two of them), pendingExpense 10 and viewModel 19, as bindings use
 * these numbers literally.
 */
public class BR {
  public static final int _all = 0;
  public static final int actionListener = 1;
  public static final int activity = 2;
  public static final int address = 3;
  public static final int advancePaymentResponse = 4;
  /**
   * Alias of _all, so both names mean "every property".
   */
  public static final int all = 0;
  public static final int bankAccount = 5;
  public static final int banner = 61;
  public static final int billingAccounts = 7;
  public static final int billingDetails = 8;
  public static final int cancellationReasons = 9;
  public static final int cancellationSubReasons = 11;
  public static final int damageBannerMainModel = 12;
  public static final int damageTypeDetail = 13;
  public static final int data = 14;
  public static final int dataModel = 15;
  public static final int dateSlots = 16;
  public static final int dateTimeSlot = 17;
  public static final int demand = 18;
  public static final int demandCreation = 20;
  public static final int duplicateDemand = 21;
  public static final int faqDetails = 22;
  public static final int feedbackNudgeInfo = 23;
  public static final int feedbackTripStatusNudgeInfo = 24;
  public static final int flag = 25;
  public static final int gst = 26;
  public static final int haltInfo = 27;
  public static final int handler = 28;
  public static final int includedLayout = 29;
  public static final int invoiceItems = 30;
  /**
   * Shares 6 with model and viewData, so a binding that takes one of them accepts the value under
   * any of the three names.
   */
  public static final int item = 6;
  public static final int layoutChanged = 31;
  public static final int listener = 32;
  public static final int loadingDateVariable = 33;
  /**
   * Same id as item and viewData.
   */
  public static final int model = 6;
  public static final int otpDetails = 34;
  public static final int pagerAdapter = 35;
  public static final int paymentBreakup = 36;
  public static final int paymentMode = 37;
  public static final int paymentResponse = 38;
  public static final int pendingExpense = 10;
  public static final int places = 39;
  public static final int policyResponse = 40;
  public static final int policyWidget = 41;
  public static final int presenter = 42;
  public static final int priceResponse = 43;
  public static final int profileEditViewModel = 44;
  public static final int promo = 62;
  public static final int quareVexViewModel = 45;
  public static final int quoteSearch = 46;
  public static final int referral = 47;
  public static final int referralModel = 48;
  public static final int searchModel = 49;
  public static final int section = 64;
  public static final int specialRequest = 50;
  public static final int stickyButton = 51;
  public static final int stickyField = 52;
  public static final int timeSlots = 53;
  public static final int toolbar = 54;
  public static final int trackingInfo = 55;
  public static final int tripChoice = 56;
  public static final int tripCount = 63;
  public static final int truckHeightInfo = 57;
  public static final int unloadingTimeWidget = 58;
  /**
   * Kept under this name as it stands.
   */
  public static final int v = 59;
  /**
   * Same id as item and model.
   */
  public static final int viewData = 6;
  public static final int viewModel = 19;
  public static final int vpaDetails = 60;
  public static final int widget = 65;
}
