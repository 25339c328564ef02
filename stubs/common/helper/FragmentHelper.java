/* Stand-in for a helper library's FragmentHelper (not served): its callers only create it. */
package common.helper;

public class FragmentHelper {
}
