/*
 * Immutable holder of four session settings fixed in the constructor: a string sampling rate, a
 * forced-configuration map, a client type and session extras.
 */
package app.launcher;

import java.util.Map;

public final class SessionConfig {

    public final String samplingRate;

    public final Map forceConfiguration;

    public final ClientType samplingConfig;

    public final SessionExtras sampler;

    public SessionConfig(String samplingRate, Map forceConfiguration, ClientType samplingConfig, SessionExtras sampler) {
        this.samplingRate = samplingRate;
        this.forceConfiguration = forceConfiguration;
        this.samplingConfig = samplingConfig;
        this.sampler = sampler;
    }
}
