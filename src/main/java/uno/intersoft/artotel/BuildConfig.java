package uno.intersoft.artotel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uno.intersoft.artotel";
  public static final String BUILD_TYPE = "release";
  public static final String AAMK_APP_ID = "YOUR_AAMK_APP_ID";
  public static final String AAMK_APP_ID_DESCRIPTION = "ASSA ABLOY Mobile Keys Example Implementation";
  public static final int AAMK_LOCK_SERVICE_CODE = 19;
  public static final String BASE_URL = "https://service.example:5757/M1WebService.svc/v1/";
  public static final String SOCKET_URL = "wss://service.example:5858/M1Server.ashx";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
}
