/*
 * Builds endpoint address strings for the seller app's server calls and web pages by joining a
 * base address to a relative path. The service base comes from the JVM system property
 * shop.api.base and the page base from shop.h5.base, each with a built-in default used when the
 * property is absent. Each address is computed once, when the object is first initialized, so the
 * properties must be set before any member is first read; later changes to them are not seen. The
 * two bases follow different slash rules: service paths carry no leading slash and rely on the
 * service base ending in one, while page paths start with a slash and the page base has none. For
 * example, overriding shop.api.base with a value ending in "/api" and no trailing slash makes
 * bucketName end in "/apioss/getBucketName".
 */
package com.elrebex.b2c.simplifymallseller.network

object APIACCOUNT {
    //基础地址
    val HOST_SERVICE_API_APP_PROP = System.getProperty("shop.api.base", "https://www.shop-api.example/api-app-shop/")

    // h5  地址
    val API_APP_PROP_H5 = System.getProperty("shop.h5.base", "https://www.shop-api.example/mainH5")


    /**
     * 获取 Bucket名称
     */
    @JvmStatic
    val bucketName = HOST_SERVICE_API_APP_PROP + "oss/getBucketName"


    /**
     * 获取 OSSToken  细节
     */
    @JvmStatic
    val ossInfo = HOST_SERVICE_API_APP_PROP + "oss/getInfo"

    /**
     * 手机号快捷登录
     */
    @JvmStatic
    val fastPhoneNumLoginUrl = HOST_SERVICE_API_APP_PROP + "shopUser/phoneLogin"


    /**
     * 密码登录
     */
    @JvmStatic
    val passwordLoginUrl = HOST_SERVICE_API_APP_PROP + "shopUser/passwordLogin"


    /**
     * 更新用户信息
     */
    @JvmStatic
    val updateShopUserInfoUrl = HOST_SERVICE_API_APP_PROP + "shopUser/updateShopUserInfo"


    /**
     * 注册 -> 获取验证码
     */
    @JvmStatic
    val registGetCodeUrl = HOST_SERVICE_API_APP_PROP + "shopUser/loginCode"


    /**
     * 重置密码获取验证码
     */
    @JvmStatic
    val resetPasswordGetCodeUrl = HOST_SERVICE_API_APP_PROP + "shopUser/getUpdateCode"


    /**
     * 验证验证码
     */
    @JvmStatic
    val registByCodeUrl = HOST_SERVICE_API_APP_PROP + "shopUser/shopUserCheckCodeRegister"


    /**
     * 重置密码验证验证码
     */
    @JvmStatic
    val resetPasswordByCodeUrl = HOST_SERVICE_API_APP_PROP + "shopUser/updatePassword"


    /**
     * 注册 -> 设置密码
     */
    @JvmStatic
    val registSetPasswordUrl = HOST_SERVICE_API_APP_PROP + "shopUser/shopUserCheckCodeRegister"


    /**
     * 注册党组织
     */
    @JvmStatic
    val registOrgUrl = HOST_SERVICE_API_APP_PROP + "organization/addOrganization"

    /**
     * 查询所有的党组织类型
     */
    @JvmStatic
    val queryOrgTypeUrl = HOST_SERVICE_API_APP_PROP + "organization/queryOrgTypeAll"


    /**
     * 查询党组织
     */
    @JvmStatic
    val queryOrgUrl = HOST_SERVICE_API_APP_PROP + "organization/queryOrgNameOrShortName"


    /**
     * 查询小区
     */
    @JvmStatic
    val queryVillageUrl = HOST_SERVICE_API_APP_PROP + "village/queryVillageByNameOrCoordinates"


    /**
     * 提交党组织审核信息
     */
    @JvmStatic
    val addEmployeeAuditUrl = HOST_SERVICE_API_APP_PROP + "employeeAudit/addEmployeeAudit"


    /**
     * 楼栋维护  单独新增楼栋：
     */
    @JvmStatic
    val addSingleBuildingUrl = HOST_SERVICE_API_APP_PROP + "building/addBuilding"


    /**
     * 楼栋维护 查询楼栋
     */
    @JvmStatic
    val queryBuildingByVillageIdUrl = HOST_SERVICE_API_APP_PROP + "building/queryBuildingByVillageId"


    /**
     * 查询楼栋列表 (新)
     */
    @JvmStatic
    val queryBuildingList =HOST_SERVICE_API_APP_PROP+"building/queryBuildingList"


