/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.json.bean;

/** What the camera sends the app: an answer to a command, or news of its own. */
public class NotifyInfo extends CmdInfo {
}
