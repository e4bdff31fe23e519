/*
 * Mutable left and right channel volumes, with their key names held as constants.
 */
package media;

/** The volume of the left and right channels. */
public final class VolumeInfo {
  public static final String KEY_LEFT = "left";
  public static final String KEY_RIGHT = "right";

  public float left;
  public float right;
}
