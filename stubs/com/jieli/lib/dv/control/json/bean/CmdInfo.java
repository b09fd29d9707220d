/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.json.bean;

import java.util.HashMap;
import java.util.Map;

/** A command or its answer: a topic, an error type (0 for none) and string parameters. */
public class CmdInfo {
    private String topic;
    private int errorType;
    private Map<String, String> params = new HashMap<>();

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return topic + "(errorType=" + errorType + ", params=" + params + ")";
    }
}
