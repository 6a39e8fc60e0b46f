// Stand-in for the AppDynamics mobile agent's screen measures of a device (no registry serves the
// agent): each measure is present only when it was set.
package com.lorsatix;

public final class ScreenMetrics {
    private Long dss;
    private Double dsb;
    private Long dsm;

    public ScreenMetrics(Long dss, Double dsb, Long dsm) {
        this.dss = dss;
        this.dsb = dsb;
        this.dsm = dsm;
    }

    public boolean hasDss() {
        return dss != null;
    }

    public Long getDss() {
        return dss;
    }

    public boolean hasDsb() {
        return dsb != null;
    }

    public Double getDsb() {
        return dsb;
    }

    public boolean hasDsm() {
        return dsm != null;
    }

    public Long getDsm() {
        return dsm;
    }
}