    /**
     * 批量添加楼栋
     */
    @JvmStatic
    val addBuildingBatchUrl = HOST_SERVICE_API_APP_PROP + "building/addBuildingBatch"


    /**
     * 查询单元
     */
    @JvmStatic
    val queryUnitNoUrl = HOST_SERVICE_API_APP_PROP + "house/queryUnitNo"


    /**
     *  房屋列表
     */
    @JvmStatic
    val queryHouseListForPropUrl = HOST_SERVICE_API_APP_PROP + "house/queryHouseListForProp"


    /**
     *  根据房屋id查询居民列表
     */
    @JvmStatic
    val queryInhabitantListByHouseIdUrl = HOST_SERVICE_API_APP_PROP + "inhabitant/queryInhabitantListByHouseId"


    /**
     * 根据组织用户id查询所关联的组织列表：
     */
    @JvmStatic
    val queryOrgListByOrgUserIdUrl = HOST_SERVICE_API_APP_PROP + "organization/queryOrgListByOrgUserId"


    /**
     * 查询工作人员认证状态
     */
    @JvmStatic
    val queryStaffCheckStatusUrl = HOST_SERVICE_API_APP_PROP + "employeeAudit/queryEmployeeAuditByConditions"


    /**
     * 根据党组织查询该党组织关联下的小区：
     */
    @JvmStatic
    val queryPrecinctListByOrgIdUrl = HOST_SERVICE_API_APP_PROP + "precinct/queryPrecinctListByOrgId"


    /**
     * 修改小区：
     */
    @JvmStatic
    val editorPrecinctUrl = HOST_SERVICE_API_APP_PROP + "precinct/editorPrecinct"


    /**
     * 新增组织小区：
     */
    @JvmStatic
    val addPrecinctBuildingUrl = HOST_SERVICE_API_APP_PROP + "precinctBuilding/addPrecinctBuilding"


    /**
     * 获取用户协议详情
     */
    @JvmStatic
    val getUserAgreementUrl = API_APP_PROP_H5 + "/staticHtml/cloudShopContract.html"


    /**
     * 获取隐私政策详情
     */
    @JvmStatic
    val getUserPrivacyUrl = API_APP_PROP_H5 + "/staticHtml/cloudShopPrivacy.html"

    /**
     * 帮助与反馈
     */
    @JvmStatic
    val getUserProblemUrl = API_APP_PROP_H5 + "/staticHtml/problem.html"

    /**
     * 关于我们
     */
    @JvmStatic
    val getAboutUsUrl = API_APP_PROP_H5 + "/staticHtml/about.html"

    /**
     * 综合治理
     */
    @JvmStatic
    val getGridsDutyUrl =
        API_APP_PROP_H5 + "/gridsDuty/index"


    /**
     * 会议议事
     */
    @JvmStatic
    val getPartyOrganizationUrl =
        API_APP_PROP_H5 + "/partyOrganization/index"


    /**
     * 党建学习
     */
    @JvmStatic
    val getPartyBuildingStudyUrl =
        API_APP_PROP_H5 + "/partyBuildingStudy/index"


    /**
     * 民生互动
     */
    @JvmStatic
    val getInhabitInfoDetailUrl =
        API_APP_PROP_H5 + "/inhabitInfoDetail/index"


    /**
     * 工作人员审核列表
     */
    @JvmStatic
    val queryEmployeeAuditListUrl = HOST_SERVICE_API_APP_PROP + "employeeAudit/queryEmployeeAuditList"


    /**
     * 查询待分配的工作人员列表：
     */
    @JvmStatic
    val queryStayAllocateEmployeeListByOrgIdUrl =
        HOST_SERVICE_API_APP_PROP + "employee/queryStayAllocateEmployeeListByOrgId"


    /**
     * 审核通过：
     */
    @JvmStatic
    val employeeAuditCheckApprovedUrl =
        HOST_SERVICE_API_APP_PROP + "employeeAudit/employeeAuditCheckApproved"


    /**
     * 审核拒绝
     */
    @JvmStatic
    val employeeAuditCheckRejectUrl =
        HOST_SERVICE_API_APP_PROP + "employeeAudit/employeeAuditCheckReject"


    /**
     * 根据部门ID获取对应的角色列表
     */
    @JvmStatic
    val queryRoleByDeptIdUrl =
        HOST_SERVICE_API_APP_PROP + "role/queryRoleByDeptId"


