/*
 * Builds two int tables indexed by GallazaDeviceTypeEnum ordinal, filled in a static block when
 * the class first loads. The locals mobileApp and mobileSdk let both tables be filled from the
 * same constants.
 */
package app.identification.results;

import com.gallaza.gallazaSdk.CoreSdkInitialization.models.GallazaDeviceTypeEnum;

/**
 * Case numbers for GallazaDeviceTypeEnum: MOBILE_APP is 1 and MOBILE_SDK is 2. Any other device
 * type reads 0. Both arrays use the same numbering.
 */
public final class InitializationMethodSwitchMap {
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum = new int[GallazaDeviceTypeEnum.values().length];
    /**
     * A blank final with no initializer, so it must be assigned exactly once in the static block,
     * which happens where it is allocated.
     */
    public static final int[] $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum$;

    static {
        GallazaDeviceTypeEnum mobileApp = GallazaDeviceTypeEnum.MOBILE_APP;
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum[mobileApp.ordinal()] = 1;
        GallazaDeviceTypeEnum mobileSdk = GallazaDeviceTypeEnum.MOBILE_SDK;
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum[mobileSdk.ordinal()] = 2;
        // Allocated only after the first table is filled. Both have length values().length, so any
        // ordinal indexes either table in range.
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum$ = new int[GallazaDeviceTypeEnum.values().length];
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum$[mobileApp.ordinal()] = 1;
        $SwitchMap$com$gallaza$gallazaSdk$CoreSdkInitialization$models$GallazaDeviceTypeEnum$[mobileSdk.ordinal()] = 2;
    }
}
