/*
 * Plain ArrayList of strings given its own type, adding no behaviour.
 */
package ads.interstitial;

import java.util.ArrayList;

public final class ImageExtensionList
extends ArrayList<String> {
}
