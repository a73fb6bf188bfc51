// Stand-in for com.google.android.gms.common.api.ApiException; compile-only.
package errors;

public class ServiceException extends Exception {
    public Status status;

    public static class Status {
        public int statusCode;
    }
}
