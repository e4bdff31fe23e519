/* Stand-in for the load data of Google's ads library, which no registry here serves. */
package com.google.android.gms.internal.ads;

/** The data of one media load: its track type a and its format d. */
public final class xF {
  public final int a;
  public final Object d;

  public xF(int a, Object d) {
    this.a = a;
    this.d = d;
  }
}
