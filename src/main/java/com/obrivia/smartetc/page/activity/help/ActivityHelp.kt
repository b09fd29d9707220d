/*
 * Shows a help screen with a fixed list of question-and-answer items, plus a greeting that carries
 * the user's nickname and avatar. The hardcoded list is handed to a RecyclerView adapter. Tapping
 * a row opens the detail screen, with the question and answer passed as intent extras. start()
 * asks the view model for user info, and the LiveData observer registered in initEvents fills in
 * the nickname and avatar when a value arrives. The greeting text is chosen from the local hour.
 */
package com.obrivia.smartetc.page.activity.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityHelpBinding
import com.obrivia.smartetc.others.GlideApp
import com.obrivia.smartetc.page.adapter.AdapterOpinionData
import com.obrivia.smartetc.repository.bean.pojo.DeviceHelpData
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

@AndroidEntryPoint
class ActivityHelp : Hilt_ActivityHelp<ViewModelHelp, ActivityHelpBinding>() {

    /**
     * Assigned only inside the non-null binding branch of initEvents, so it is never initialized
     * if the binding is absent there.
     */
    private lateinit var adapter: AdapterOpinionData

    /**
     * Each entry pairs a title (the question) with content (the answer). The content becomes the
     * detail text, so edits here change what the detail screen shows.
     */
    private val helpData: ArrayList<DeviceHelpData> = arrayListOf(
        DeviceHelpData("“小旭智行” ETC行车记录仪适用哪些车型及年款？","理论上，全部年款和车型都能适用。但考虑到不同车型和年款、具体取电安装需以现场实车测试分析的取电点为准。"),
        DeviceHelpData("没有上牌照的车辆能否办理ETC业务？","可以。用户申请开通设备ETC功能时，需提交车辆行驶证、身份证（单位用户还需提交单位介绍信、组织机构代码证）信息。车辆上牌照相关工作完成后，用户方可激活ETC设备。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC能否使用已有的旧ETC卡或办理银行卡？","不能。“小旭智行” ETC行车记录仪产品中自带ETC，用户可以参照《ETC功能线上操作的用户说明》，在“乐速通ETC”小程序上自助完成注册激活。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC如何注册激活？","用户可以参照《ETC功能线上操作的用户说明》，在“乐速通ETC”小程序上自助完成注册激活。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC如何充值？","用户可以参照《ETC功能线上操作的用户说明》ETC用户卡充值说明，应用商店下载“乐速通”APP——进入“乐速通”APP——选择【充值圈存】——读卡方式选择“无卡充值”——系统自动匹配与手机号绑定的卡片信息——用户选择充值金额并支付——实现充值。"),
        DeviceHelpData("车辆已进站，出站前是否可以在途中给ETC充值？","原则上是可以的。我们建议：出于安全因素，驾驶人在途中的服务区安全停车后再进行充值；或者由非驾驶乘坐人协助进行ETC充值。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC每次充值限额是多少？","用户登录“乐速通”APP自助充值时，没有额度限定，可根据需要随意选择充值金额，但ETC卡内余额不得超过3万元。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC是否需要绑定银行卡？","无需绑定银行卡。用户可选择微信、支付宝、银联云闪付等任一支付渠道，进行自助充值。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC是否能在全国通行？","是的。一经开通，全国除港澳台、西藏和海南之外，其余省份均支持ETC支付。"),
        DeviceHelpData("注册为公司的车辆是否可以在手机APP上办理ETC业务？","可以，在“乐速通”APP按照提示选择单位车辆，即可自助办理。"),
        DeviceHelpData("对车牌保号的情况，如果以前的旧车曾安装ETC，现在是新车，车辆登记延用原车牌，能否直接安装“小旭智行” ETC行车记录仪自带的ETC？","不能。用户需要在当初注册旧ETC业务的部门先去办理旧的ETC注销业务后，方可重新注册和激活新的ETC设备。"),
        DeviceHelpData("他人能否为我的ETC卡充值？","可以。任何人都能下载安装“乐速通”APP，然后注册自己的账号给任何一个ETC卡充值。"),
        DeviceHelpData("是否只有车主本人方可提交ETC注册申请？","不是。任何人，包括车主本人，专职司机，车队管理者，或者经销商服务人员都可以是申请提交人。但人脸识别环节被识别人必须和提交的身份证信息一致。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC是否可拆下来安装到其它车辆上使用？","不可以。ETC实行“一车一卡一标签”，用户、车辆、标签是绑定的，不可随意更换。"),
        DeviceHelpData("如果已安装了“小旭智行” ETC行车记录仪自带的ETC的车辆要卖掉，车上的行车记录仪怎么办？","设备可拆卸后保留，并根据实际情况进行操作：如用户不再使用设备，可根据自身情况通过“乐速通”APP尽快注销ETC卡；如用户购买新车辆，可将设备安装至新车上，并通过车辆信息变更（车号变更）或重新激活（车号不变）功能激活设备ETC功能。"),
        DeviceHelpData("如果主机与风挡玻璃分离，包括需要更换风挡玻璃，或主机从玻璃上脱落或拆下，ETC是否可以继续使用？","不可以，因为一旦玻璃与主机分离，ETC标签就会自动失效。在原车重新安装完成后，需登陆“乐速通”APP根据软件指引，申请“标签重新激活”后方可正常使用。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC是否享受当地省市的优惠？","原则上，可享受当地优惠，具体以当地服务方通知为准。"),
        DeviceHelpData("“小旭智行” ETC行车记录仪自带的ETC通过收费站，费用被扣错了该怎么办？","如果发现这种情况，可直接拨打ETC运营商“北京速通”的010-87508050热线电话申诉，座席会记录工单，转给用户所通行的路段。核实后，会跟踪处理，并回复用户结果。"),
        DeviceHelpData("如何修改与ETC卡绑定的预留手机号？","用户通过预留手机号短信验证可在“乐速通”账户绑卡，然后更改预留手机号。"),
        DeviceHelpData("如何开具发票？","根据国家相关政策规定，ETC通行费发票统一到“票根”APP申请。申请发票需验证开户人的预留手机号和身份信息，自然人的身份证号码，法人是组织机构代码证号。申请发票前，需要凭通过预留手机号短信验证在“票根”APP绑卡。"),
        DeviceHelpData("如何联系ETC运营商咨询或投诉有关ETC业务或服务？","可直接拨打ETC运营商“北京速通”的热线电话010-87508050，或关注“乐速通ETC”微信公众号，联系在线客服。"),
        DeviceHelpData("主机标配的32GB TF卡是否可以扩展更大？","”小旭智行”ETC行车记录仪自带的ETC最大支持128GB Class10的高速TF卡，使用前需要将TF卡格式化。"),
        DeviceHelpData("怎样导出储存在主机里面的视频或照片文件？","可以通过“小旭智行”APP连接下载，或通过读卡器在电脑上查看TF卡里面保存的文件。"),
        DeviceHelpData("驻车监控功能什么情况下会被触发？","只有车辆受到外物冲击，且被主机内置的G-Sensor侦测到时，该功能才能被触发。轻微的擦碰可能不会被侦测到，而不会启动该功能。因此，停车监控记录的视频仅供参考。主机内置的G-sensor的灵敏度可在设备通过Wi-Fi连接记录仪情况下在“设置”中调节。"),
        DeviceHelpData("怎样查看驻车监控触发时记录的录像？","用户手机连接记录仪后，可回放或下载停车监控的视频。也可将TF拿到电脑上读取里面的视频文件。"),
    )
    override fun initViewModel(): Lazy<ViewModelHelp> = viewModels<ViewModelHelp>()