    /**
     * 根据小区id查询部门信息
     */
    @JvmStatic
    val queryDeptListByPrecinctIdUrl =
        HOST_SERVICE_API_APP_PROP + "dept/queryDeptListByPrecinctId"


    /**
     * 待分配的工作人员数量：queryStayAllocateEmployeeAuditCount
     */
    @JvmStatic
    val queryStayAllocateEmployeeAuditCountUrl =
        HOST_SERVICE_API_APP_PROP + "employee/queryStayAllocateEmployeeAuditCount"


    /**
     * 分配权限
     */
    @JvmStatic
    val addEmployeeRoleUrl =
        HOST_SERVICE_API_APP_PROP + "role/addEmployeeRole"


    /**
     * 根据工作人员id查询该人员的角色信息
     */
    @JvmStatic
    val queryEmployeeInfoByParams =
        HOST_SERVICE_API_APP_PROP + "employee/queryEmployeeInfoByParams"


    /**
     * 根据主键id查询社区头条实体：
     */
    @JvmStatic
    val getCommunityHeadlineByIdUrl =
        HOST_SERVICE_API_APP_PROP + "communityHeadline/getCommunityHeadlineById"


    /**
     * 查询广告列表：
     */
    @JvmStatic
    val getQueryAdvertisingListUrl =
        HOST_SERVICE_API_APP_PROP + "advertising/advertising/appQueryAdvertisingList"


    /**
     * 查询社区头条列表：
     */
    @JvmStatic
    val getQueryCommunityHeadlineListForPropUrl =
        HOST_SERVICE_API_APP_PROP + "communityHeadline/queryCommunityHeadlineListForProp"


    /**
     * 查询社区头条-详情：
     */
    @JvmStatic
    val getCommunityHeadlineById =
        HOST_SERVICE_API_APP_PROP + "communityHeadline/getCommunityHeadlineById"


    /**
     * 楼栋管理-通讯录 查询工作人员列表：
     */
    @JvmStatic
    val getQueryEmployeeListUrl =
        HOST_SERVICE_API_APP_PROP + "employee/queryEmployeeList"


    /**
     * 楼栋管理-通讯录 查询关注户列表：
     */
    @JvmStatic
    val getQueryFocusInhabitantListUrl =
        HOST_SERVICE_API_APP_PROP + "inhabitnatLabel/queryFocusInhabitantList"

    /**
     * 楼栋管理-通讯录标签列表：
     */
    @JvmStatic
    val getQueryInhabitantLabelByOrgIdUrl =
        HOST_SERVICE_API_APP_PROP + "inhabitnatLabel/queryInhabitantLabelByOrgId"


    /**
     * 查询小区信息：
     */
    @JvmStatic
    val getQueryPrecinctVillageInfoForPropUrl =
        HOST_SERVICE_API_APP_PROP + "village/queryPrecinctVillageInfoForProp"


    /**
     * 根据居民id查询居民信息：
     */
    @JvmStatic
    val queryinhabitantDetailUrl =
        HOST_SERVICE_API_APP_PROP + "inhabitant/queryinhabitantDetail"

    /**
     * 网格管理
     */
    @JvmStatic
    val queryGridDeptAndUserUrl =
        HOST_SERVICE_API_APP_PROP + "grid/queryGridDeptAndUser"

    /**
     * 更新组织用户信息
     */
    @JvmStatic
    val updateOrgUserById =
        HOST_SERVICE_API_APP_PROP + "orgUser/updateOrgUserById"

    /**
     * 即时通讯/群组成员
     */
    @JvmStatic
    val staffGroupMembersList =
        HOST_SERVICE_API_APP_PROP + "im/queryImGroupUser"

    /**
     * 即时通讯/群组信息
     */
    @JvmStatic
    val queryImGroup =
        HOST_SERVICE_API_APP_PROP + "im/queryImGroup"

    /**
     * 条件查询活动列表
     */
    @JvmStatic
    val queryCommunityActivityListByParams =
        HOST_SERVICE_API_APP_PROP + "communityActivity/queryCommunityActivityListByParams"

    /**
     * 根据主键id查询活动实体
     */
    @JvmStatic
    val queryCommunityActivityInfoById =
        HOST_SERVICE_API_APP_PROP + "communityActivity/queryCommunityActivityInfoById"

    /**
     * 根据条件查询活动的报名人员列表
     */
    @JvmStatic
    val queryActivityInhabitantListByParams =
        HOST_SERVICE_API_APP_PROP + "communityActivity/queryActivityInhabitantListByParams"

