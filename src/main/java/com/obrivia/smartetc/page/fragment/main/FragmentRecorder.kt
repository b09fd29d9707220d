/*
 * Shows the dashcam recorder's connection state and turns taps into navigation, permission
 * requests and connect or disconnect events. start() asks the view model for the last connected
 * device. Its LiveData observer, like the DeviceSelectedEvent observer, stores the device in both
 * view models and switches to the "selected, not connected" layout. Connecting always goes through
 * wifiPermissionsRequest, whose granted path, startConnectDevice, posts
 * DeviceProcessReqConnectEvent. dealWithDeviceOnline and dealWithDeviceOffline switch between the
 * control panel layout and the connect layout, and the reconnect path needs setupPermissionReq to
 * have run first.
 */
package com.obrivia.smartetc.page.fragment.main

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.FragmentRecorderBinding
import com.obrivia.smartetc.event.DeviceProcessReqConnectEvent
import com.obrivia.smartetc.event.DeviceProcessReqDisconnectEvent
import com.obrivia.smartetc.event.DeviceSelectedEvent
import com.obrivia.smartetc.page.activity.connect.ActivitySelectDevice
import com.obrivia.smartetc.page.activity.device.gallery.ActivityDeviceGallery
import com.obrivia.smartetc.page.activity.device.preview.ActivityDeviceLivePreview
import com.obrivia.smartetc.page.activity.device.setting.ActivitySettingVehicleRecord
import com.obrivia.smartetc.page.activity.main.ViewModelMainShare
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

@AndroidEntryPoint
class FragmentRecorder : Hilt_FragmentRecorder<ViewModelFragmentRecorder, ViewModelMainShare, FragmentRecorderBinding>() {
  companion object {
    /**
     * Returns a new fragment with no arguments, so it carries no state into creation.
     */
    fun newInstance() : FragmentRecorder {
      return FragmentRecorder()
    }
  }

  /**
   * One cached dialog shared by both denial callbacks; it stays null until getPermissionAlert
   * first builds it.
   */
  private var permissionAlert : MaterialDialog? = null

  /**
   * Assigned in setupPermissionReq during initEvents; calling launch() before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var wifiPermissionsRequest : PermissionsRequester

  /**
   * Fragment-scoped view model, while sharedViewModel below is scoped to the host activity; every
   * device change is written to both.
   */
  override fun initViewModel() = viewModels<ViewModelFragmentRecorder>()

  override fun initSharedViewModel() = activityViewModels<ViewModelMainShare>()

  /**
   * attachToParent is false because the fragment machinery adds the returned view to the container
   * itself.
   */
  override fun initViewBinging(inflater : LayoutInflater, container : ViewGroup?) : FragmentRecorderBinding = FragmentRecorderBinding.inflate(inflater, container, false)

  override fun dealWithOnCreateViewBond(savedInstanceState : Bundle?, viewBinding : FragmentRecorderBinding) { }

  /**
   * setupPermissionReq must run before setupOnHaveLastedConnectedDeviceEvent, whose observer can
   * call wifiPermissionsRequest.launch().
   */
  override fun initEvents() {
    super.initEvents()
    setupLiveEvent()
    setupPermissionReq()
    setupOnHaveLastedConnectedDeviceEvent()

    viewBinding?.let {
      it.buttonConnectRecorder.click {
        ActivityUtils.startActivity(ActivitySelectDevice::class.java)
      }

      it.imageViewSelectOthersDevice.click {
        ActivityUtils.startActivity(ActivitySelectDevice::class.java)
      }

      it.buttonSelectedRecorderConnect.click {
        // Does not connect directly: startConnectDevice runs only once the permission request
        // reports every permission granted.
        wifiPermissionsRequest.launch()
      }

      it.buttonSelectedRecorderDisconnect.click {
        // Only posts the request; the layout stays as it is here and changes only when
        // dealWithDeviceOffline is called.
        LiveEventBus.get(DeviceProcessReqDisconnectEvent::class.java).post(DeviceProcessReqDisconnectEvent())
      }

      it.imageViewSelectedRecorderInnerGallery.click {
        ActivityUtils.startActivity(ActivityDeviceGallery::class.java)
      }

      it.imageViewSelectedRecorderLivePreview.click {
        ActivityUtils.startActivity(ActivityDeviceLivePreview::class.java)
      }

      it.imageViewSelectedRecorderSetting.click {
        ActivityUtils.startActivity(ActivitySettingVehicleRecord::class.java)
      }
    }
  }

