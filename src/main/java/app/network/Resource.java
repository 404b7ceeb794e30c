/*
 * Pairs a request Status with optional data in public final fields; the loading and success
 * factories pass null for message and error.
 */
package app.network;

import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError;
import com.gallaza.idenfysdk.core.networking.Status;

public class Resource<T> {
    public final Status status;
    public final T data;

    public Resource(Status status, T data, String message, GallazaError error) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }
}
