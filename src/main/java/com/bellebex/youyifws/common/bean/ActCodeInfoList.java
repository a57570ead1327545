/*
 * Holds one activation-code activity record as a mutable bean: each field is read and written
 * through its own getter and setter, and no accessor reads or changes any field but its own.
 * Amounts, rates, deadlines and most counts are kept as Strings, so callers do any parsing,
 * arithmetic or formatting, while the int and long fields read 0 and the rest read null until set.
 * The only constructor fills codeTypeCnName and singlePrice. getNfcStickerApplyRate is the one
 * getter that substitutes a value. The class implements Serializable, so every field declared
 * anywhere in the body belongs to its serialized state.
 */
package com.bellebex.youyifws.common.bean;

import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are declared both here and between the accessors further down; Java accepts any order, so
 * the later ones such as unitPrice, depositAmount and genDeadline are ordinary instance state like
 * these.
 */
public class ActCodeInfoList implements Serializable {

    private String id;
    private String snCompany;
    private String snType;
    private String name;
    private String activityName;
    /**
     * onceMinLimit and onceMaxLimit are independent ints; nothing here checks that the minimum
     * stays at or below the maximum, and both read 0 until their setters run.
     */
    private int onceMinLimit;
    private int onceMaxLimit;
    /**
     * frozenDepositAmount is a String, so a value such as "10.00" passes through exactly as given,
     * with any rounding or validation left to the caller; it is also separate from depositAmount
     * declared further down.
     */
    private String frozenDepositAmount;
    private String activateMinAmount;
    private int activateValidDays;
    /**
     * actDeadline and activateDeadline are separate fields with separate accessors; setting one
     * never changes the other.
     */
    private String actDeadline;
    private String activateDeadline;
    private String activateReturnBuyerAmount;
    private String activateReturnHolderAmount;
    private String standardTotalAmount;
    private int standardValidDays;
    private String standardReturnBuyerAmount;
    private String standardReturnHolderAmount;
    private String remark;
    /**
     * Stored exactly as set, including an empty value; only getNfcStickerApplyRate replaces an
     * empty value when reading.
     */
    private String nfcStickerApplyRate;
    private String smallImagUrl;
    /**
     * The list setters store the reference they receive without copying, so later changes made
     * through the caller's reference show up here; imageActList holds ShopImageUrl objects while
     * the two image lists below hold plain Strings.
     */
    private List<ShopImageUrl> imageActList;
    private List<String> bannerImagUrl;
    private List<String> detailImagUrl;
    private String packageContentStickersNum;
    private String packageContentRegQuotaNum;
    private String packageBuyMaxNum;
    private String packageBuyMinNum;
    private String packageAmount;
    private String registryQuotaType;
    private String registryQuotaRate;
    /**
     * actTerminalType and actTerminalTypeName are set separately; no code here keeps the name in
     * step with the number.
     */
    private int actTerminalType;
    private String actTerminalTypeName;
    private String activateRewardAmount;
    private int activateExpiryDate;
    private long modelTypeId;
    private int modelType;
    private String modelName;
    private String activateTargetAmount;
    /**
     * activateTargetExpiryDate is an int while activateExpiryDate is also an int but
     * generalizeExpiryDate and targetExpiryDate are Strings, so each is set and read on its own
     * with no conversion between them.
     */
    private int activateTargetExpiryDate;
    private String activateTargetCumulateDeadline;   // 活动激活累计期限

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSnCompany() {
        return snCompany;
    }

    public void setSnCompany(String snCompany) {
        this.snCompany = snCompany;
    }

    public String getSnType() {
        return snType;
    }