    /**
     * 活动签到
     */
    @JvmStatic
    val signInActivity =
        HOST_SERVICE_API_APP_PROP + "communityActivity/signInActivity"

    /**
     * 获取地址层级
     */
    @JvmStatic
    val address =
        HOST_SERVICE_API_APP_PROP + "administrativeDivision/queryAdministrativeDivisionLevelList"

    /**
     * 获取用户信息
     */
    @JvmStatic
    val userInfo =
        HOST_SERVICE_API_APP_PROP + "shopOrder/queryCommunityUserById"

    /**
     * 获取店铺列表
     */
    @JvmStatic
    val shopList =
        HOST_SERVICE_API_APP_PROP + "shop/queryUserShopList"

    /**
     * 获取店铺信息
     */
    @JvmStatic
    val shopInfo =
        HOST_SERVICE_API_APP_PROP + "shop/queryShopInfoById"

    /**
     * 获取字典信息
     */
    @JvmStatic
    val getDictionaryUrl =
        HOST_SERVICE_API_APP_PROP + "dictionary/getDictionary"

    /**
     * 设置店铺信息
     */
    @JvmStatic
    val setShopInfoUrl =
        HOST_SERVICE_API_APP_PROP + "shop/setShopInfo"

    /**
     * 新增或保存店铺信息
     */
    @JvmStatic
    val addShopInfoUrl =
        HOST_SERVICE_API_APP_PROP + "shop/addOrUpdateShopInfo"

    /**
     * 删除员工
     */
    @JvmStatic
    val staffDelete =
        HOST_SERVICE_API_APP_PROP + "shopStaff/deleteShopStaff"

    /**
     * 设置员工服务开关
     */
    @JvmStatic
    val staffService =
        HOST_SERVICE_API_APP_PROP + "shopStaff/setShopStaffSupportStatus"

    /**
     * 查询员工列表
     */
    @JvmStatic
    val staffList =
        HOST_SERVICE_API_APP_PROP + "shopStaff/queryShopStaffList"

    /**
     * 查询员工详情
     */
    @JvmStatic
    val staffDetail =
        HOST_SERVICE_API_APP_PROP + "shopStaff/queryShopStaffDetail"

    /**
     * 邀请员工
     */
    @JvmStatic
    val staffInvite =
        HOST_SERVICE_API_APP_PROP + "shopStaff/inviteShopStaff"

    /**
     * 查询商品
     */
    @JvmStatic
    val goodsList =
        HOST_SERVICE_API_APP_PROP + "shopGoods/queryGoodsListByParams"

    /**
     * 新增或更新商品
     */
    @JvmStatic
    val addOrUpdateShopGoodsUrl =
        HOST_SERVICE_API_APP_PROP + "shopGoods/addOrUpdateShopGoods"

    /**
     * 上架或者下架
     */
    @JvmStatic
    val goodsUpAndDown =
        HOST_SERVICE_API_APP_PROP + "shopGoods/upOrDownShopGoods"

    /**
     * id查询商品
     */
    @JvmStatic
    val goodsDetail =
        HOST_SERVICE_API_APP_PROP + "shopGoods/queryGoodsListById"

    /**
     * 删除商品
     */
    @JvmStatic
    val goodsDelete =
        HOST_SERVICE_API_APP_PROP + "shopGoods/deleteGoodsInfoById"

    /**
     * 用户自取时间段查询
     */
    @JvmStatic
    val pickTimeRange =
        HOST_SERVICE_API_APP_PROP + "shopOrder/querySettingShopPickAddress"

    /**
     * 修改自取时间段
     */
    @JvmStatic
    val changePickTimeRange =
        HOST_SERVICE_API_APP_PROP + "shopOrder/updateSettingShopPickAddress"

    /**
     * 查询待处理订单数量
     */
    @JvmStatic
    val orderCount =
        HOST_SERVICE_API_APP_PROP + "shopOrder/queryShopAwaitDisposeGoodsOrderCount"

    /**
     * 查询各状态订单数量
     */
    @JvmStatic
    val goodsCount =
        HOST_SERVICE_API_APP_PROP + "shopOrder/queryGoodsStatusCount"

    /**
     * 查询订单列表
     */
    @JvmStatic
    val orderList =
        HOST_SERVICE_API_APP_PROP + "shopOrder/queryShopGoodsOrderList"

