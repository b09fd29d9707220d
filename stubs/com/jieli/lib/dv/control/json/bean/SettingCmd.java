/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.json.bean;

/** A setting the app puts to the camera, e.g. topic VIDEO_LOOP, operation PUT, cyc=3. */
public class SettingCmd extends CmdInfo {
    private String operation;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParams(String key, String value) {
        getParams().put(key, value);
    }
}