    public void setSnType(String snType) {
        this.snType = snType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * unitPrice is a different field from singlePrice; the constructor fills only singlePrice, so
     * unitPrice stays null until setUnitPrice is called.
     */
    private String unitPrice;

    public int getOnceMinLimit() {
        return onceMinLimit;
    }

    public void setOnceMinLimit(int onceMinLimit) {
        this.onceMinLimit = onceMinLimit;
    }

    public int getOnceMaxLimit() {
        return onceMaxLimit;
    }

    public void setOnceMaxLimit(int onceMaxLimit) {
        this.onceMaxLimit = onceMaxLimit;
    }

    public String getActivateMinAmount() {
        return activateMinAmount;
    }

    public void setActivateMinAmount(String activateMinAmount) {
        this.activateMinAmount = activateMinAmount;
    }

    public String getFrozenDepositAmount() {
        return frozenDepositAmount;
    }

    public void setFrozenDepositAmount(String frozenDepositAmount) {
        this.frozenDepositAmount = frozenDepositAmount;
    }

    public int getActivateValidDays() {
        return activateValidDays;
    }

    public void setActivateValidDays(int activateValidDays) {
        this.activateValidDays = activateValidDays;
    }

    public String getActivateReturnBuyerAmount() {
        return activateReturnBuyerAmount;
    }

    public void setActivateReturnBuyerAmount(String activateReturnBuyerAmount) {
        this.activateReturnBuyerAmount = activateReturnBuyerAmount;
    }

    public String getActivateReturnHolderAmount() {
        return activateReturnHolderAmount;
    }

    public void setActivateReturnHolderAmount(String activateReturnHolderAmount) {
        this.activateReturnHolderAmount = activateReturnHolderAmount;
    }

    public String getStandardTotalAmount() {
        return standardTotalAmount;
    }

    public void setStandardTotalAmount(String standardTotalAmount) {
        this.standardTotalAmount = standardTotalAmount;
    }

    public int getStandardValidDays() {
        return standardValidDays;
    }

    public void setStandardValidDays(int standardValidDays) {
        this.standardValidDays = standardValidDays;
    }

    public String getStandardReturnBuyerAmount() {
        return standardReturnBuyerAmount;
    }

    public void setStandardReturnBuyerAmount(String standardReturnBuyerAmount) {
        this.standardReturnBuyerAmount = standardReturnBuyerAmount;
    }

    public String getStandardReturnHolderAmount() {
        return standardReturnHolderAmount;
    }

    public void setStandardReturnHolderAmount(String standardReturnHolderAmount) {
        this.standardReturnHolderAmount = standardReturnHolderAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSmallImagUrl() {
        return smallImagUrl;
    }

    public void setSmallImagUrl(String smallImagUrl) {
        this.smallImagUrl = smallImagUrl;
    }

    public List<String> getBannerImagUrl() {
        return bannerImagUrl;
    }

    public void setBannerImagUrl(List<String> bannerImagUrl) {
        this.bannerImagUrl = bannerImagUrl;
    }

    public List<String> getDetailImagUrl() {
        return detailImagUrl;
    }

    public void setDetailImagUrl(List<String> detailImagUrl) {
        this.detailImagUrl = detailImagUrl;
    }

    public List<ShopImageUrl> getImageActList() {
        return imageActList;
    }

    public void setImageActList(List<ShopImageUrl> imageActList) {
        this.imageActList = imageActList;
    }

    public String getPackageContentStickersNum() {
        return packageContentStickersNum;
    }

    public void setPackageContentStickersNum(String packageContentStickersNum) {
        this.packageContentStickersNum = packageContentStickersNum;
    }

    public String getPackageContentRegQuotaNum() {
        return packageContentRegQuotaNum;
    }

    public void setPackageContentRegQuotaNum(String packageContentRegQuotaNum) {
        this.packageContentRegQuotaNum = packageContentRegQuotaNum;
    }

    public String getPackageBuyMaxNum() {
        return packageBuyMaxNum;
    }

    public void setPackageBuyMaxNum(String packageBuyMaxNum) {
        this.packageBuyMaxNum = packageBuyMaxNum;
    }

    public String getPackageBuyMinNum() {
        return packageBuyMinNum;
    }

    public void setPackageBuyMinNum(String packageBuyMinNum) {
        this.packageBuyMinNum = packageBuyMinNum;
    }

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    public String getRegistryQuotaType() {
        return registryQuotaType;
    }

    public void setRegistryQuotaType(String registryQuotaType) {
        this.registryQuotaType = registryQuotaType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegistryQuotaRate() {
        return registryQuotaRate;
    }

    public void setRegistryQuotaRate(String registryQuotaRate) {
        this.registryQuotaRate = registryQuotaRate;
    }

    /**
     * When StringUtils.isEmpty reports the stored rate empty this returns "0", so callers get a
     * numeric-looking string to parse or show; any other value, for example "0.5", is returned
     * unchanged. The stored field itself is left as it was.
     */
    public String getNfcStickerApplyRate() {
        return StringUtils.isEmpty(nfcStickerApplyRate) ? "0" : nfcStickerApplyRate;
    }

    /**
     * No normalisation happens on write, so the raw value stays in the field and only the getter
     * applies the "0" default.
     */
    public void setNfcStickerApplyRate(String nfcStickerApplyRate) {
        this.nfcStickerApplyRate = nfcStickerApplyRate;
    }

    public int getActTerminalType() {
        return actTerminalType;
    }

    public void setActTerminalType(int actTerminalType) {
        this.actTerminalType = actTerminalType;
    }

    public String getActTerminalTypeName() {
        return actTerminalTypeName;
    }

    public void setActTerminalTypeName(String actTerminalTypeName) {
        this.actTerminalTypeName = actTerminalTypeName;
    }

    public String getActivateRewardAmount() {
        return activateRewardAmount;
    }

    public void setActivateRewardAmount(String activateRewardAmount) {
        this.activateRewardAmount = activateRewardAmount;
    }

    public int getActivateExpiryDate() {
        return activateExpiryDate;
    }

    public void setActivateExpiryDate(int activateExpiryDate) {
        this.activateExpiryDate = activateExpiryDate;
    }

    public String getActivateDeadline() {
        return activateDeadline;
    }

    public void setActivateDeadline(String activateDeadline) {
        this.activateDeadline = activateDeadline;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * depositAmount has its own accessors and is not derived from frozenDepositAmount; each must
     * be set on its own.
     */
    private String depositAmount;

    public String getActivateTargetAmount() {
        return activateTargetAmount;
    }

    public void setActivateTargetAmount(String activateTargetAmount) {
        this.activateTargetAmount = activateTargetAmount;
    }

    public int getActivateTargetExpiryDate() {
        return activateTargetExpiryDate;
    }

    public void setActivateTargetExpiryDate(int activateTargetExpiryDate) {
        this.activateTargetExpiryDate = activateTargetExpiryDate;
    }

    public String getActivateTargetCumulateDeadline() {
        return activateTargetCumulateDeadline;
    }

    public void setActivateTargetCumulateDeadline(String activateTargetCumulateDeadline) {
        this.activateTargetCumulateDeadline = activateTargetCumulateDeadline;
    }


    public long getModelTypeId() {
        return modelTypeId;
    }

    public void setModelTypeId(long modelTypeId) {
        this.modelTypeId = modelTypeId;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getGenExpCalType() {
        return genExpCalType;
    }

    public void setGenExpCalType(String genExpCalType) {
        this.genExpCalType = genExpCalType;
    }

    /**
     * genDeadline's field is declared further down with the other code-type fields; it stays null
     * until this setter runs.
     */
    public String getGenDeadline() {
        return genDeadline;
    }

    public void setGenDeadline(String genDeadline) {
        this.genDeadline = genDeadline;
    }

    /**
     * genExpCalType is a free String; no accessor checks it against a set of values.
     */
    private String genExpCalType;

    /**
     * The only constructor, so every instance starts with codeTypeCnName and singlePrice from its
     * two arguments and all other fields at their defaults; the class declares no no-argument
     * constructor.
     */
    public ActCodeInfoList(String codeTypeCnName, String singlePrice) {
        this.codeTypeCnName = codeTypeCnName;
        this.singlePrice = singlePrice;
    }

    /**
     * buyerRewardAmount, ownerRewardAmount, rewardAmount and activateRewardAmount are four
     * independent fields; no getter computes one from another.
     */
    public String getBuyerRewardAmount() {
        return buyerRewardAmount;
    }

    public void setBuyerRewardAmount(String buyerRewardAmount) {
        this.buyerRewardAmount = buyerRewardAmount;
    }

    public String getOwnerRewardAmount() {
        return ownerRewardAmount;
    }

    public void setOwnerRewardAmount(String ownerRewardAmount) {
        this.ownerRewardAmount = ownerRewardAmount;
    }

    private String buyerRewardAmount;     // 买家奖励额

    private String ownerRewardAmount;     // 卖家、分销商奖励额

    public String getActCodeType() {
        return actCodeType;
    }

    public void setActCodeType(String actCodeType) {
        this.actCodeType = actCodeType;
    }

    /**
     * actCodeType is a String here, while CanSendCountList holds its actCodeType as an int, so
     * moving the value between the two needs a conversion.
     */
    private String actCodeType;
    private String codeTypeCnName;
    private String singlePrice;
    /**
     * effectiveStatus is kept as given; nothing here restricts it to particular values.
     */
    private String effectiveStatus;
    private String genDeadline;

    public String getCodeTypeCnName() {
        return codeTypeCnName;
    }

    public void setCodeTypeCnName(String codeTypeCnName) {
        this.codeTypeCnName = codeTypeCnName;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description;

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    private String rewardAmount;

    /**
     * targetAmount is separate from activateTargetAmount; setting either leaves the other
     * unchanged.
     */
    public String getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    private String targetAmount;

    public String getRewardWay() {
        return rewardWay;
    }

    public void setRewardWay(String rewardWay) {
        this.rewardWay = rewardWay;
    }

    private String rewardWay;

    /**
     * generalizeExpiryDate is a String, unlike the int activateExpiryDate, so it may hold text
     * that is not a day count.
     */
    public String getGeneralizeExpiryDate() {
        return generalizeExpiryDate;
    }

    public void setGeneralizeExpiryDate(String generalizeExpiryDate) {
        this.generalizeExpiryDate = generalizeExpiryDate;
    }

    private String generalizeExpiryDate;

    public String getTargetExpiryDate() {
        return targetExpiryDate;
    }

    public void setTargetExpiryDate(String targetExpiryDate) {
        this.targetExpiryDate = targetExpiryDate;
    }

    private String targetExpiryDate;

    public String getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(String effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    /**
     * Returns actDeadline as stored, which is null until setActDeadline runs, because the
     * constructor does not set it.
     */
    public String getActDeadline() {
        return actDeadline;
    }

    public void setActDeadline(String actDeadline) {
        this.actDeadline = actDeadline;
    }
}