    /**
     * 查询订单详情
     */
    @JvmStatic
    val orderDetail =
        HOST_SERVICE_API_APP_PROP + "shopOrder/queryShopGoodsOrderInfo"

    /**
     * 退款申请
     */
    @JvmStatic
    val orderRefundApply =
        HOST_SERVICE_API_APP_PROP + "shopOrder/upShopRefundGoodsOrderStatus"

    /**
     * 取消订单
     */
    @JvmStatic
    val orderCancel =
        HOST_SERVICE_API_APP_PROP + "shopOrder/upShopCancelGoodsOrderStatus"

    /**
     * 备货
     */
    @JvmStatic
    val orderReady =
        HOST_SERVICE_API_APP_PROP + "shopOrder/upShopReadyGoodsOrderStatus"

    /**
     * 商家扫码完成订单
     */
    @JvmStatic
    val orderScan =
        HOST_SERVICE_API_APP_PROP + "shopOrder/upShopAccomplishGoodsOrderStatus"

    /**
     * 删除订单
     */
    @JvmStatic
    val orderDel =
        HOST_SERVICE_API_APP_PROP + "shopOrder/deleteShopGoodsOrder"

    /**
     *  查询账户收入
     */
    @JvmStatic
    val shopDiaryIncomeInfo =
        HOST_SERVICE_API_APP_PROP + "shopAccount/getDiaryIncomeInfo"

    /**
     * 查询账户详情
     */
    @JvmStatic
    val shopFndInfo =
        HOST_SERVICE_API_APP_PROP + "shopAccount/getShopAccountInfo"

    /**
     * 账户明细->流水
     */
    @JvmStatic
    val shopFndInfoDetail =
        HOST_SERVICE_API_APP_PROP + "shopAccount/getShopFinancialDetails"

    /**
     * 账户明细->我的流水
     */
    @JvmStatic
    val shopIncomeRecordList =
        HOST_SERVICE_API_APP_PROP + "shopAccount/queryShopJournalRecordList"

    /**
     * 查询店主详情
     */
    @JvmStatic
    val shopOwnerInfo =
        HOST_SERVICE_API_APP_PROP + "shopStaff/queryShopOwnerDetail"

    /**
     * 查询是否绑定微信钱包
     */
    @JvmStatic
    val bindWeChatStatus =
        HOST_SERVICE_API_APP_PROP + "shopAccount/queryIsBindWeChatWallet"

    /**
     * 授权绑定微信
     */
    @JvmStatic
    val bindWeChatAuth =
        HOST_SERVICE_API_APP_PROP + "shopAccount/authorizationBindWeChatWallet"

    /**
     * 绑定商户微信钱包
     */
    @JvmStatic
    val bindWeChatWallet =
        HOST_SERVICE_API_APP_PROP + "shopAccount/bindWeChatWallet"

    /**
     * 解绑商户微信钱包
     */
    @JvmStatic
    val unbindWeChatWallet =
        HOST_SERVICE_API_APP_PROP + "shopAccount/unBindWeChatWallet"

    /**
     * 提现给到微信钱包
     */
    @JvmStatic
    val shopWithdrawToWallet =
        HOST_SERVICE_API_APP_PROP + "shopAccount/shopWithdrawToWallet"

    /**
     * 提现发送验证码
     */
    @JvmStatic
    val sendWithdrawToWalletCheckCode =
        HOST_SERVICE_API_APP_PROP + "shopAccount/sendWithdrawToWalletCheckCode"

    /**
     * 查询交易明细
     */
    @JvmStatic
    val queryTradeDetails =
        HOST_SERVICE_API_APP_PROP + "shopAccount/queryTradeDetails"

    /**
     * 查询提现记录
     */
    @JvmStatic
    val queryShopWithdrawListByParams =
        HOST_SERVICE_API_APP_PROP + "shopWithdrawRecord/queryShopWithdrawListByParams"

    /**
     * 查询提现记录详情
     */
    @JvmStatic
    val queryShopWithdrawInfoById =
        HOST_SERVICE_API_APP_PROP + "shopWithdrawRecord/queryShopWithdrawInfoById"

    /**
     * 查询收款记录
     */
    @JvmStatic
    val queryShopReceiptList =
        HOST_SERVICE_API_APP_PROP + "shopAccount/queryShopReceiptList"

    /**
     * 查询收款记录详情
     */
    @JvmStatic
    val queryShopOrderReceivingInfo =
        HOST_SERVICE_API_APP_PROP + "shopAccount/queryShopOredrReceivingInfo"

}
