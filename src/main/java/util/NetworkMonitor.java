/*
 * Turns the device's active network into a small integer code, read through the
 * ConnectivityManager of an application context. getInstance keeps one shared instance and
 * replaces it when it is called with a different application context. It is synchronized, so the
 * check and the replacement happen as one step.
 */
package util;

import static android.telephony.TelephonyManager.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the type of the active network, for one application context. */
public final class NetworkMonitor {
  private static NetworkMonitor instance;
  public final Context context;

  private NetworkMonitor(Context context) {
    this.context = context;
  }

  public static synchronized NetworkMonitor getInstance(Context context) {
    Context application = context.getApplicationContext();
    // The contexts are compared by identity, so any other application context replaces the cached
    // instance.
    if (instance == null || instance.context != application) {
      instance = new NetworkMonitor(application);
    }
    return instance;
  }

  /** 0 unknown, 1 offline, 2 wifi, 3 to 5 2G to 4G, 6 other mobile, 7 ethernet, 8 other, 9 5G. */
  public int getNetworkType() {
    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    // A missing ConnectivityManager gives 0. A manager with no active network, or one that is not
    // connected, gives 1.
    if (manager == null || info == null || !info.isConnected()) {
      return manager == null ? 0 : 1;
    }
    // A connected network that is not mobile gives 2 for wifi, 7 for ethernet and 8 for any other
    // type.
    if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
      return info.getType() == ConnectivityManager.TYPE_WIFI
          ? 2
          : info.getType() == ConnectivityManager.TYPE_ETHERNET ? 7 : 8;
    }
    // Mobile networks are sorted by subtype. Any subtype not listed here, including
    // NETWORK_TYPE_UNKNOWN, falls through to 6.
    switch (info.getSubtype()) {
      case NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT,
          NETWORK_TYPE_IDEN, NETWORK_TYPE_GSM:
        return 3;
      case NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EVDO_B,
          NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_EHRPD,
          NETWORK_TYPE_HSPAP, NETWORK_TYPE_TD_SCDMA:
        return 4;
      case NETWORK_TYPE_LTE:
        return 5;
      case NETWORK_TYPE_NR:
        return 9;
      default:
        return 6;
    }
  }
}
