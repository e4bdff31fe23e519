/*
 * schemeCount is taken from the array length once, at construction.
 */
package V;

/** The DRM data of a format: its schemes and their count. */
public final class DrmData {
  public final DrmScheme[] schemes;
  public final int schemeCount;

  public DrmData(DrmScheme... schemes) {
    this.schemes = schemes;
    this.schemeCount = schemes.length;
  }
}
