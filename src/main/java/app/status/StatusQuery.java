/*
 * Declares two lookups returning an int level for a uid within a Context.
 */
package app.status;

import android.content.Context;

public interface StatusQuery {
    int queryLevel(Context context, String uid);
    int queryLevelWithFlag(Context context, String uid, boolean allowDowngrade);
}
