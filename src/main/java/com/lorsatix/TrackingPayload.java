/*
 * Holds app, device, network and client details and writes them as short-keyed name/value pairs
 * into a Gson JsonWriter. copyWith builds a new payload that keeps every value except client app,
 * client type and provider extras. writeJson writes the fixed fields first, then the optional
 * build and hardware details, then the provider extras merged per class with the map passed in,
 * and last whichever screen metrics are present. Any throwable raised while writing, including the
 * checked IOException from JsonWriter, is rethrown unchanged without being declared.
 */
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

import java.util.HashMap;
import java.util.Map;

public final class TrackingPayload {
    private String appVersion;
    private int appVersionCode;
    private String buildId;
    private String appGroupVersion;
    private String appBrand;
    public final String deviceModel;
    public final String deviceManufacturer;

    private Long displaySize;
    public final String timezone;
    public final String connectionFamily;
    public final Integer carrierCode;
    private String osVersion;
    public final String clientApp;
    public final String clientType;

    public final String hardwareAppType;
    private String hardwareAppVersion;
    /**
     * Per-class maps of extra values, stored by reference; writeJson combines them with a caller's
     * map instead of replacing them.
     */
    public final Map<Class, Map<String, Object>> providerExtras;
    private ScreenMetrics screenMetrics;

    /**
     * Every other field is carried over, including the same screenMetrics object; extras is stored
     * without copying, so later changes to that map are seen by the new payload.
     */
    public final TrackingPayload copyWith(String clientApp, String clientType, Map<Class, Map<String, Object>> extras) {
        return new TrackingPayload(this.appVersion, this.appVersionCode, this.buildId, this.appGroupVersion, this.appBrand, this.deviceModel, this.deviceManufacturer, this.displaySize, this.timezone, this.connectionFamily, this.carrierCode, this.osVersion, clientApp, clientType, extras, this.hardwareAppType, this.hardwareAppVersion, this.screenMetrics);
    }

    /**
     * Writes names and values only, so the caller must already have begun a JSON object on writer
     * and must close it afterwards.
     */
    public final void writeJson(JsonWriter writer, Map<Class, Map<String, Object>> providerExtras) {
        try {
            // -1 marks an unknown version code, and in that case avi is left out rather than
            // written as -1.
            if (this.appVersionCode != -1) {
                writer.name("avi").value(this.appVersionCode);
            }

            // These twelve pairs are always named; a null value is handed to JsonWriter, which
            // writes JSON null or drops the pair depending on its serializeNulls setting.
            writer.name("av").value(this.appVersion).name("agv").value(this.appGroupVersion).name("ab").value(this.appBrand).name("dm").value(this.deviceModel).name("dmo").value(this.deviceManufacturer).name("ds").value(this.displaySize).name("tm").value(this.timezone).name("cf").value(this.connectionFamily).name("cc").value(this.carrierCode).name("osv").value(this.osVersion).name("ca").value(this.clientApp).name("ct").value(this.clientType);
            if (this.buildId != null) {
                writer.name("bid").value(this.buildId);
            }

            // hat and hav are written together or not at all; if either one is null, both are
            // skipped.
            if (this.hardwareAppType != null && this.hardwareAppVersion != null) {
                writer.name("hat").value(this.hardwareAppType);
                writer.name("hav").value(this.hardwareAppVersion);
            }

            // When both maps exist, each stored class keeps its entries and the passed values win
            // on equal keys, while classes found only in the passed map are left out: stored
            // {A:{x:1,y:2}} with passed {A:{y:3},B:{z:4}} gives {A:{x:1,y:3}}.
            if (this.providerExtras != null && providerExtras != null) {
                // merge the stored extras with the ones passed in, per provider class
                Map<Class, Map<String, Object>> added = new HashMap<>();

                for (Map.Entry<Class, Map<String, Object>> e : this.providerExtras.entrySet()) {
                    Class key = e.getKey();
                    Map<String, Object> value = e.getValue();
                    Map<String, Object> union = new HashMap<>(value);
                    Map<String, Object> extra = providerExtras.get(key);
                    if (extra != null) {
                        union.putAll(extra);
                    }
                    added.put(key, union);
                }

                ProviderExtrasWriter.write(writer, added);
            } else if (providerExtras != null) {
                ProviderExtrasWriter.write(writer, providerExtras);
            } else if (this.providerExtras != null) {
                ProviderExtrasWriter.write(writer, this.providerExtras);
            }

            // Each of dss, dsb and dsm is written only when screenMetrics reports it present and
            // its value is non-null.
            if (this.screenMetrics.hasDss()) {
                Long value = this.screenMetrics.getDss();
                if (value != null) {
                    writer.name("dss").value(value);
                }
            }

            if (this.screenMetrics.hasDsb()) {
                Double value = this.screenMetrics.getDsb();
                if (value != null) {
                    writer.name("dsb").value(value);
                }
            }

            if (this.screenMetrics.hasDsm()) {
                Long value = this.screenMetrics.getDsm();
                if (value != null) {
                    writer.name("dsm").value(value);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the outer throw only lets the compiler treat the catch
            // block as ending here.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime and T is inferred as RuntimeException at the
        // call site, so a checked throwable passes through without a throws clause.
        throw (T) thrown;
    }

    /**
     * Stores every argument as given, without checks or copies; copyWith is the only other code in
     * this class that calls it.
     */
    public TrackingPayload(String appVersion, int appVersionCode, String buildId, String appGroupVersion, String appBrand, String deviceModel, String deviceManufacturer, Long displaySize, String timezone, String connectionFamily, Integer carrierCode, String osVersion, String clientApp, String clientType, Map<Class, Map<String, Object>> providerExtras, String hardwareAppType, String hardwareAppVersion, ScreenMetrics screenMetrics) {
        super();
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.buildId = buildId;
        this.appGroupVersion = appGroupVersion;
        this.appBrand = appBrand;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.displaySize = displaySize;
        this.timezone = timezone;
        this.connectionFamily = connectionFamily;
        this.carrierCode = carrierCode;
        this.osVersion = osVersion;
        this.clientApp = clientApp;
        this.clientType = clientType;
        this.providerExtras = providerExtras;
        this.hardwareAppType = hardwareAppType;
        this.hardwareAppVersion = hardwareAppVersion;
        this.screenMetrics = screenMetrics;
    }

}
