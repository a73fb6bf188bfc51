// Stand-in for Play services' parcel helper; compile-only.
package binder;

public final class ParcelHelper {
    public static int INIT_FLAG;
}
