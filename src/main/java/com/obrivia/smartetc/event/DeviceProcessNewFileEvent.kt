/*
 * Event that wraps one FileInfo object from the com.selsarel.etcsdk package.
 */
package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.selsarel.etcsdk.bean.FileInfo

data class DeviceProcessNewFileEvent(val fileInfo: FileInfo) : LiveEvent