  override fun start() {
    // The result arrives through the lastConnectedDeviceLiveData observer set up in
    // setupOnHaveLastedConnectedDeviceEvent.
    viewModel.getLastConnectedDeviceInfo()
  }

  /**
   * Granted-permission callback. With Wi-Fi off it shows the open-Wi-Fi alert and posts nothing;
   * with Wi-Fi on but no selected device it only shows a toast.
   */
  fun startConnectDevice() {
    if (NetworkUtils.getWifiEnabled()) {
      val currentDevice = viewModel.currentDevice
      if (currentDevice != null) {
        LiveEventBus.get(DeviceProcessReqConnectEvent::class.java).post(DeviceProcessReqConnectEvent(currentDevice))
      } else {
        ToastUtils.showShort(R.string.deviceConnect_shouldSelectDeviceFirst)
      }
    } else {
      getReqOpenWiFiAlert().show()
    }
  }

  /**
   * Proceeds at once with no explanation UI, so the request moves on to the system prompt.
   */
  fun onPermissionShowRationale(request : PermissionRequest) {
    request.proceed()
  }

  /**
   * The cached dialog may still hold the positive listener from an earlier call, so
   * clearPositiveListeners keeps the old action from also running. Confirm relaunches the request,
   * so a second denial comes back here.
   */
  fun onPermissionDenied() {
    getPermissionAlert()
      .message(res = R.string.deviceConnect_reqPermissionDescription)
      .clearPositiveListeners()
      .positiveButton(res = com.selsarel.xframe.R.string.confirm, click = {
        it.dismiss()
        wifiPermissionsRequest.launch()
      })
      .show()
  }

