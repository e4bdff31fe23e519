/* Stand-in for the review info that the store's review service hands back; no registry here serves it. */
package W2;

/** The review info of one requested review flow. */
public final class ReviewInfo {}
