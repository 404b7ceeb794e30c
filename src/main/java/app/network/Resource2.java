package app.network;

import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError;
import com.gallaza.idenfysdk.core.networking.Status;

public class Resource2<T> {
    public final Status status;
    public final T data;

    public Resource2(Status status, T data, String message, GallazaError error) {
        this.status = status;
        this.data = data;
    }

    /**
     * data may be null. The factories always pass null for both message and error.
     */
    public static <T> Resource2<T> loading(T data) {
        return new Resource2<>(Status.LOADING, data, null, null);
    }

    public static <T> Resource2<T> success(T data) {
        return new Resource2<>(Status.SUCCESS, data, null, null);
    }
}
