/*
 * Gives each binding variable or observed property name a fixed int id, with _all as 0. The
 * binding classes match these ids in setVariable, pass them to notifyPropertyChanged, and check
 * fieldId against _all to treat a change as touching every field.
 */
package uno.intersoft.artotel;

public class BR {
  /**
   * 0 is the fieldId that onChangeContentProgress accepts to mark the whole included binding
   * dirty.
   */
  public static final int _all = 0;
  public static final int backClickListener = 1;
  public static final int category = 2;
  public static final int clickListener = 3;
  /**
   * error (4) and viewModel (35) are the only ids that ActivityErrorBindingImpl.setVariable
   * accepts. For any other id it returns false.
   */
  public static final int error = 4;
  public static final int hasAccount = 5;
  public static final int hasCategories = 6;
  public static final int hasKey = 7;
  public static final int hasMainMenuItems = 8;
  public static final int hasNotifications = 9;
  public static final int hideBluetoothMissing = 10;
  public static final int hotel = 11;
  public static final int imageUrl = 12;
  public static final int isBackButtonVisible = 13;
  public static final int isBluetoothTurnedOn = 14;
  public static final int isCalculatingLocation = 15;
  public static final int isCollapsed = 16;
  public static final int isEngChosen = 17;
  public static final int isGerChosen = 18;
  public static final int isGerman = 19;
  public static final int isHolmes = 20;
  public static final int isLoading = 21;
  public static final int isLocationTurnedOn = 22;
  public static final int isLockIconVisible = 23;
  public static final int isLoggedIn = 24;
  public static final int isNedChosen = 25;
  public static final int isNotInRadius = 26;
  public static final int isNotificationIconVisible = 27;
  public static final int isOwner = 28;
  public static final int isToggleButtonVisible = 29;
  public static final int mainMenu = 30;
  public static final int notification = 31;
  public static final int refreshClickListener = 32;
  public static final int showNewLabel = 33;
  public static final int toggleClickListener = 34;
  public static final int viewModel = 35;
  public static final int viewOwner = 36;
  public static final int vm = 37;
}