    override fun initViewBinging(inflater: LayoutInflater): ActivityHelpBinding =
        ActivityHelpBinding.inflate(layoutInflater)

    /**
     * No window flags are applied for this screen.
     */
    override fun initWindowFlag() = Unit

    override fun initEvents() {
        // All view setup is skipped when the binding is null.
        viewBinding?.run {

            toolbarHelp.backView.click {
                finish()
            }

            recyclerView.layoutManager = LinearLayoutManager(this@ActivityHelp)
            // The adapter starts with an empty list and receives its rows from setNewInstance
            // below.
            adapter = AdapterOpinionData(arrayListOf()).apply {
                // Only the tapped item's data is used. The title and content travel under the keys
                // "help_q" and "help_a", which the detail activity must read with the same names.
                listener.listen = { view, data, position, viewType ->
                    val intent = Intent(this@ActivityHelp,ActivityHelpShowDetail::class.java)
                    intent.putExtra("help_q",data.title)
                    intent.putExtra("help_a",data.content)
                    ActivityUtils.startActivity(intent)
                }
            }
            recyclerView.adapter = adapter
            // Rows come from the in-memory list only, and there is no remote fetch.
            adapter.setNewInstance(helpData)
        }

        // The value may be null. Both the nickname and the avatar path fall back to defaults in
        // that case.
        viewModel.userInfoLiveData.observe(this@ActivityHelp){
            val nickName = it?.nickname ?: "尊贵的用户"
            viewBinding?.run {
                tvNickname.text = nickName
                // A null file path becomes an empty string, so the default avatar placeholder
                // stays visible. A loaded image is cropped to a circle and faded in.
                GlideApp.with(this@ActivityHelp).load(it?.filePath?:"").placeholder(R.drawable.icon_default_user_avator_b).circleCrop().transition(
                    DrawableTransitionOptions.withCrossFade()).into(ivProfile)
            }
        }
    }

    override fun start() {
        // The result arrives later through userInfoLiveData, not as a return value.
        viewModel.getUserInfo()
        // Greeting chosen by the current hour of day
        val t = LocalDateTime.now()
        // Ranges are inclusive on whole hours. For example, 12:40 gives hour 12, which falls in
        // 11..13 and yields the midday greeting. Hours 0 to 4 match no range and fall to the
        // neutral greeting.
        val timeText = when (t.hour) {
            in 5..10 -> "上午好"
            in 11..13 -> "中午好"
            in 14..18 -> "下午好"
            in 19..23 -> "晚上好"
            else -> "您好"
        }
        viewBinding?.tvTime?.text = timeText
    }

    /**
     * Intentionally empty, because all setup happens in initEvents and start.
     */
    override fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: ActivityHelpBinding) {
    }

}