  /**
   * The system prompt will no longer appear, so the positive button opens this app's details page
   * in system settings, looked up by the literal package name.
   */
  fun onPermissionNeverAskAgain() {
    getPermissionAlert()
      .message(res = R.string.deviceConnect_reqPermissionDescription_neverAsk)
      .clearPositiveListeners()
      .positiveButton(res = R.string.go_setting, click = {
        it.dismiss()
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent("com.obrivia.smartetc"))
      })
      .show()
  }

  /**
   * Bound to viewLifecycleOwner, so the subscription ends with the view. A manual selection only
   * shows the connect layout; unlike the last-device path, it starts no connection.
   */
  private fun setupLiveEvent() {
    LiveEventBus.get(DeviceSelectedEvent::class.java).observe(viewLifecycleOwner) { event ->
      viewModel.currentDevice = event.device
      sharedViewModel.currentDevice = event.device

      viewBinding?.let {
        it.layoutConnectInit.visibility = View.GONE
        it.layoutConnectExisted.visibility = View.VISIBLE

        it.imageViewSelectOthersDevice.visibility = View.VISIBLE
        it.layoutSelectedRecorderControlPanel.visibility = View.GONE
        it.textViewSelectedRecorderFirstTimeTips.visibility = View.VISIBLE
        it.buttonSelectedRecorderConnect.visibility = View.VISIBLE
        it.buttonSelectedRecorderDisconnect.visibility = View.GONE

        it.textViewSelectedRecorderName.text = event.device.deviceName
        it.imageViewSelectedRecorderCover.setImageResource(event.device.deviceImgUrl)
      }
    }
  }

  private fun setupOnHaveLastedConnectedDeviceEvent() {
    // Sets the same layout as a manual selection, then reconnects unless the SDK already reports a
    // device connected.
    viewModel.lastConnectedDeviceLiveData.observe(viewLifecycleOwner) { ldInfo ->
      viewModel.currentDevice = ldInfo
      sharedViewModel.currentDevice = ldInfo

      viewBinding?.let {
        it.layoutConnectInit.visibility = View.GONE
        it.layoutConnectExisted.visibility = View.VISIBLE

        it.imageViewSelectOthersDevice.visibility = View.VISIBLE
        it.layoutSelectedRecorderControlPanel.visibility = View.GONE
        it.textViewSelectedRecorderFirstTimeTips.visibility = View.VISIBLE
        it.buttonSelectedRecorderConnect.visibility = View.VISIBLE
        it.buttonSelectedRecorderDisconnect.visibility = View.GONE

        it.textViewSelectedRecorderName.text = ldInfo.deviceName
        it.imageViewSelectedRecorderCover.setImageResource(ldInfo.deviceImgUrl)
      }

      // Reconnect automatically to the last known device
      if (!EtcAppKeeper.getInstance().isDeviceConnected) {
        wifiPermissionsRequest.launch()
      }
    }
  }

  /**
   * Marks the passed object connected before storing it in both view models, then shows the
   * control panel and disconnect button and hides the select-other and connect controls.
   */
  override fun dealWithDeviceOnline(device : DeviceInfo) {
    device.connected = true
    viewModel.currentDevice = device

    device.connected = true
    sharedViewModel.currentDevice = device

    requireViewBinding {
      layoutConnectInit.visibility = View.GONE
      layoutConnectExisted.visibility = View.VISIBLE

      imageViewSelectOthersDevice.visibility = View.GONE
      layoutSelectedRecorderControlPanel.visibility = View.VISIBLE
      textViewSelectedRecorderFirstTimeTips.visibility = View.GONE
      buttonSelectedRecorderConnect.visibility = View.GONE
      buttonSelectedRecorderDisconnect.visibility = View.VISIBLE

      textViewSelectedRecorderName.text = device.deviceName
      imageViewSelectedRecorderCover.setImageResource(device.deviceImgUrl)
    }

    ToastUtils.showShort(R.string.deviceConnect_connectSuccess)
  }

  /**
   * Returns to the selected-but-disconnected layout and leaves currentDevice and its connected
   * flag as they are. If currentDevice is null, name and cover keep whatever they last showed.
   */
  override fun dealWithDeviceOffline() {
    viewBinding?.let {
      it.layoutConnectInit.visibility = View.GONE
      it.layoutConnectExisted.visibility = View.VISIBLE

      it.imageViewSelectOthersDevice.visibility = View.VISIBLE
      it.layoutSelectedRecorderControlPanel.visibility = View.GONE
      it.textViewSelectedRecorderFirstTimeTips.visibility = View.VISIBLE
      it.buttonSelectedRecorderConnect.visibility = View.VISIBLE
      it.buttonSelectedRecorderDisconnect.visibility = View.GONE

      viewModel.currentDevice?.let { cd ->
        it.textViewSelectedRecorderName.text = cd.deviceName
        it.imageViewSelectedRecorderCover.setImageResource(cd.deviceImgUrl)
      }
    }
  }

  /**
   * Status bar styling is reapplied each time the fragment becomes visible, and only when the
   * toolbar padding view exists in the binding.
   */
  override fun onVisible() {
    super.onVisible()
    viewBinding?.viewXFToolbarCompatTopPadding?.let {
      ImmersionBar.with(this, false)
        .statusBarView(it)
        .keyboardEnable(true)
        .autoNavigationBarDarkModeEnable(true)
        .statusBarColor(R.color.bg)
        .statusBarDarkFont(true, 0.2f)
        .init()
    }
  }

  private fun setupPermissionReq() {
    // The callbacks are method references on this fragment; requiresPermission fires only after
    // all listed permissions are granted, while rationale, denial and never-ask each route to
    // their own handler.
    wifiPermissionsRequest = constructPermissionsRequest(
      Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_WIFI_STATE,
      Manifest.permission.CHANGE_WIFI_STATE,
      Manifest.permission.ACCESS_NETWORK_STATE,
      Manifest.permission.CHANGE_NETWORK_STATE,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      onShowRationale = ::onPermissionShowRationale,
      onPermissionDenied = ::onPermissionDenied,
      onNeverAskAgain = ::onPermissionNeverAskAgain,
      requiresPermission = ::startConnectDevice
    )
  }

  // The alert is created once and reused; any shown instance is dismissed first
  private fun getPermissionAlert() : MaterialDialog {
    permissionAlert?.dismiss()
    // Title, default message and the OK button are set only when the dialog is first built;
    // callers replace the message on every use. lifecycleOwner ties the dialog to the view
    // lifecycle.
    permissionAlert = permissionAlert
      ?: MaterialDialog(_mActivity)
        .lifecycleOwner(viewLifecycleOwner)
        .title(res = com.selsarel.xframe.R.string.alert)
        .message(res = R.string.deviceConnect_reqPermissionDescription)
        .negativeButton(res = R.string.ok, click = {
          it.dismiss()
        })
    // The non-null assertion holds because the line above has just assigned the field.
    return permissionAlert!!
  }

  /**
   * Left empty, so this fragment keeps the window flags it inherits.
   */
  override fun initWindowFlag() { }
}
