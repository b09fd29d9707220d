/*
 * Shared string constants: action names, each made of ACTION_PREFIX plus a suffix, and the key
 * names used with them.
 */
package com.selsarel.etcsdk.util;

public interface IActions {

    /**
     * Every action string shares this prefix, e.g. "com.obrivia.smartetc_dev_access".
     */
    String ACTION_PREFIX = "com.obrivia.smartetc_";

    String ACTION_DEV_ACCESS = ACTION_PREFIX + "dev_access";
    String ACTION_ACCOUT_CHANGE = ACTION_PREFIX + "account_change";
    String ACTION_TF_STATUS = ACTION_PREFIX + "tf_status";
    String ACTION_FORMAT_TF_CARD = ACTION_PREFIX + "format_sdcard";
    String ACTION_LANGUAAGE_CHANGE = ACTION_PREFIX + "language_change";
    String ACTION_HEARTBEAT_TIMEOUT = ACTION_PREFIX + "heartbeat_timeout";
    String ACTION_CONNECTION_TIMEOUT = ACTION_PREFIX + "connection_timeout";
    String ACTION_CTP_CONNECTED = ACTION_PREFIX + "ctp_connected";
    String ACTION_DEVICE_FILE_UPDATED = ACTION_PREFIX + "device_file_updated";
    String ACTION_DEVICE_FILE_JSON_UPDATED = ACTION_PREFIX + "device_file_json_updated";
    String ACTION_DEVICE_IS_READY = ACTION_PREFIX + "device_is_ready";


    /**
     * Keys carry no prefix, so KEY_TF_STATUS is just "tf_status" and never equals
     * ACTION_TF_STATUS, even though both end in the same word.
     */
    String KEY_ALLOW_ACCESS = "allow_access";
    String KEY_TF_STATUS = "tf_status";
    String KEY_COMMAND_TOPIC = "command_topic";
    String KEY_DEVICE_FILE_UPDATED = "device_file_updated";
    String KEY_DEVICE_FILE_JSON_UPDATED = "device_file_json_updated";
}
