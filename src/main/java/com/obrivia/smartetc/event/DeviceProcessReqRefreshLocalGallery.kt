package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 刷新本地相册事件
 */
class DeviceProcessReqRefreshLocalGallery : LiveEvent
