/*
 * A mutable holder for card filter values: school id, plate type, active status, a start and end
 * time, an active code, a user id and a mac code. Callers fill it through one of the constructors
 * or the setters and read it back through the getters. Equality, hashing and the string form all
 * cover the same eight fields declared here.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;

public class CardSearchParam extends BaseParam {
    private long userId;
    private long schoolId;
    private String plateType;
    private String macCode;
    private String startTime;

    /**
     * Sets five filter values, leaving userId at 0 and macCode and activeCode at null.
     */
    public CardSearchParam(long schoolId, String plateType,
                           int activeStatus,String startTime,String endTime){
        this.schoolId = schoolId;
        this.plateType = plateType;
        this.activeStatus = activeStatus;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Only activeCode is filled; the numeric fields stay 0 and the other strings stay null.
     */
    public CardSearchParam(String activeCode){
        this.activeCode = activeCode;
    }




    /**
     * Although declared below the constructors, these fields are ordinary instance fields and the
     * constructors above can assign them.
     */
    private String endTime;
    private int activeStatus;
    private String activeCode;

    public long getUserId() {
        return userId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public String getPlateType() {
        return plateType;
    }

    public String getMacCode() {
        return macCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public void setMacCode(String macCode) {
        this.macCode = macCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    /**
     * Compares only the eight fields declared in this class and never calls the superclass equals,
     * so any state held in BaseParam does not affect the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CardSearchParam)) return false;
        final CardSearchParam other = (CardSearchParam) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to require its own type.
        if (!other.canEqual(this)) return false;
        if (this.getUserId() != other.getUserId()) return false;
        if (this.getSchoolId() != other.getSchoolId()) return false;
        final Object this$plateType = this.getPlateType();
        final Object other$plateType = other.getPlateType();
        if (this$plateType == null ? other$plateType != null : !this$plateType.equals(other$plateType)) return false;
        final Object this$macCode = this.getMacCode();
        final Object other$macCode = other.getMacCode();
        if (this$macCode == null ? other$macCode != null : !this$macCode.equals(other$macCode)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        if (this.getActiveStatus() != other.getActiveStatus()) return false;
        final Object this$activeCode = this.getActiveCode();
        final Object other$activeCode = other.getActiveCode();
        if (this$activeCode == null ? other$activeCode != null : !this$activeCode.equals(other$activeCode))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own compared fields should override this so that its instances
     * never equal plain CardSearchParam objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CardSearchParam;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // that field's hash. Null strings add 0, so objects that are equal always hash alike.
        final int PRIME = 59;
        int result = 1;
        final long $userId = this.getUserId();
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half; with userId
        // 5 the step gives 1 * 59 + 5 = 64.
        result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
        final long $schoolId = this.getSchoolId();
        result = result * PRIME + (int) ($schoolId >>> 32 ^ $schoolId);
        final Object $plateType = this.getPlateType();
        result = result * PRIME + ($plateType == null ? 0 : $plateType.hashCode());
        final Object $macCode = this.getMacCode();
        result = result * PRIME + ($macCode == null ? 0 : $macCode.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 0 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 0 : $endTime.hashCode());
        result = result * PRIME + this.getActiveStatus();
        final Object $activeCode = this.getActiveCode();
        result = result * PRIME + ($activeCode == null ? 0 : $activeCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only this class's fields, so anything held in BaseParam does not appear.
        return "CardSearchParam(userId=" + this.getUserId() + ", schoolId=" + this.getSchoolId() + ", plateType=" + this.getPlateType() + ", macCode=" + this.getMacCode() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", activeStatus=" + this.getActiveStatus() + ", activeCode=" + this.getActiveCode() + ")";
    }

    /**
     * Leaves every field at its default (0 or null) for callers that fill it through the setters.
     */
    public CardSearchParam() {
    }
}
