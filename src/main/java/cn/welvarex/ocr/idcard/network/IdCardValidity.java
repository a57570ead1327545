/*
 * Holds one true/false flag from the server for each of the eight card fields. The uploader only
 * asks, through isAnyFieldValid, whether at least one is set.
 */
package cn.welvarex.ocr.idcard.network;

public class IdCardValidity {
    private boolean name;
    private boolean sex;
    private boolean birthday;
    private boolean address;
    private boolean number;
    private boolean authority;
    private boolean timeLimit;
    private boolean nation;

    /**
     * True as soon as one flag is set. A validity object whose keys are all missing gives false,
     * because optBoolean defaults to false.
     */
    public boolean isAnyFieldValid() {
        return name || sex || birthday || address || number || authority || timeLimit || nation;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setBirthday(boolean birthday) {
        this.birthday = birthday;
    }

    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setNumber(boolean number) {
        this.number = number;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public void setTimeLimit(boolean timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setNation(boolean nation) {
        this.nation = nation;
    }
}
