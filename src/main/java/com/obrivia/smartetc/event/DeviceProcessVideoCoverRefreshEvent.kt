package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 缩略图刷新事件
 *
 * @param {String} videoFileId 视频唯一ID
 * @param {String} coverFilePath 缩略图路径
 */
data class DeviceProcessVideoCoverRefreshEvent(val videoFileId: String, val coverFilePath: String) : LiveEvent
