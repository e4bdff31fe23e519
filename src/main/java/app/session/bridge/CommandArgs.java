/*
 * Mutable pair that DelayedAction of kind 3 reads and passes on unchanged to sendCustomCommand.
 */
package app.session.bridge;

import android.os.Bundle;

/** A custom command and its extras, sent as a command's second step. */
public final class CommandArgs {
  public SessionCommandParams command;
  public Bundle extras;
}
